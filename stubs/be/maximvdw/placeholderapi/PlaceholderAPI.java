// Stand-in for MVdWPlaceholderAPI: registered replacers fill {placeholder} in a text for a player.
package be.maximvdw.placeholderapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI {
    private static final Map<String, PlaceholderReplacer> replacers = new ConcurrentHashMap<>();

    public static boolean registerPlaceholder(Plugin plugin, String placeholder, PlaceholderReplacer replacer) {
        replacers.put(placeholder, replacer);
        return true;
    }

    public static String replacePlaceholders(Player player, String text) {
        for (Map.Entry<String, PlaceholderReplacer> entry : replacers.entrySet()) {
            String mark = "{" + entry.getKey() + "}";
            if (text.contains(mark)) {
                text = text.replace(mark, entry.getValue().onPlaceholderReplace(new PlaceholderReplaceEvent(player)));
            }
        }
        return text;
    }
}
