// Stand-in for the Bukkit API's offline player.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    /** The online player, or null. */
    Player getPlayer();
}
