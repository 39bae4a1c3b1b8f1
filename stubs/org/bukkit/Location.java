// Stand-in for the Bukkit API's location: a place to play a sound at; no world is rendered.
package org.bukkit;

public class Location {
}
