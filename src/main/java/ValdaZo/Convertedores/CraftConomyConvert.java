package ValdaZo.Convertedores;

import ValdaZo.API;

import com.greatmancode.craftconomy3.Common;
import com.greatmancode.craftconomy3.tools.interfaces.Loader;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class CraftConomyConvert {

	
	public static HashMap<String, Double> getAllAccounts() {
		Plugin craf = Bukkit.getServer().getPluginManager().getPlugin(API.decode(""));
		HashMap<String, Double> amounts = new HashMap<>();
		if (craf != null) {
			Common conomy = (Common) ((Loader) craf).getCommon();
			for (String contas : conomy.getAccountManager().getAllAccounts(false)) {
				amounts.put(contas, conomy.getAccountManager().getAccount(contas).getBalance(Bukkit.getWorlds().get(0).getName(), conomy.getCurrencyManager().getDefaultCurrency().getName()));
			}
			return amounts;
		}else {
			return amounts;
		}

	}
	
}
