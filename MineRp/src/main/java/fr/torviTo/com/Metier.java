/*
 * Announces player joins and departures in server chat and sends each joining player a private
 * welcome naming the /MineRp command. Both handlers act only on the event's player, and the class
 * keeps no state.
 */
package fr.torviTo.com;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Metier implements Listener {
	/**
	 * The plugin instance is accepted but not stored.
	 */
	public Metier(Main main) {
		
	}
	
	
	
	
	 @EventHandler()
	    public void connection(PlayerJoinEvent e)
	    {
	        Player p = e.getPlayer();
	        String name = e.getPlayer().getName();
	        
	        // The color code follows the name, so only the message text turns green.
	        Bukkit.broadcastMessage(name + ChatColor.GREEN + " vien de rejoindre la France");
	        p.sendMessage(ChatColor.BOLD + "Bienvenue " + name + " en France fais : /MineRp." );
	        
	    }
	    
	    @EventHandler()
	    public void deco(PlayerQuitEvent e)
	    {                 
	    	Player p = e.getPlayer();
	        String name = p.getPlayer().getName();
	        
	        Bukkit.broadcastMessage(name + ChatColor.GREEN + " vien de partir a l'etranger");
	             
	      
	            
	       
	    }
	    
	 

}
