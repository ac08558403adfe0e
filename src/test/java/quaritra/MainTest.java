package quaritra;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class MainTest {

	static int run(String... command) throws Exception {
		return new ProcessBuilder(command).directory(new File("db")).inheritIO().start().waitFor();
	}

	@Test
	public void restoresTheDatabase() throws Exception {
		assertEquals(0, run("mysql", "-uopencontrol", "-popencontrol", "-e", "DROP DATABASE IF EXISTS opencontrol"));
		run("java", "-Djava.awt.headless=true", "-cp", "../target/classes", "quaritra.Main");
		assertEquals(0, run("mysql", "-uopencontrol", "-popencontrol", "-e", "USE opencontrol"));
	}
}
