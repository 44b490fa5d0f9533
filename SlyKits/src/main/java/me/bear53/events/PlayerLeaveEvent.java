/*
 * On quit, removes the player from Utils.usedkit so their kit choice doesn't carry over.
 */
package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Frees the kit of a player who quits.
 */
public class PlayerLeaveEvent implements Listener {
	
	SlyKits plugin;
	
	public PlayerLeaveEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void freeKit(PlayerQuitEvent e) {
  	// remove does nothing for a player with no entry, so quitting without a kit is fine.
  	Utils.usedkit.remove(e.getPlayer());
  	}
  }
