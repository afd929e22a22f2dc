// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.command;

public class PluginCommand extends Command {
	// Who answers this command
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// Dispatches a typed command to its executor, as a server does
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
