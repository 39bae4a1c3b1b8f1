// Stand-in for the RedWins iConomy plug-in: its one instance, which manages the coins by player name.
package net.eduard.redwins.iconomy;

import java.util.LinkedHashMap;
import java.util.Map;

public class Main {
    private static final Main instance = new Main();
    private final Map<String, Double> coins = new LinkedHashMap<>();

    public static Main getInstance() { return instance; }

    /** This instance is its own manager. */
    public Main getManager() { return this; }

    public Map<String, Double> getCoins() { return coins; }
}
