/*
 * Listener that scales damage from arrows whose shooter is recorded as Archer in Utils.usedkit.
 */
package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * An arrow shot by an Archer deals double damage.
 */
public class ArcherAbility implements Listener {
	
	SlyKits plugin;
	
	public ArcherAbility(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onArrowHit(EntityDamageByEntityEvent e) {
  	// The literal is compared first, so a shooter with no entry gives null and false instead of
  	// throwing.
  	if (e.getDamager() instanceof Arrow && "Archer".equals(Utils.usedkit.get(((Arrow) e.getDamager()).getShooter()))) {
  		// For example, a 6-point arrow hit becomes 12.
  		e.setDamage(e.getDamage() * 2);
  		}
  	}
  }
