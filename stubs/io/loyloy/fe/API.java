// Stand-in for Fe's API: the accounts it holds.
package io.loyloy.fe;

import io.loyloy.fe.database.Account;
import java.util.ArrayList;
import java.util.List;

public class API {
    private final List<Account> accounts = new ArrayList<>();

    public List<Account> getAccounts() { return accounts; }
}
