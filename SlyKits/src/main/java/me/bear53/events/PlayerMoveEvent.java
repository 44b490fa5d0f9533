package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * A player who falls below y 0 is taken back to the spawn, once one is set.
 */
public class PlayerMoveEvent implements Listener {
	
	SlyKits plugin;
	
	public PlayerMoveEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onVoid(org.bukkit.event.player.PlayerMoveEvent e) {
  	if (e.getTo().getY() < 0) {
  		Location spawn = Utils.getSpawn(plugin);
  		if (spawn != null) {
  			e.getPlayer().teleport(spawn);
  			}
  		}
  	}
  }
