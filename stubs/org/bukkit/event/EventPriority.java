// Stand-in for the Bukkit API's event priorities that the plug-in names.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
