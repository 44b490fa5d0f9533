/*
 * Poisons a player on every entity-on-entity hit whose damager's entry in Utils.usedkit is
 * Scorpion.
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
 * A Scorpion's hit poisons the player hit for 5 seconds.
 */
public class ScorpionEvent implements Listener {
	
	SlyKits plugin;
	
	public ScorpionEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onHit(EntityDamageByEntityEvent e) {
  	// Calling equals on the literal lets a damager with no entry, read as null, fail quietly. 100
  	// ticks is 5 seconds at 20 ticks a second, and amplifier 1 is poison level II.
  	if (e.getEntity() instanceof Player && "Scorpion".equals(Utils.usedkit.get(e.getDamager()))) {
  		((Player) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
  		}
  	}
  }
