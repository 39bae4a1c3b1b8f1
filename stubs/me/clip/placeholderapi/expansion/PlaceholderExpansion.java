// Stand-in for PlaceholderAPI's expansion: what an expansion answers, and its registration.
package me.clip.placeholderapi.expansion;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    private static final List<PlaceholderExpansion> registered = new ArrayList<>();

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract String onPlaceholderRequest(Player player, String identifier);

    /**
     * Always true here, because ArrayList.add never refuses, and the same expansion can be added
     * twice. PlaceholderAPI's own register can return false when registration is refused.
     */
    public boolean register() {
        synchronized (registered) {
            return registered.add(this);
        }
    }
}
