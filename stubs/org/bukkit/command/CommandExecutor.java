// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.command;

public interface CommandExecutor {
	// Answers a typed command
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
