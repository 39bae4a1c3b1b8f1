/*
 * Fetches a player's PermissionsEx prefix or suffix by name and converts & colour codes into
 * Minecraft section-sign codes.
 */
package ValdaZo.Hooks;

import org.bukkit.ChatColor;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionsEx_Hook {
	public static String getPrefix(String player){
		return ChatColor.translateAlternateColorCodes('&', PermissionsEx.getUser(player).getPrefix());
	}
	
	public static String getSuffix(String player){
		return ChatColor.translateAlternateColorCodes('&', PermissionsEx.getUser(player).getSuffix());
	}
	
}
