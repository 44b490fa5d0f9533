/*
 * Listener that cancels item pickups for any player whose name is not in SlyKits.admin.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

/**
 * Only players in admin mode may pick items up.
 */
public class ItemPickupEvent implements Listener {
	
	SlyKits plugin;
	
	public ItemPickupEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onPickup(PlayerPickupItemEvent e) {
  	// This is the same name-based check as BlockBreak, so joining the admin list lifts both limits
  	// at once.
  	if (!SlyKits.admin.contains(e.getPlayer().getName())) {
  		e.setCancelled(true);
  		}
  	}
  }
