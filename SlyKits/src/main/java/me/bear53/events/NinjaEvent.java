/*
 * Listener that slows any player hit by an entity recorded as Ninja in Utils.usedkit.
 */
package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A Ninja's hit slows the player hit for 5 seconds.
 */
public class NinjaEvent implements Listener {
	
	SlyKits plugin;
	
	public NinjaEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onHit(EntityDamageByEntityEvent e) {
  	// The damager is looked up as is, so an arrow finds no entry and only direct hits count. A
  	// duration of 100 ticks is 5 seconds, and amplifier 1 means Slowness II.
  	if (e.getEntity() instanceof Player && "Ninja".equals(Utils.usedkit.get(e.getDamager()))) {
  		((Player) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
  		}
  	}
  }
