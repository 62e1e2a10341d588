/*
 * Walks the sender through voting in five numbered steps, with the vote page address read from the
 * vote-link config key.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandVote implements CommandExecutor {
	//The plugin.
	private CommunityCommands plugin;
	
	/**
	 * Keeps the plugin so the link is looked up from the config on every call, not once at
	 * construction.
	 */
	public CommandVote(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Only the gold separator depends on the vote permission; the five steps and the true result
	 * reach every sender of vote. Steps 2 to 4 set a color and then bold, so only the last words
	 * of each of those lines appear in bold dark gray.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Getting the command.
		if(cmd.getName().equalsIgnoreCase("vote")) {
			//Sender hasPermission....
			if(sender.hasPermission("communitycommands.vote")) {
				//Seperator
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");	
			}
			//Send message
			//First line
			sender.sendMessage(ChatColor.DARK_RED + " To vote follow this steps:");
			//Second line
			sender.sendMessage(ChatColor.DARK_GREEN + "[1]" + ChatColor.RED + "Click on the follwing link: " + plugin.getConfig().getString("vote-link", "http//:yourpagehere.com"));
			//Third line
			sender.sendMessage(ChatColor.DARK_GREEN + "[2]" + ChatColor.GOLD + " Fill in " + ChatColor.DARK_GRAY + ChatColor.BOLD + "the code ");
			//Forth line
			sender.sendMessage(ChatColor.DARK_GREEN + "[3]" + ChatColor.GREEN + " Fill in your" + ChatColor.DARK_GRAY + ChatColor.BOLD + " name ");
			//Fifth line
			sender.sendMessage(ChatColor.DARK_GREEN + "[4]" + ChatColor.BLUE + " Press the " + ChatColor.DARK_GRAY + ChatColor.BOLD + " Vote-Button");
			//Sixth line
			sender.sendMessage(ChatColor.DARK_GREEN + "[5]" + ChatColor.RED +  " Wait for your reward on your server!" );
			//Return true
			return true;
		}
		//Return false
		return false;
	}

}
