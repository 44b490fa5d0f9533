/*
 * Sets a donor, staff or default quit announcement, chosen by permission, and clears the player's
 * inventory as they leave. Each path through the handler clears the inventory at least once.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLogoutEvent implements Listener {
	
	SlyKits plugin;
	
	public PlayerLogoutEvent(SlyKits pl) {
		plugin = pl;
		}
	
	//Leave message
  @EventHandler
  public void leaveMessage(PlayerQuitEvent e) {
  	Player p = e.getPlayer();
  	
  	//Donor leave
  	if(p.hasPermission("donor.leave")) {
  		e.setQuitMessage("§8§l>> §5Donor §f§l" + p.getName() + "§7 left §3KitPvp §8§l<<");
  		p.getInventory().clear();
  	}else{
  	//Default
  	e.setQuitMessage("§8[§c-§8] §7" + p.getName());
		p.getInventory().clear();
  		}
  	
  	//Staff leave
  	if(p.hasPermission("staff.leave")) {
  		e.setQuitMessage("§8§l>> §cStaff §f§l" + p.getName() + "§7 left §3KitPvp §8§l<<");
  		p.getInventory().clear();
  		}else if(!p.hasPermission("donor.leave")){
  		//Default
  		e.setQuitMessage("§8[§c-§8] §7" + p.getName());
  		p.getInventory().clear();
			}
  	
  	}
  }
