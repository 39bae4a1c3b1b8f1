// Stand-in for the Bukkit API's inventory click: the view clicked in, and whether the click is cancelled.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final InventoryView view;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view) { this.view = view; }

    public InventoryView getView() { return view; }

    /**
     * Nothing reads it; Bukkit would undo the click.
     */
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
