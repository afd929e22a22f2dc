// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	// The folder that holds the plug-in's data
	File getDataFolder();
}
