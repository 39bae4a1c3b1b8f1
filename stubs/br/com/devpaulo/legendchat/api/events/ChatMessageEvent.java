// Stand-in for Legendchat's chat message event: its sender and the tag values the message is shown with.
package br.com.devpaulo.legendchat.api.events;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ChatMessageEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Player sender;
    private final Map<String, String> tags = new HashMap<>();

    public ChatMessageEvent(Player sender) { this.sender = sender; }

    public Player getSender() { return sender; }

    public void setTagValue(String tag, String value) { tags.put(tag, value); }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
