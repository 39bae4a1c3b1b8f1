// Stand-in for BlackEconomy: the accounts it holds by name.
package blackeconomy;

import blackeconomy.objects.Account;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlackEconomy {
    private static final Map<String, Account> accounts = new LinkedHashMap<>();

    public static Map<String, Account> getAccounts() { return accounts; }
}
