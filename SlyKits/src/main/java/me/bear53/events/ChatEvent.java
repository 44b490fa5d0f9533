/*
 * Listener that cancels chat while the config flag chatMuted is true, except for senders with
 * sly.mutechat.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * While /mutechat has muted the chat, only players with sly.mutechat may talk.
 */
public class ChatEvent implements Listener {
	
	SlyKits plugin;
	
	public ChatEvent(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e) {
  	Player p = e.getPlayer();
  	// getBoolean gives false for a missing key, so chat stays open until the flag exists and is
  	// true.
  	if (plugin.getConfig().getBoolean("chatMuted") && !p.hasPermission("sly.mutechat")) {
  		e.setCancelled(true);
  		p.sendMessage("§cThe chat is muted!");
  		}
  	}
  }
