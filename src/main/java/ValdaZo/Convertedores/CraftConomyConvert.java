/*
 * Reads each Craftconomy account's balance, in the default currency and for the first world in
 * Bukkit's world list, into a map keyed by account name as stored (not lowercased); when the
 * plugin lookup finds nothing, the map stays empty.
 */
package ValdaZo.Convertedores;

import ValdaZo.API;

import com.greatmancode.craftconomy3.Common;
import com.greatmancode.craftconomy3.tools.interfaces.Loader;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class CraftConomyConvert {

	
	public static HashMap<String, Double> getAllAccounts() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(API.decode(""));
		HashMap<String, Double> amounts = new HashMap<>();
		if (plugin != null) {
			// Casting to Loader reaches the shared Common object that owns the account and
			// currency managers.
			Common common = (Common) ((Loader) plugin).getCommon();
			for (String account : common.getAccountManager().getAllAccounts(false)) {
				amounts.put(account, common.getAccountManager().getAccount(account).getBalance(Bukkit.getWorlds().get(0).getName(), common.getCurrencyManager().getDefaultCurrency().getName()));
			}
			return amounts;
		}else {
			return amounts;
		}

	}
	
}
