/*
 * Extends JavaPlugin; loadConfig reads the configuration and ignores the result.
 */
package config;

import org.bukkit.plugin.java.JavaPlugin;

public class Config extends JavaPlugin {
	public void loadConfig() {
		//load the config.
		this.getConfig();
	}
}
