/*
 * Snapshots every BlackEconomy account into a fresh map keyed by lowercased account name.
 */
package ValdaZo.Convertedores;

import blackeconomy.BlackEconomy;
import blackeconomy.objects.Account;

import java.util.HashMap;
import java.util.Map;

public class BlackEconomyConvert {

	public static HashMap<String, Double> getAllAccounts() {
		HashMap<String, Double> amounts = new HashMap<>();
		for (Map.Entry<String, Account> e : BlackEconomy.getAccounts().entrySet()) {
			// Names differing only in case share one key, so the last one iterated wins.
			amounts.put(e.getKey().toLowerCase(), e.getValue().getBalance().getValue());
		}
		
		return amounts;
	}

}
