// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.command;

public interface CommandSender {
	// Shows one line to the sender
	void sendMessage(String message);
}
