/*
 * Kit command whose sword goes through Utils.giveKit, while its armour is set directly into the
 * armour slots.
 */
package me.bear53.Main;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The default kit: a diamond sword and full iron armour.
 */
public class Pvp implements CommandExecutor {
	SlyKits plugin;

	public Pvp(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Armour is fitted only when giveKit returns true. A player without pvp.use, or one who
		// already took a kit, keeps the gear they have.
		if (Utils.giveKit(sender, "Pvp", new ItemStack(Material.DIAMOND_SWORD))) {
			// giveKit already cast this same sender, so the cast succeeds on this path.
			Player p = (Player) sender;
			p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
			p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
		}
		return true;
	}
}
