/*
 * Kit command that hands an iron sword to Utils.giveKit under the name Ninja.
 */
package me.bear53.Main;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * An iron sword; its hits slow (NinjaEvent).
 */
public class Ninja implements CommandExecutor {
	SlyKits plugin;

	public Ninja(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// NinjaEvent looks up the exact string Ninja in Utils.usedkit, and its lower-case form
		// gives the permission ninja.use.
		Utils.giveKit(sender, "Ninja", new ItemStack(Material.IRON_SWORD));
		return true;
	}
}
