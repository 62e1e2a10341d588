/*
 * Prints the plugin's social-page message: an optional gold separator, a heading, a blank spacer
 * line and the page address read from the facebook-page config key.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandFacebook implements CommandExecutor {
	//The plugin
	private CommunityCommands plugin;
	
	public CommandFacebook(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every facebook call returns true, so lacking the facebook permission only drops the
		// separator line; any other command name returns false.
		if(cmd.getName().equalsIgnoreCase("facebook")) {
			//Sender has permission: 
			if(sender.hasPermission("communitycommands.facebook")) {
				//Seperator!
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");	
			}
			//Send message.. first line
			sender.sendMessage(ChatColor.BLUE + "Like us on Facebook:");
			//Spacer
			sender.sendMessage(" ");
			//Message two line
			sender.sendMessage(plugin.getConfig().getString("facebook-page", "http:facebook.com"));
			return true;	
		}
		return false;
	}

}
