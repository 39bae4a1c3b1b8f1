// Stand-in for the Bukkit API's sounds: the plug-in looks one up by a configured name; none is held.
package org.bukkit;

/**
 * No constants, so valueOf always throws here.
 */
public enum Sound {
}
