package ValdaZo.Convertedores;

import io.loyloy.fe.Fe;
import io.loyloy.fe.database.Account;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class FeConvert {
	
	
	
	/**
	 * Pega todas as contas que estão salvas no banco de dados
	 * 
	 * @return Todas as contas que estão salvas no banco de dados.
	 */
	public static HashMap<String, Double> getAllAccounts() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(RedWinsIconomyConvert.decode(""));
		HashMap<String, Double> amounts = new HashMap<>();
		if (plugin != null) {
			

			Fe fe = (Fe) plugin;

			for (Account account : fe.getAPI().getAccounts()) {
				amounts.put(account.getName().toLowerCase(), account.getMoney());	
			}
			
			return amounts;
		}else {
			return amounts;
		}

	}

}
