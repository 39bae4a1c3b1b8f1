/*
 * Adds an UltimateChat tag to messages sent by the getMagnata player or any name in getRicos, with
 * the tag text read from config and & colour codes translated.
 */
package ValdaZo.Hooks;

import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Main;

import br.net.fabiozumbi12.UltimateChat.Bukkit.API.SendChannelMessageEvent;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class UChat_Hook implements Listener {

	/**
	 * Registered at default priority without ignoreCancelled, so it also sees events another
	 * listener has cancelled.
	 */
	@EventHandler
    public void uchatListener(SendChannelMessageEvent e) {

    	if (e.getSender().getName().equalsIgnoreCase(Main.getInstance().getMagnata())) {
    		e.addTag(RedWinsIconomyConvert.decode(""), ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString(RedWinsIconomyConvert.decode(""))));
    	}else {
    		for (String ricos : Main.getInstance().getRicos()) {
    			if (e.getSender().getName().equalsIgnoreCase(ricos)) {
    	    		e.addTag(RedWinsIconomyConvert.decode(""), ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString(RedWinsIconomyConvert.decode(""))));
    			}
			}
    	}
    	
        
    }
		 
		
}
