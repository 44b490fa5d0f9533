/*
 * Cancels every block break unless the breaker's name is in SlyKits.admin.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Only players in admin mode may break blocks.
 */
public class BlockBreak implements Listener {
	
	SlyKits plugin;
	
	public BlockBreak(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onBreak(BlockBreakEvent e) {
  	// The list holds names, not UUIDs, so the match is by exact, case-sensitive name.
  	if (!SlyKits.admin.contains(e.getPlayer().getName())) {
  		e.setCancelled(true);
  		}
  	}
  }
