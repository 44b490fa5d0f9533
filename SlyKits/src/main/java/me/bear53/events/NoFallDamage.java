/*
 * Listener that cancels fall damage for players only.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Players take no fall damage.
 */
public class NoFallDamage implements Listener {
	
	SlyKits plugin;
	
	public NoFallDamage(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onFall(EntityDamageEvent e) {
  	// Other damage causes, and falls by non-player entities, pass through untouched.
  	if (e.getEntity() instanceof Player && e.getCause() == DamageCause.FALL) {
  		e.setCancelled(true);
  		}
  	}
  }
