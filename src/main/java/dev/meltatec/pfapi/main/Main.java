package dev.meltatec.pfapi.main;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; registers both command names and exposes the running instance and version
 * statically.
 */
public class Main extends JavaPlugin{
	// Plugin Version
	static String version = "0.0.5";
	// Variable that holds the instance of the plugin
	static public Plugin plugin;
	
	/**
	 * getCommand returns null for a name missing from plugin.yml, so both "playerfile" and "pf"
	 * must be declared there.
	 */
	@Override
	// Enable method for plugin's Main Class
	public void onEnable() {
		// Set plugin instance in preparation for calling it statically
		plugin = this;
		// Set executor for command
		this.getCommand("playerfile").setExecutor(new PlayerFileCommand());
		// Set executor for alias command
		this.getCommand("pf").setExecutor(new PlayerFileCommand());
	}
	
	@Override
	// Disable method for plugin's Main Class
	public void onDisable() {
		// Kill plugin instance
		plugin = null;
	}
	
	// Static method that returns the instance of Plugin representing this context
	public static Plugin getPlugin() {
		// Null before onEnable runs and after onDisable.
		return plugin;
	}

	// Static method that returns the version of the plugin in String
	public static String getVersion() {
		return version;
	}

}
