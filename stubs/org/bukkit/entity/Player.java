// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	// What the player was sent, in order, as the client receives it
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final InetSocketAddress address;

	public Player(String name, String ip) {
		this.name = name;
		this.address = new InetSocketAddress(ip, 0);
	}

	public String getName() {
		return name;
	}

	// The UUID of an offline-mode server
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		// Components reach the client as JSON
		public void sendMessage(BaseComponent... components) {
			received.add(ComponentSerializer.toString(components));
		}
	}
}
