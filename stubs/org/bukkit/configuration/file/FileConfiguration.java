// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
	// The values by key
	protected final Map<String, Object> values = new LinkedHashMap<>();
	// Where get looks for a key that is not set; may be null
	private FileConfiguration defaults;

	public FileConfiguration(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		// Fall back to the defaults for a key that is not set
		if (!values.containsKey(path) && defaults != null) {
			return defaults.get(path);
		}
		return values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), saveToString());
	}

	protected abstract String buildHeader();

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
