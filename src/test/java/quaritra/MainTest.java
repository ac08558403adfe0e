/*
 * Runs quaritra.Main as a separate JVM and checks its effects: first against a MySQL server from
 * the db directory, then in a scratch directory holding a scripted restoredb.bat.
 */
package quaritra;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MainTest {

	static int run(String... command) throws Exception {
		// Runs from db, shares this console, and returns the exit code.
		return new ProcessBuilder(command).directory(new File("db")).inheritIO().start().waitFor();
	}

	@Test
	public void restoresTheDatabase() throws Exception {
		assertEquals(0, run("mysql", "-uopencontrol", "-popencontrol", "-e", "DROP DATABASE IF EXISTS opencontrol"));
		// Main's exit code is ignored; only the next USE succeeding shows the database came back.
		run("java", "-Djava.awt.headless=true", "-cp", "../target/classes", "quaritra.Main");
		assertEquals(0, run("mysql", "-uopencontrol", "-popencontrol", "-e", "USE opencontrol"));
	}

	@Test(timeout = 60000)
	public void passesSpacesAndTakesLongOutput() throws Exception {
		Path dir = Files.createDirectories(Path.of("target/t/db"));
		Files.writeString(dir.resolveSibling("OpenControl.txt"), "password=c d");
		// Many output lines come first; the 60-second timeout catches a hang.
		Files.writeString(dir.resolve("restoredb.bat"), "seq 99999; printf %s, %2 > out");
		new ProcessBuilder("java", "-Djava.awt.headless=true", "-cp", "../../classes", "quaritra.Main").directory(dir.toFile()).redirectOutput(new File("/dev/null")).start().waitFor();
		// The spaced password must arrive intact: "c d" plus the script's comma.
		assertEquals("c d,", Files.readString(dir.resolve("out")));
	}
}
