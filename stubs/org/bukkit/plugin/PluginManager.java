// Stand-in for the Bukkit API's plug-in manager: the loaded plug-ins by name, their enabling, and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }

    public Plugin getPlugin(String name) { return plugins.get(name); }

    public boolean isPluginEnabled(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.isEnabled();
    }

    public void enablePlugin(Plugin plugin) {
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        if (!javaPlugin.isEnabled()) {
            Bukkit.getLogger().info("Enabling " + javaPlugin.getName() + " v" + javaPlugin.getDescription().getVersion());
            javaPlugin.setEnabled(true);
            javaPlugin.onEnable();
        }
    }

    public void disablePlugin(Plugin plugin) {
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        if (javaPlugin.isEnabled()) {
            Bukkit.getLogger().info("Disabling " + javaPlugin.getName() + " v" + javaPlugin.getDescription().getVersion());
            javaPlugin.setEnabled(false);
            javaPlugin.onDisable();
            Bukkit.getScheduler().cancelTasks(plugin);
            synchronized (handlers) {
                handlers.removeIf(handler -> handler.plugin == plugin);
            }
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are looked at here, while Bukkit also takes a listener's own
        // non-public handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlerListOf(method.getParameterTypes()[0]);
                synchronized (handlers) {
                    handlers.add(new Handler(plugin, listener, method));
                }
            }
        }
    }

    /** As the server does, registers a handler only for an event class with a static getHandlerList(). */
    private static void handlerListOf(Class<?> type) {
        try {
            type.getMethod("getHandlerList").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("No static getHandlerList() in event " + type.getName(), e);
        }
    }

    /** Hands the event to every registered handler that takes its type; a handler's exception is thrown on. */
    public void callEvent(Event event) {
        List<Handler> current;
        synchronized (handlers) {
            current = new ArrayList<>(handlers);
        }
        // Handlers run in the order they were registered, and priority and ignoreCancelled are
        // never read, while Bukkit orders handlers by priority.
        for (Handler handler : current) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    // Bukkit logs a handler's exception and goes on to the next handler, while
                    // here it ends the call.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }
}
