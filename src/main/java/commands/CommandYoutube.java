/*
 * Prints a subscribe heading, a spacer and, in white, the value of the youtube-channel config key,
 * with yourusername as the fallback.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandYoutube implements CommandExecutor {
	/**
	 * Holds the plugin whose config supplies the channel name; unlike most command classes here,
	 * the field is public.
	 */
	public CommunityCommands plugin;
	
	public CommandYoutube(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the separator depends on the youtube permission; other command names return false.
		if(cmd.getName().equalsIgnoreCase("youtube")) {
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
