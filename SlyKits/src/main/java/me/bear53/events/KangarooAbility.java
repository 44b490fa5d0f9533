/*
 * Listener that turns a right click with a firework into a forward leap for any player, since no
 * kit is checked.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking with a firework rocket leaps the player forward instead of launching it.
 */
public class KangarooAbility implements Listener {
	
	SlyKits plugin;
	
	public KangarooAbility(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onUse(PlayerInteractEvent e) {
  	// getItem is null for an empty hand, so the null test must come before getType.
  	if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
  			&& e.getItem() != null && e.getItem().getType() == Material.FIREWORK) {
  		Player p = e.getPlayer();
  		// Cancelling stops the rocket from being used as normal.
  		e.setCancelled(true);
  		// The look direction is scaled by 1.5 and its vertical part set to 1. Looking level along
  		// (1,0,0) therefore gives a velocity of (1.5,1,0).
  		p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
  		}
  	}
  }
