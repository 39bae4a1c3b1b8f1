// Stand-in for the Minecraft server: its plug-ins, services, scheduler, console logger, online players and one world.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final List<Player> onlinePlayers = new CopyOnWriteArrayList<>();
    /**
     * Only one world, named world, is ever listed here.
     */
    private final List<World> worlds = Collections.singletonList(new World("world"));
    private volatile boolean running = true;

    public PluginManager getPluginManager() { return pluginManager; }

    public ServicesManager getServicesManager() { return servicesManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public Logger getLogger() { return logger; }

    /** The players online; joining adds to it, quitting removes from it. */
    public Collection<Player> getOnlinePlayers() { return onlinePlayers; }

    public OfflinePlayer getOfflinePlayer(String name) {
        for (Player player : onlinePlayers) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        // An offline name gives a new Player here, while in Bukkit an offline player is not a
        // Player.
        return new Player(name);
    }

    public List<World> getWorlds() { return worlds; }

    public void broadcastMessage(String message) {
        logger.info(message);
        for (Player player : onlinePlayers) {
            player.sendMessage(message);
        }
    }

    public boolean isRunning() { return running; }

    public void shutdown() { running = false; }
}
