// Stand-in for UltimateChat's channel message event: its sender and the tags the message is shown with.
package br.net.fabiozumbi12.UltimateChat.Bukkit.API;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SendChannelMessageEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final CommandSender sender;
    private final Map<String, String> tags = new HashMap<>();

    public SendChannelMessageEvent(CommandSender sender) { this.sender = sender; }

    public CommandSender getSender() { return sender; }

    public void addTag(String tag, String value) { tags.put(tag, value); }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
