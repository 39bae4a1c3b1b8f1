// Stand-in for Craftconomy3's core: its accounts, each with a balance per world and currency, and a default currency.
package com.greatmancode.craftconomy3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Common {
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Currency defaultCurrency;

    public Common(String defaultCurrency) { this.defaultCurrency = new Currency(defaultCurrency); }

    /** This core is its own account manager. */
    public Common getAccountManager() { return this; }

    /** This core is its own currency manager. */
    public Common getCurrencyManager() { return this; }

    public Currency getDefaultCurrency() { return defaultCurrency; }

    /** The account names; bank accounts are not held. */
    public List<String> getAllAccounts(boolean bank) { return new ArrayList<>(accounts.keySet()); }

    public Account getAccount(String name) { return accounts.computeIfAbsent(name, key -> new Account()); }

    public static class Account {
        private final Map<String, Double> balances = new HashMap<>();

        public double getBalance(String world, String currency) { return balances.getOrDefault(world + "/" + currency, 0D); }

        public void set(String world, String currency, double balance) { balances.put(world + "/" + currency, balance); }
    }

    public static class Currency {
        private final String name;

        Currency(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
