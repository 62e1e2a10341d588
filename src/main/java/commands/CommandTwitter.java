/*
 * Shows the handle from the twitter-name config key, prefixed with @, with yourname as the
 * fallback.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTwitter implements CommandExecutor {
	
	//The plugin
	private CommunityCommands plugin;
	public CommandTwitter(CommunityCommands plugin) { 
		this.plugin = plugin;
	}

	
	
	/**
	 * Checks no command name and answers whatever command it is bound to; the whole reply needs
	 * the twitter permission, and without it false is returned, which Bukkit answers with the
	 * command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Sender hass permisison:
		if(sender.hasPermission("communitycommands.twitter")) {
			//Seperator
			sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
			//First line
			sender.sendMessage(ChatColor.AQUA + "Follow us on Twitter:");
			//Spacer
			sender.sendMessage(" ");
			//Second line
			sender.sendMessage("@" + plugin.getConfig().getString("twitter-name", "yourname"));
			//Return true
			return true;
		}
		//Return false
		return false;
	}

}
