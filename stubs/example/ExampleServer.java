// Example server: plays the part of the Bukkit server that loads this plug-in, which is not
// rebuilt here. Arguments: a PlayerFile.FileType, then each player's name@ip (see the README).
package example;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import dev.meltatec.pfapi.main.Main;
import dev.meltatec.pfapi.main.PlayerFile;
import dev.meltatec.pfapi.main.PlayerFile.FileType;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		// Read plugin.yml from the class path, as a server reads it from the jar
		Map<String, Object> description;
		try (InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// Create the class that main names, and enable it
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " v" + description.get("version"));

		// The console types playerfile
		CommandSender console = System.out::println;
		plugin.getCommand("playerfile").execute(console, "playerfile", new String[0]);

		// Each player joins and types pf
		for (int i = 1; i < args.length; i++) {
			String[] name_ip = args[i].split("@");
			Player player = new Player(name_ip[0], name_ip[1]);
			// On join, a plug-in using the API counts the player's joins in the player's file
			PlayerFile file = new PlayerFile(Main.getPlugin(), player, FileType.valueOf(args[0]));
			Object joins = file.player_yc.get("joins");
			int count = (joins == null ? 0 : (Integer) joins) + 1;
			file.player_yc.set("joins", count);
			file.player_yc.save(file.player_file);
			System.out.println(player.getName() + ": " + file.player_file + ", joins: " + count);
			// The player types pf and sees what the client received
			plugin.getCommand("pf").execute(player, "pf", new String[0]);
			System.out.println(player.getName() + " received:");
			player.received.forEach(line -> System.out.println("  " + line));
		}

		// The server stops
		plugin.onDisable();
	}
}
