/*
 * Shows the player their kill streak, read straight from the config at players.<uuid>.killstreak
 * rather than from any in-memory map.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillStreak implements CommandExecutor {
	SlyKits plugin;

	public KillStreak(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// getInt gives 0 for a missing path, so a player with no record sees 0.
		p.sendMessage(SlyKits.prefix + "§aKillstreak: §e" + plugin.getConfig().getInt("players." + p.getUniqueId() + ".killstreak"));
		return true;
	}
}
