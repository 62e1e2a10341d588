/*
 * Answers the cc command with a fixed reply: senders with the basic permission get one extra line
 * first, then every sender gets a pointer to the plugin's download page.
 */
package commands;

import com.CommunityCommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandCommunityCommands implements CommandExecutor {
	//The Plugin
	private CommunityCommands plugin;

	public CommandCommunityCommands(CommunityCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any other command name returns false, leaving the command unhandled.
		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(sender.hasPermission("communitycommands.basic")) {
				sender.sendMessage("Not used, until now!");
			}
			sender.sendMessage("Visit http://dev.bukkit.org/server-mods/community-commands/files/4-community-commands/");
			sender.sendMessage("for more informations!");
			return true;
		}
		return false;
	}

}
