// Stand-in for the Bukkit API's runnable: schedules itself on the stand-in scheduler.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(Plugin plugin, long delay) { Bukkit.getScheduler().schedule(plugin, this, delay, -1); }

    /** Runs on the server's tick like a synchronous task. */
    public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        Bukkit.getScheduler().schedule(plugin, this, delay, period);
    }
}
