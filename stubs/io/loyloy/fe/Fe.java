// Stand-in for the Fe economy plug-in: its API over the accounts it holds.
package io.loyloy.fe;

import org.bukkit.plugin.java.JavaPlugin;

public class Fe extends JavaPlugin {
    private final API api = new API();

    public API getAPI() { return api; }
}
