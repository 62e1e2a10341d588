package com;

import commands.CommandCommunityCommands;
import commands.CommandFacebook;
import commands.CommandSkype;
import commands.CommandTeamspeak;
import commands.CommandTwitter;
import commands.CommandVote;
import commands.CommandYoutube;
import commands.CommandYt;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; Bukkit creates it and then calls onLoad, onEnable and onDisable.
 */
public class CommunityCommands extends JavaPlugin {

	public FileConfiguration config;

	@Override
	public void onLoad() {

	}


	/**
	 * Every name passed to getCommand must be declared in plugin.yml, or it returns null and
	 * enabling stops with a NullPointerException.
	 */
	@Override
	public void onEnable() {
		// Creating a instance of logger.
		Logger log = Logger.getLogger("Minecraft");

		// Runs first so config.yml exists and config is set before any command can read it.
		this.loadConfig();

		//Register commands!
		this.getCommand("vote").setExecutor(new CommandVote(this));
		this.getCommand("teamspeak").setExecutor(new CommandTeamspeak(this));
		this.getCommand("skype").setExecutor(new CommandSkype(this));
		this.getCommand("cc").setExecutor(new CommandCommunityCommands(this));
		this.getCommand("youtube").setExecutor(new CommandYoutube(this));
		this.getCommand("yt").setExecutor(new CommandYt(this));
		this.getCommand("facebook").setExecutor(new CommandFacebook(this));
		this.getCommand("twitter").setExecutor(new CommandTwitter(this));
		log.info("[CommunityCommands] CommunityCommands has been enabled!");	
	}


	@Override
	public void onDisable() {
		//Creating a instance of logger.
		Logger log = Logger.getLogger("Minecraft");
		
		log.info("[CommunityCommands] CommunityCommands has been disabled!");	
	}


	/**
	 * Both branches end with config holding getConfig() with defaults copied; only the second also
	 * writes the bundled file and logs its creation.
	 */
	public void loadConfig() {
		//Create a instance of logger
		Logger log = Logger.getLogger("Minecraft");
		
		//Is the configfile exists... ohh
		if(new File("plugins/CommunityCommands/config.yml").exists()) {
			
			//To load the config...
			config = this.getConfig();
			//Copy missing values from the defaults
			config.options().copyDefaults(true);
			//Log an info that the config has been loaded
			log.info("[CommunityCommands] config.yml has been loaded.");
		} else {
			//Save the default config
			this.saveDefaultConfig();
			config = this.getConfig();
			config.options().copyDefaults(true);
			//Log the info that the config has been successfully created 
			log.info("[CommunityCommands] config.yml has been created.");
			//Log an info that the config has been loaded
			log.info("[CommunityCommands] config.yml has been loaded.");
		}
	}

}
