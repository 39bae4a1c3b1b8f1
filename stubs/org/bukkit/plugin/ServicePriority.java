// Stand-in for the Bukkit API's service priorities that the plug-in names.
package org.bukkit.plugin;

public enum ServicePriority {
    Highest
}
