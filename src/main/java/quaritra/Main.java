/*
 * Reads a user and password from a properties file one directory up and passes them as arguments
 * to restoredb.bat run through cmd.exe. It waits for the script to exit and then shows a success
 * dialog only for exit status zero.
 */
package quaritra;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

public class Main {

	/**
	 * Static so that main can read what the instance method initProperties stores.
	 */
	static String user;
	
 static String password;
	

	public static void main(String[] args) throws IOException, InterruptedException {
		
		Main app = new Main();
		app.loadProperties();
		
		// Relies on loadProperties having set user and password; a missing key is passed as
		// the text "null".
		Process process =new ProcessBuilder("cmd.exe", "/c", "restoredb.bat", String.valueOf(user), String.valueOf(password)).inheritIO().start();
		System.out.println("Waiting in DbAlready exist.......");

		
		// Blocks until the script exits.
		int status= process.waitFor();
		System.out.println("Process completed");
		if (status ==0 ) {
		    JOptionPane.showMessageDialog(null,"Database restore sucessfully");
		}else {
    		JOptionPane.showMessageDialog(null,"Database restoration process fail.");
		}
		System.out.println("Restored...");

	}

	public void loadProperties() throws FileNotFoundException, IOException {
        // The relative path resolves against the working directory.
        String myPath = "../OpenControl.txt";
        FileInputStream propFile = new FileInputStream(myPath);
        final Properties p = new Properties();
        p.load(propFile);
        propFile.close();
        initProperties(p);
    }

    public void initProperties(final Properties p) {
        // getProperty returns null for an absent key.
        user =	p.getProperty("user");
        password =	p.getProperty("password");
    }
	
}
