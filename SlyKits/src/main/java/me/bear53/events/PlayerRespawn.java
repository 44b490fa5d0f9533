/*
 * Listener that sends each respawning player to the spawn from Utils.getSpawn.
 */
package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Players respawn at the spawn once one is set.
 */
public class PlayerRespawn implements Listener {
	
	SlyKits plugin;
	
	public PlayerRespawn(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onRespawn(PlayerRespawnEvent e) {
  	Location spawn = Utils.getSpawn(plugin);
  	// With no spawn.world in the config, the server's own respawn point stays in place.
  	if (spawn != null) {
  		e.setRespawnLocation(spawn);
  		}
  	}
  }
