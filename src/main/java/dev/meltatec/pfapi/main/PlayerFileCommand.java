package dev.meltatec.pfapi.main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Answers /playerfile and /pf with the version banner. It never reads args and never changes
 * state.
 */
public class PlayerFileCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// The label is the name typed, so both the main name and its alias are checked. Any other
		// label produces no output.
		if(label.equalsIgnoreCase("playerfile") || label.equalsIgnoreCase("pf")) {
			// Only players get hoverable, clickable components through spigot(). Other senders,
			// such as the console, get plain lines with the link written out.
			if(cs instanceof Player) {
				// Convert CommandSender to Player
				Player player = (Player) cs;
				// Send separator line
				player.sendMessage(ChatColor.YELLOW + "------------------------------------------------");
				// Text sent to player
				TextComponent text = new TextComponent("[PlayerFileAPI] " + "Version " + Main.getVersion() + " by ");
				// Color to text
				text.setColor(ChatColor.AQUA);
				// Bold text
				text.setBold(true);
				// TextComponent for author name
				TextComponent author_name = new TextComponent("@PluginAuthor");
				// Set color of author name
				author_name.setColor(ChatColor.RED);
				// Set author name to bold
				author_name.setBold(true);
				
				// Hover text for message component
				text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Click to View Plugin Page!").color(ChatColor.GREEN).bold(true).create()));
				// Click event to open plugin page
				text.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "http://plugins.example/resources/playerfileapi"));
				// Hover text for name component
				author_name.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Click to View Profile!").color(ChatColor.GREEN).bold(true).create()));
				// Click event to open profile
				author_name.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "http://plugins.example/members/pluginauthor/"));
				
				// Append second component to first
				text.addExtra(author_name);
				// Message to be delivered to player
				player.spigot().sendMessage(text);
				// Send separator line
				player.sendMessage(ChatColor.YELLOW + "------------------------------------------------");
			}else {
				// CommandSender separator line
				cs.sendMessage("------------------------------------------------");
				// CommandSender Sent message
				cs.sendMessage("[PlayerFileAPI] Version " + Main.getVersion() + " by @PluginAuthor");
				// CommandSender link
				cs.sendMessage("http://www.plugins.example/resources/playerfileapi");
				// CommandSender separator line
				cs.sendMessage("------------------------------------------------");
			}
		}
		// The command is handled, so Bukkit sends no usage text
		return true;
	}

}
