/*
 * Carries a money payment, from a sender to a recipient (para) of an amount, as a Bukkit event
 * that listeners can read and mark as cancelled.
 */
package ValdaZo.PluginEvents;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PayMoneyEvent extends Event{
    private String para;
    
    /**
     * Bukkit reaches this list through the static getHandlerList, so both accessors return this
     * one shared list.
     */
    private static final HandlerList handlers = new HandlerList();
    private String sender;
    private boolean cancelled;
    private double quantidade;
    public double getQuantidade() {
        return quantidade;
    }
    public Boolean isCancelled() {
        return this.cancelled;
    }
    public String getSender() {
        return sender;
    }
    /**
     * A null argument throws NullPointerException when it is unboxed into the primitive field.
     */
    public void setCancelled(final Boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    
    public String getPara() {
        return para;
    }
    
    public PayMoneyEvent(String sender, String para,double quantidade) {
        this.sender = sender;
        this.para = para;
        this.quantidade = quantidade;
        // Every new event starts out not cancelled.
        this.cancelled = false;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
    
}
