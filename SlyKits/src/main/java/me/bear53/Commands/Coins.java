/*
 * Shows the player their coin balance from the plugin's in-memory coin map, the same map onDisable
 * writes back to the config.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Coins implements CommandExecutor {
	SlyKits plugin;

	public Coins(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// OnJoin fills the map on join; a UUID missing from it would print null, because
		// HashMap.get returns null.
		p.sendMessage(SlyKits.prefix + "§6Coins: §e" + plugin.getCoins().get(p.getUniqueId()));
		return true;
	}
}
