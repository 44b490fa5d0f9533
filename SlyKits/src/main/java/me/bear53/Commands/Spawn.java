/*
 * Teleports the player to the spawn that /setspawn stored, or tells them none has been set.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
	SlyKits plugin;

	public Spawn(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// getSpawn returns null only when spawn.world is absent from the config.
		Location spawn = Utils.getSpawn(plugin);
		// Returning early keeps teleport from ever being called with a null location.
		if (spawn == null) {
			p.sendMessage(SlyKits.prefix + "§cThe spawn has not been set!");
			return true;
		}
		p.teleport(spawn);
		p.sendMessage(SlyKits.prefix + "§aTeleported to the spawn!");
		return true;
	}
}
