/*
 * Gives the same reply as the youtube command under the shorter yt name, checking the same youtube
 * permission and youtube-channel key.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandYt implements CommandExecutor {
	public CommunityCommands plugin;
	
	public CommandYt(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Matches only yt and returns true for every such sender; a change to the youtube reply
		// must be repeated here, as the two classes share no code.
		if(cmd.getName().equalsIgnoreCase("yt")) {
			//Sender has permission...
			if(sender.hasPermission("communitycommands.youtube")) {
				//Seperator!
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
			}
			//First line
			sender.sendMessage(ChatColor.RED + "Suscribe us on YouTube:");
			//Spacer
			sender.sendMessage(" ");
			//Second line
			sender.sendMessage(ChatColor.WHITE + plugin.getConfig().getString("youtube-channel", "yourusername"));
			return true;
		}
		return false;
	}

}
