// Stand-in for the game server's plugin API: a command declared in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	//Runs the executor as the server does; when it returns false the sender gets the usage from plugin.yml
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = this.executor.onCommand(sender, this, label, args);
		if(!done && this.usage != null) {
			sender.sendMessage(this.usage.replace("<command>", label));
		}
		return done;
	}
}
