/*
 * Prints contact details for the skype command, appending the value of the skype-name config key
 * after the label text.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSkype implements CommandExecutor {
	//The plugin
	private CommunityCommands plugin;
	
	public CommandSkype(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Without the skype permission the sender still gets every line except the gold separator,
		// and other command names return false; unlike the other commands, the config lookup here
		// passes no fallback string.
		if(cmd.getName().equalsIgnoreCase("skype")) {
			//Sender has permission
			if(sender.hasPermission("communitycommands.skype")) {
				//Seperator
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
			}
			//First line
			sender.sendMessage(ChatColor.DARK_RED + "Add us on Skype to talk with us.");
			//Spacer
			sender.sendMessage(" ");
			//Second line
			sender.sendMessage(ChatColor.RED + "Our skype name:" +  plugin.getConfig().getString("skype-name"));
			//Third line
			sender.sendMessage(ChatColor.GREEN + "Comming soon!"); 
			return true;
		}
		return false;
	}

}
