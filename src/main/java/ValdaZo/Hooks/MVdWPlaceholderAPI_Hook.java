/*
 * Renders a player's cached balance for MVdW placeholders, looked up by lowercased name in Main's
 * balances map and passed through formatValue; hook must be called with a placeholder name first.
 */
package ValdaZo.Hooks;

import ValdaZo.API;
import ValdaZo.Main;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

public class MVdWPlaceholderAPI_Hook implements PlaceholderReplacer {

	public static void hook(String placeholder) {
		PlaceholderAPI.registerPlaceholder(Main.getInstance(), placeholder, new MVdWPlaceholderAPI_Hook());
	}

	@Override
	public String onPlaceholderReplace(PlaceholderReplaceEvent e) {
		// Players with no cached balance fall through to a fixed decoded string.
		if (Main.getInstance().balances.containsKey(e.getPlayer().getName().toLowerCase())) {
			return Main.getInstance().formatValue(Main.getInstance().balances.get(e.getPlayer().getName().toLowerCase()));
		}
		return API.decode("");
	}
}
