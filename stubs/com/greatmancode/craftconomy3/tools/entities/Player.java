// Stand-in for Craftconomy3's player: a name.
package com.greatmancode.craftconomy3.tools.entities;

public class Player {
    private final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
}
