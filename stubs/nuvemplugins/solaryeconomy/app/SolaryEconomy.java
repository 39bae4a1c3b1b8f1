// Stand-in for SolaryEconomy: its static economy, which holds the accounts by name.
package nuvemplugins.solaryeconomy.app;

import java.util.LinkedHashMap;
import java.util.Map;
import nuvemplugins.solaryeconomy.plugin.objetos.Account;

public class SolaryEconomy {
    public static final SolaryEconomy economia = new SolaryEconomy();

    private final Map<String, Account> accounts = new LinkedHashMap<>();

    public Map<String, Account> getAccounts() { return accounts; }
}
