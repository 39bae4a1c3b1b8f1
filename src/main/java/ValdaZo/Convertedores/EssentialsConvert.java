/*
 * Collects balances from YAML files in a subfolder of the looked-up plugin's data folder, keyed by
 * a lowercased name read from each file; a missing plugin or unreadable folder yields an empty
 * map.
 */
package ValdaZo.Convertedores;

import ValdaZo.API;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class EssentialsConvert {
	private static FileConfiguration config;

	public static HashMap<String, Double> getAllAccounts() {
		HashMap<String, Double> amounts = new HashMap<>();
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(RedWinsIconomyConvert.decode(""));
		if (plugin == null) return amounts;
		File[] files = new File(plugin.getDataFolder(), API.decode("")).listFiles();
		// listFiles gives null when the path is not a readable directory.
		if (files == null) return amounts;
		for (File file : files) {
			config = YamlConfiguration.loadConfiguration(file);
			
			if (config.isSet(RedWinsIconomyConvert.decode(""))){
				// The balance is read as text and parsed, so a non-numeric value throws and ends
				// the whole scan.
				amounts.put(config.getString(API.decode("")).toLowerCase(), Double.parseDouble(config.getString(RedWinsIconomyConvert.decode(""))));
			}
		}
		
		return amounts;
	}

}
