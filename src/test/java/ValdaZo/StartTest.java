/*
 * Checks that enabling the plug-in stops at onEnable's required-plugin check, which leaves it
 * disabled and creates no plugins/ValdaZo data folder.
 */
package ValdaZo;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void enablingStopsAtTheRequiredPluginCheckAndDisablingLeavesTheDataAlone(@TempDir File work) throws Exception {
        JavaPlugin plugin = StandInServer.load(work);

        Bukkit.getPluginManager().enablePlugin(plugin);

        assertFalse(plugin.isEnabled());
        assertFalse(new File(work, "plugins/ValdaZo").exists());
    }
}
