/*
 * Snapshots SolaryEconomy's account map into a fresh map of lowercased name to balance, converting
 * each stored balance with doubleValue.
 */
package ValdaZo.Convertedores;

import java.util.HashMap;
import java.util.Map;

import nuvemplugins.solaryeconomy.app.SolaryEconomy;
import nuvemplugins.solaryeconomy.plugin.objetos.Account;

public class SolaryEconomyConvert {

	

	public static HashMap<String, Double> getAllAccounts() {
		HashMap<String, Double> amounts = new HashMap<>();
		for (Map.Entry<String, Account> e : SolaryEconomy.economia.getAccounts().entrySet()) {
			// Names differing only in case collapse to one entry.
			amounts.put(e.getKey().toLowerCase(), e.getValue().getBalance().doubleValue());
		}
		
		return amounts;
	}
	
	
	
}
