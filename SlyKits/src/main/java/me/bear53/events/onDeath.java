/*
 * Clears each dead player's drops and removes their Utils.usedkit entry, so a kit can be chosen
 * again. It also counts the death and resets their killstreak in the config. When a player killed
 * them, it adds to the killer's kills and killstreak and pays 10 coins through the plugin API,
 * then saves.
 */
package me.bear53.events;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Keeps the stats the sidebar and /killstreak show, pays the killer 10 coins and frees the victim's kit.
 */
public class onDeath implements Listener {
	
	SlyKits plugin;
	
	public onDeath(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onPlayerDeath(PlayerDeathEvent e) {
  	Player p = e.getEntity();
  	Player k = p.getKiller();
  	FileConfiguration config = plugin.getConfig();
  	e.getDrops().clear();
  	Utils.usedkit.remove(p);
  	// getInt gives 0 for a missing key, so a first death stores 1.
  	config.set("players." + p.getUniqueId() + ".deaths", config.getInt("players." + p.getUniqueId() + ".deaths") + 1);
  	config.set("players." + p.getUniqueId() + ".killstreak", 0);
  	if (k != null) {
  		config.set("players." + k.getUniqueId() + ".kills", config.getInt("players." + k.getUniqueId() + ".kills") + 1);
  		config.set("players." + k.getUniqueId() + ".killstreak", config.getInt("players." + k.getUniqueId() + ".killstreak") + 1);
  		plugin.getApi().giveCoins(k, 10);
  		k.sendMessage("§6+10 Coins");
  		}
  	plugin.saveConfig();
  	}
  }
