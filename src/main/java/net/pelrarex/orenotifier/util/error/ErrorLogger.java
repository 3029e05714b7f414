package net.pelrarex.orenotifier.util.error;

import org.bukkit.Bukkit;

/**
 * Handles and logs any errors that might occur in the plugin
 *
 */
public class ErrorLogger {

	/**
	 * Stores the message to be logged to the console
	 */
	private String msg = null;
	
	/**
	 * The exception caused by an error, this must be passed
	 * onto ErrorLogger's constructor
	 */
	private Throwable ex = null;
	
	/**
	 * The constructor of ErrorLogger which handles the error
	 * based on the passed arguments
	 * @param msg The message which is logged to the console when an error occurs
	 * @param ex The core exception which is fired onto the console
	 */
	public ErrorLogger (String msg, Throwable ex){
		this.msg = msg;
		this.ex = ex;
		// Logging happens in the constructor, so creating an instance is the whole action.
		logerror();
	}
	
	/**
	 * Gives a brief explanation of the error and prints out the error
	 * to help the developer
	 */
	private void logerror(){
		// Printed first so that "the error log above" refers to it. ex must not be null.
		ex.printStackTrace();
		// msg is worded to follow "whilst", e.g. "loading the config".
		Bukkit.getLogger().info("An error occurred whilst " + msg + "! ");
		Bukkit.getLogger().info("If you're willing to report this, please include the error log above");
		Bukkit.getLogger().info("Additional Details: " + ex.getMessage());
		Bukkit.getLogger().info("Report it here: https://bugtracker.example/OreNotifier/issues");
	}
}
