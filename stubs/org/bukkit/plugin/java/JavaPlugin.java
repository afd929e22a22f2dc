// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	// plugin.yml, as a server reads it from the jar
	private final Map<String, Object> description;
	// One command for each name under commands:
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public JavaPlugin() {
		// Read plugin.yml from the class path
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		// Declare each command it names
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object name : declared.keySet()) {
				commands.put(name.toString(), new PluginCommand());
			}
		}
	}

	// The command declared under that name, or null
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public File getDataFolder() {
		return new File("plugins", description.get("name").toString());
	}

	public void onEnable() {}

	public void onDisable() {}
}
