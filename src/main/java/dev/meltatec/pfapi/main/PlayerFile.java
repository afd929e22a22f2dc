package dev.meltatec.pfapi.main;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Per-player YAML file under the plugin's PlayerData folder, named by UUID, name or IP depending
 * on FileType.
 */
public class PlayerFile extends FileConfiguration{
	
	// Plugin instance to call methods
	public Plugin plugin;
	// Player instance
	public Player player;
	// Player's IP in String
	public String player_ip;
	// Player's UUID
	public UUID player_uuid;
	// Player's name in String
	public String player_name;
	// YamlConfiguration to be utilized in FileConfiguration
	public YamlConfiguration player_yc;
	// The file of the corresponding player
	public File player_file;
	
	// Enumerator to store file types
	public enum FileType {
		// Stored by player UUID
		PLAYER_UUID,
		// Stored by player Name
		PLAYER_NAME,
		// Stored by player IP in String
		PLAYER_IP;
	}

	// Attribute instance variable
	// Type of PlayerFile
	FileType ft;
	
	// New PlayerFile constructor
	public PlayerFile(Plugin pl, Player p, FileType file_type) {

		// Super to super (FileConfiguration)
		super(null);
		
		// Assign plugin instance
		plugin = pl;
		
		// Assign player instance
		player = p;
		// Assign player's IP
		player_ip = p.getAddress().getAddress().getHostAddress();
		// Assign player's UUID
		player_uuid = p.getUniqueId();
		// Assign player's name
		player_name = p.getName();
		
		// Assign String created from createFolder() *This is the PlayerData folder directory
		String folder = createFolder();
		
		// Assign and create new PlayerFile File and YamlConfiguration based on file type identifier
		switch(file_type) {
		// 0 or PLAYER_UUID
		case PLAYER_UUID:
			// Assign path for new PlayerFile
			String uuid_string = folder + File.separator + player_uuid + ".yml";
			// New file with path
			File uuid_file = new File(uuid_string);
			// Assign the player's file
			player_file = uuid_file;
			// Set loaded YAML to new file
			player_yc = YamlConfiguration.loadConfiguration(uuid_file);
			// Create the file if it doesn't exist
			if(!uuid_file.exists()) {
				// The YAML is loaded before the file exists, so a new player's configuration
				// starts empty. If creation fails, the trace is printed and construction still
				// completes.
				try {
					uuid_file.createNewFile();
				} catch (IOException e) {
					// Print stack trace
					e.printStackTrace();
				}
			}
			// Without the break, control would fall into PLAYER_NAME and replace player_yc with
			// the name-based file.
			break;
		// 1 or PLAYER_NAME
		case PLAYER_NAME:
			// Assign path for new PlayerFile
			String name_string = folder + File.separator + player_name + ".yml";
			// New file with path
			File name_file = new File(name_string);
			// Assign the player's file
			player_file = name_file;
			// Set loaded YAML to new file
			player_yc = YamlConfiguration.loadConfiguration(name_file);
			// Create the file if it doesn't exist
			if(!name_file.exists()) {
				// Files keyed by name follow the current name, so after a rename the same player
				// gets a new, empty file. The UUID key stays the same.
				try {
					name_file.createNewFile();
				} catch (IOException e) {
					// Print stack trace
					e.printStackTrace();
				}
			}
			break;
		// 2 or PLAYER_IP
		case PLAYER_IP:
			// Assign path for new PlayerFile
			String ip_string = folder + File.separator + player_ip + ".yml";
			// New file with path
			File ip_file = new File(ip_string);
			// Assign the player's file
			player_file = ip_file;
			// Set loaded YAML to new file
			player_yc = YamlConfiguration.loadConfiguration(ip_file);
			// Create the file if it doesn't exist
			if(!ip_file.exists()) {
				// Players sharing an address share this file. Each file is named from
				// getHostAddress, e.g. "127.0.0.1.yml".
				try {
					ip_file.createNewFile();
				} catch (IOException e) {
					// Print stack trace
					e.printStackTrace();
				}
			}
			break;
		}
		
		// This player's YAML backs the configuration's values
		setDefaults(player_yc);
	}
	
	// Method to create the PlayerData folder and return its path in String
	private String createFolder() {
		// Assign folder path
		String folder = plugin.getDataFolder().getAbsolutePath() + File.separator + "PlayerData";
		// Create folder from path
		File new_folder = new File(folder);
		// Check if folder doesn't exists
		if(!new_folder.exists()) {
			// If so, make directory
			new_folder.mkdirs();
		}
		
		// Return folder path
		return folder;
	}

	@Override
	protected String buildHeader() {
		return null;
	}

	@Override
	public String saveToString() {
		return null;
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {}



}
