// Stand-in for Fe's account: a name and its money.
package io.loyloy.fe.database;

public class Account {
    private final String name;
    private final double money;

    public Account(String name, double money) {
        this.name = name;
        this.money = money;
    }

    public String getName() { return name; }

    public double getMoney() { return money; }
}
