// Stand-in for the Bukkit API's static entry point: hands every call on to the one stand-in Server.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }

    /**
     * Replaces any earlier server. Bukkit's own setServer throws once a server is already set.
     */
    public static void setServer(Server newServer) { server = newServer; }

    public static PluginManager getPluginManager() { return server.getPluginManager(); }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Logger getLogger() { return server.getLogger(); }

    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }

    public static List<World> getWorlds() { return server.getWorlds(); }

    public static void broadcastMessage(String message) { server.broadcastMessage(message); }

    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    public static void shutdown() { server.shutdown(); }
}
