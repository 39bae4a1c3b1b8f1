// Stand-in for the Bukkit API's scheduler: tasks by tick, run when the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTask(Plugin plugin, Runnable task) { schedule(plugin, task, 0, -1); }

    /** A period below 0 runs the task once; a timer's period below 1 tick is taken as 1. */
    public synchronized void schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        tasks.add(new Task(plugin, runnable, currentTick + Math.max(delay, 0), period < 0 ? -1 : Math.max(period, 1)));
    }

    public synchronized void cancelTasks(Plugin plugin) { tasks.removeIf(task -> task.plugin == plugin); }

    /** Runs the tasks that are due, then moves on one tick. */
    public void tick() {
        List<Task> due = new ArrayList<>();
        synchronized (this) {
            for (Task task : tasks) {
                if (task.nextTick <= currentTick) {
                    due.add(task);
                }
            }
            for (Task task : due) {
                if (task.period < 0) {
                    tasks.remove(task);
                } else {
                    task.nextTick += task.period;
                }
            }
            currentTick++;
        }
        for (Task task : due) {
            // An exception stops this tick's remaining tasks and leaves tick(); Bukkit logs it and
            // goes on.
            task.runnable.run();
        }
    }

    private static class Task {
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextTick;

        Task(Plugin plugin, Runnable runnable, long nextTick, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextTick = nextTick;
            this.period = period;
        }
    }
}
