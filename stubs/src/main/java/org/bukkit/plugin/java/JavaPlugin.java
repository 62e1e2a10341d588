// Stand-in for the game server's plugin API: the plugin's name, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private String name;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	//The server hands the plugin its name and commands from plugin.yml
	public void init(String name, Map<String, PluginCommand> commands) {
		this.name = name;
		this.commands = commands;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	//plugins/<name>/config.yml, loaded on first use, with the bundled config.yml as defaults
	public FileConfiguration getConfig() {
		if(this.config == null) {
			File file = this.configFile();
			try(InputStream values = file.exists() ? new FileInputStream(file) : null; InputStream defaults = this.bundledConfig()) {
				this.config = new FileConfiguration(read(values), read(defaults));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this.config;
	}

	//Writes the bundled config.yml only when plugins/<name>/config.yml is missing
	public void saveDefaultConfig() {
		File file = this.configFile();
		if(!file.exists()) {
			file.getParentFile().mkdirs();
			try(InputStream defaults = this.bundledConfig()) {
				Files.copy(defaults, file.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	//The command declared in plugin.yml, else null
	public PluginCommand getCommand(String name) {
		return this.commands.get(name);
	}

	private File configFile() {
		return new File("plugins/" + this.name + "/config.yml");
	}

	private InputStream bundledConfig() {
		return this.getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}
}
