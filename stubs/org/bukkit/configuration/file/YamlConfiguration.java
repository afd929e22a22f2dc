// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	public YamlConfiguration() {
		super(null);
	}

	@Override
	protected String buildHeader() {
		return "";
	}

	@Override
	public String saveToString() {
		// Write the values as block YAML
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(values);
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		// Parse the whole text before any value is taken
		Object loaded;
		try {
			loaded = new Yaml().load(contents);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
		// An empty text holds no values
		if (loaded == null) {
			return;
		}
		if (!(loaded instanceof Map)) {
			throw new InvalidConfigurationException("the top level is not a map of keys");
		}
		// Take the top-level keys
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) loaded).entrySet()) {
			values.put(entry.getKey().toString(), entry.getValue());
		}
	}

	// Loads a file; a missing, empty or unreadable one gives an empty configuration
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.loadFromString(Files.readString(file.toPath()));
			} catch (IOException | InvalidConfigurationException e) {
				System.err.println("Cannot load " + file + ": " + e.getMessage());
			}
		}
		return config;
	}
}
