package dev.meltatec.pfapi.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Map;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dev.meltatec.pfapi.main.PlayerFile.FileType;

/**
 * Makes PlayerFiles as another plug-in does, with an enabled Main.
 */
public class PlayerFileTest {

	Player player = new Player("Steve", "127.0.0.3");
	File folder;

	@BeforeEach
	public void enableWithNoPlayerData() throws IOException {
		// Enable the plug-in and remove any PlayerData folder
		new Main().onEnable();
		folder = new File(Main.getPlugin().getDataFolder(), "PlayerData");
		if (folder.exists()) {
			Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
	}

	@Test
	public void newPlayerGetsEmptyFileNamedByType() {
		Map<FileType, String> names = Map.of(FileType.PLAYER_UUID, player.getUniqueId() + ".yml",
				FileType.PLAYER_NAME, "Steve.yml", FileType.PLAYER_IP, "127.0.0.3.yml");
		for (FileType type : FileType.values()) {
			PlayerFile player_data = new PlayerFile(Main.getPlugin(), player, type);
			// The file is made in the PlayerData folder and named for saving
			File file = new File(folder, names.get(type));
			assertTrue(file.isFile(), type.toString());
			assertEquals(file.getAbsoluteFile(), player_data.player_file.getAbsoluteFile());
			assertNull(player_data.player_yc.get("joins"));
		}
	}

	@Test
	public void savedValuesAreLoadedAgain() throws IOException {
		// A file that already holds YAML is loaded
		folder.mkdirs();
		Files.writeString(new File(folder, "Steve.yml").toPath(), "joins: 3\n");
		PlayerFile file = new PlayerFile(Main.getPlugin(), player, FileType.PLAYER_NAME);
		// Another player's PlayerFile leaves this one's data alone
		new PlayerFile(Main.getPlugin(), new Player("Alex", "127.0.0.4"), FileType.PLAYER_NAME);
		assertEquals(3, file.player_yc.get("joins"));
		assertEquals(3, file.get("joins"));
		// A value saved to player_file is there for the same player's next PlayerFile
		file.player_yc.set("joins", 4);
		file.player_yc.save(file.player_file);
		assertEquals(4, new PlayerFile(Main.getPlugin(), player, FileType.PLAYER_NAME).player_yc.get("joins"));
	}
}
