// Stand-in for the game server's plugin API: top-level keys of a YAML file, with the bundled defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	//The value, else the default, else null
	public String getString(String path) {
		return this.getString(path, Objects.toString(this.defaults.get(path), null));
	}

	//The value, else def
	public String getString(String path, String def) {
		return Objects.toString(this.values.get(path), def);
	}

	public FileConfiguration options() {
		return this;
	}

	//Copies each default that the values lack into them
	public FileConfiguration copyDefaults(boolean copy) {
		if(copy) {
			this.defaults.forEach(this.values::putIfAbsent);
		}
		return this;
	}
}
