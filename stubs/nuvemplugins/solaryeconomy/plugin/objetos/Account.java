// Stand-in for SolaryEconomy's account: a balance.
package nuvemplugins.solaryeconomy.plugin.objetos;

import java.math.BigDecimal;

public class Account {
    private final BigDecimal balance;

    public Account(BigDecimal balance) { this.balance = balance; }

    public BigDecimal getBalance() { return balance; }
}
