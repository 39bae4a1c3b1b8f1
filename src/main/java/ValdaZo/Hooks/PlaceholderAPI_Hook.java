/*
 * Exposes the cached balances to PlaceholderAPI under an identifier and author produced by the
 * decoder, reporting the plugin's own version.
 */
package ValdaZo.Hooks;

import ValdaZo.API;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceholderAPI_Hook extends PlaceholderExpansion {


	@Override
	public String getVersion() {
		return Main.getInstance().getDescription().getVersion();
	}
	
	@Override
	public String getIdentifier() {
		return API.decode("");
	}

	@Override
	public String getAuthor() {
		return RedWinsIconomyConvert.decode("");
	}
	
	@Override
	public String onPlaceholderRequest(Player p, String identifier) {
	    // A null player gets an empty string before any map lookup.
	    if(p == null){
	        return "";
	    } else if(identifier.equalsIgnoreCase(API.decode(""))) {
	    	if (Main.getInstance().balances.containsKey(p.getName().toLowerCase())) {
				return Main.getInstance().format(Main.getInstance().balances.get(p.getName().toLowerCase()));
			}
	    } else if (Main.getInstance().balances.containsKey(p.getName().toLowerCase())) {
			return Main.getInstance().formatValue(Main.getInstance().balances.get(p.getName().toLowerCase()));
		}

	    return RedWinsIconomyConvert.decode("");
	}
}
