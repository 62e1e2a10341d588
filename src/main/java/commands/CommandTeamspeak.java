package commands;

import com.CommunityCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTeamspeak implements CommandExecutor {
	//The plugin
	private CommunityCommands plugin;
	
	public CommandTeamspeak(CommunityCommands plugin) {
		this.plugin = plugin;
	}

	/**
	 * Every sender gets the connection lines; communitycommands.teamspeak only adds the separator.
	 * The reminder text appears only when teamspeak-ip is set neither in config.yml nor in the
	 * bundled defaults.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Get the command "teamspeak"
		if(cmd.getName().equalsIgnoreCase("teamspeak")) {
			//Getting permission
			if(sender.hasPermission("communitycommands.teamspeak")) {
				//Seperator
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
			}
			//Send message!
			//First line
			sender.sendMessage(ChatColor.GREEN + "You need the Teamspeak-Client,");
			//Second line
			sender.sendMessage(ChatColor.GREEN + "than connect our server with this IP:");
			//Third line
			sender.sendMessage(ChatColor.GREEN + " ");
			//Forth line
			sender.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("teamspeak-ip", "Edit the default config!"));
			//Return True
			return true;
		}
		//Return false
		return false;
	}

}
