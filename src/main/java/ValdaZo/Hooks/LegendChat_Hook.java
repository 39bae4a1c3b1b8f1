/*
 * Sets a LegendChat tag on each message whose sender matches getMagnata or any name in getRicos,
 * using a config string with & colour codes translated; other senders get no tag.
 */
package ValdaZo.Hooks;

import ValdaZo.API;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Main;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class LegendChat_Hook implements Listener {


    /**
     * HIGHEST priority runs late among listeners, and ignoreCancelled skips messages another
     * listener has already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onChat(final ChatMessageEvent e) {

    	// Name comparison ignores case, so the stored capitalisation of either name does not
    	// matter.
    	if (e.getSender().getName().equalsIgnoreCase(Main.getInstance().getMagnata())) {
    		e.setTagValue(RedWinsIconomyConvert.decode(""), ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString(API.decode(""))));
    	}else {
    		for (String ricos : Main.getInstance().getRicos()) {
    			if (e.getSender().getName().equalsIgnoreCase(ricos)) {
    	    		e.setTagValue(RedWinsIconomyConvert.decode(""), ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString(API.decode(""))));
    			}
			}
    	}
    	
        
    }
}
