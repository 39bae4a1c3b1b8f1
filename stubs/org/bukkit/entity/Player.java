// Stand-in for the Bukkit API's player: a name and its permissions; what it is sent goes to the console.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements OfflinePlayer, CommandSender {
    private final String name;
    private final Set<String> permissions;
    private Inventory openInventory;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public String getName() { return name; }

    /**
     * Only the names given at construction count here, while Bukkit also weighs default
     * permissions and operator status.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }

    public Player getPlayer() { return isOnline() ? this : null; }

    public Location getLocation() { return new Location(); }

    public void openInventory(Inventory inventory) { this.openInventory = inventory; }

    /** No client hears it. */
    public void playSound(Location location, Sound sound, float volume, float pitch) { }
}
