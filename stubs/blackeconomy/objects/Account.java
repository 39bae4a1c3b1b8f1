// Stand-in for BlackEconomy's account: a balance that holds a value.
package blackeconomy.objects;

public class Account {
    private final Balance balance;

    public Account(double value) { this.balance = new Balance(value); }

    public Balance getBalance() { return balance; }

    public static class Balance {
        private final double value;

        Balance(double value) { this.value = value; }

        public double getValue() { return value; }
    }
}
