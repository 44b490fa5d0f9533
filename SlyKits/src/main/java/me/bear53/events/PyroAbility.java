/*
 * Fires a fireball from a player who right-clicks in the air or on a block while holding a blaze
 * rod.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking with a blaze rod shoots a fireball.
 */
public class PyroAbility implements Listener {
	
	SlyKits plugin;
	
	public PyroAbility(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onUse(PlayerInteractEvent e) {
  	// getItem is null for an empty hand, so it is checked before getType is read.
  	if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
  			&& e.getItem() != null && e.getItem().getType() == Material.BLAZE_ROD) {
  		e.getPlayer().launchProjectile(Fireball.class);
  		}
  	}
  }
