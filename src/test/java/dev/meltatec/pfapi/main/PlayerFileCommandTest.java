/*
 * Checks the command side of Main by enabling it, dispatching commands through the stub
 * PluginCommand, and reading what each sender was sent. Main.getPlugin is set on enable and
 * cleared on disable. The console receives plain lines, while a player receives yellow separators
 * around one JSON component message.
 */
package dev.meltatec.pfapi.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * Enables Main as a server does and types the commands through the commands it registered.
 */
public class PlayerFileCommandTest {

	static final String SEPARATOR = "------------------------------------------------";
	static final List<String> CONSOLE_LINES = List.of(SEPARATOR, "[PlayerFileAPI] Version 0.0.5 by @PluginAuthor",
			"http://www.plugins.example/resources/playerfileapi", SEPARATOR);

	@Test
	public void enableRegistersBothNamesAndDisableClearsInstance() {
		// Enable the plug-in
		Main main = new Main();
		main.onEnable();
		assertSame(main, Main.getPlugin());
		assertEquals("0.0.5", Main.getVersion());
		// Each name answers the console
		for (String label : new String[] {"playerfile", "pf"}) {
			List<String> lines = new ArrayList<>();
			// CommandSender has only sendMessage, so this lambda collects each console line in
			// order.
			CommandSender console = lines::add;
			// getCommand returns null for an undeclared name, so this also checks that plugin.yml
			// declares both names.
			assertTrue(main.getCommand(label).execute(console, label, new String[0]));
			assertEquals(CONSOLE_LINES, lines);
		}
		// Disable clears the instance
		main.onDisable();
		assertNull(Main.getPlugin());
	}

	@Test
	public void playerGetsClickableBannerBetweenSeparators() {
		Main main = new Main();
		main.onEnable();
		Player player = new Player("Steve", "127.0.0.1");
		assertTrue(main.getCommand("pf").execute(player, "pf", new String[0]));
		// Yellow separators round one component message
		assertEquals(3, player.received.size());
		assertEquals("\u00a7e" + SEPARATOR, player.received.get(0));
		assertEquals("\u00a7e" + SEPARATOR, player.received.get(2));
		String json = player.received.get(1);
		// Both click events share this prefix; the parts are matched by contains so the test does
		// not rest on the JSON's key order.
		String link = "{\"action\":\"open_url\",\"value\":\"http://plugins.example/";
		for (String part : new String[] {"[PlayerFileAPI] Version 0.0.5 by ", "@PluginAuthor", "Click to View Plugin Page!",
				"Click to View Profile!", link + "resources/playerfileapi\"}", link + "members/pluginauthor/\"}",
				"\"bold\":true", "\"color\":\"aqua\"", "\"color\":\"red\"", "\"color\":\"green\""}) {
			assertTrue(json.contains(part), part);
		}
	}

	@Test
	public void otherLabelGetsNoOutput() {
		Main main = new Main();
		main.onEnable();
		// A label that is neither name, typed at the console and by a player
		List<String> lines = new ArrayList<>();
		CommandSender console = lines::add;
		Player player = new Player("Steve", "127.0.0.1");
		// The label differs from the command's name, so the result shows output depends on the
		// typed label: true is returned, but nothing is sent.
		assertTrue(main.getCommand("pf").execute(console, "other", new String[0]));
		assertTrue(main.getCommand("pf").execute(player, "other", new String[0]));
		assertTrue(lines.isEmpty());
		assertTrue(player.received.isEmpty());
	}
}
