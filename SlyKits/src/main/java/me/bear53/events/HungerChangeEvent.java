/*
 * Listener that cancels every FoodLevelChangeEvent, so food neither drops nor refills.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * The food level never changes.
 */
public class HungerChangeEvent implements Listener {
	
	SlyKits plugin;
	
	public HungerChangeEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onHunger(FoodLevelChangeEvent e) {
  	// No condition is checked, so admins and every other player are affected alike.
  	e.setCancelled(true);
  	}
  }
