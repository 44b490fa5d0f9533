/*
 * Records the player's current position and facing as the spawn and saves the config at once.
 * Utils.getSpawn later rebuilds a Location from the same six keys.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;
import me.bear53.Main.Tags;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	SlyKits plugin;

	public SetSpawn(SlyKits pl) {
		this.plugin = pl;
	}

	/**
	 * Stores where the player stands under "spawn.", which /spawn, respawns and void falls read.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// The sender is cast to Player before this check, so only player senders reach it.
		if (!p.hasPermission("sly.setspawn")) {
			p.sendMessage(Tags.NO_PERM);
			return true;
		}
		Location l = p.getLocation();
		// The world is stored by name. getSpawn treats a missing spawn.world as no spawn at all,
		// so this key decides whether a spawn counts as set.
		plugin.getConfig().set("spawn.world", l.getWorld().getName());
		plugin.getConfig().set("spawn.x", l.getX());
		plugin.getConfig().set("spawn.y", l.getY());
		plugin.getConfig().set("spawn.z", l.getZ());
		plugin.getConfig().set("spawn.yaw", l.getYaw());
		plugin.getConfig().set("spawn.pitch", l.getPitch());
		// Saving here keeps the spawn across a crash, instead of relying on the save in onDisable.
		plugin.saveConfig();
		p.sendMessage(SlyKits.prefix + "§aThe spawn has been set!");
		return true;
	}
}
