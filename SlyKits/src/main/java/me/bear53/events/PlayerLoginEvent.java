/*
 * Welcomes each joining player with a framed message from the "JoinPlayerMessage" config entry. It
 * also replaces the server-wide join announcement with a donor, staff or default line, chosen by
 * permission.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerLoginEvent implements Listener {
	
	SlyKits plugin;
	
	public PlayerLoginEvent(SlyKits pl) {
		plugin = pl;
		}
	
  //Welcome message
  
  @EventHandler
  public void Joinmessage(PlayerJoinEvent e) {
  	Player p = e.getPlayer();
  	
  	p.sendMessage("");
  	p.sendMessage("" + ChatColor.DARK_GRAY + ChatColor.STRIKETHROUGH + "----------------------------------------------------");
  	// Turns "&" colour codes from the config into "§" so they render, and fills in %player% with
  	// the joining player's name.
  	p.sendMessage(plugin.getConfig().getString("JoinPlayerMessage").replaceAll("&", "§").replace("%player%", p.getName()));
  	p.sendMessage("" + ChatColor.DARK_GRAY + ChatColor.STRIKETHROUGH + "----------------------------------------------------");
  	p.sendMessage("");
  	
  	//Donor join
		if(p.hasPermission("donor.join")) {
			// The donor permission is checked first, so a player who has both permissions gets the
			// donor announcement.
			e.setJoinMessage("§8§l>> §5Donor §f§l" + p.getName() + " §7joined §3KitPvp §8§l<<");
			}
		//Staff join
		else if(p.hasPermission("staff.join")) {
			e.setJoinMessage("§8§l>> §cStaff §f§l" + p.getName() + " §7joined §3KitPvp §8§l<<");
		}else{
		//Default
  	e.setJoinMessage("§8[§a+§8] §7" + p.getName());
		}
  	 
  	}
  
  
  }
