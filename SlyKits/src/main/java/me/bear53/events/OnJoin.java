package me.bear53.events;

import me.bear53.SlyKits;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Puts the joining player's saved balance into the coin map, which every Api coin call needs.
 */
public class OnJoin implements Listener {
	
	SlyKits plugin;
	
	public OnJoin(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void loadCoins(PlayerJoinEvent e) {
  	UUID uuid = e.getPlayer().getUniqueId();
  	if (!plugin.getCoins().containsKey(uuid)) {
  		plugin.getCoins().put(uuid, plugin.getConfig().getInt("players." + uuid + ".Coins"));
  		}
  	}
  }
