// Stand-in for the Bukkit API's handler list: an event's own; the stand-in PluginManager keeps the handlers.
package org.bukkit.event;

public class HandlerList {
}
