// Stand-in for the Minecraft server's start: reads plugin.yml, creates and enables the plug-in,
// runs its scheduled tasks until "stop" (or the end of input), then disables it.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    /** A new server holding the plug-in that plugin.yml names, its data folder plugins/NAME under workFolder. */
    public static JavaPlugin load(File workFolder) throws Exception {
        Bukkit.setServer(new Server());
        Map<String, Object> yml;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        String name = String.valueOf(yml.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
        plugin.init(new PluginDescriptionFile(name, String.valueOf(yml.get("version"))), new File(workFolder, "plugins/" + name));
        Bukkit.getPluginManager().addPlugin(plugin);
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        JavaPlugin plugin = load(new File("."));
        Bukkit.getPluginManager().enablePlugin(plugin);
        Thread console = new Thread(() -> {
            Scanner in = new Scanner(System.in);
            while (in.hasNextLine() && !in.nextLine().trim().equalsIgnoreCase("stop")) {
                Bukkit.getLogger().info("This server takes one command: stop");
            }
            Bukkit.shutdown();
        });
        console.setDaemon(true);
        console.start();
        while (Bukkit.getServer().isRunning()) {
            Bukkit.getScheduler().tick();
            // The sleep ignores the tick's own run time, so ticks come slower than the server's 20
            // a second.
            Thread.sleep(50);
        }
        Bukkit.getPluginManager().disablePlugin(plugin);
        Bukkit.getLogger().info("Stopped");
    }
}
