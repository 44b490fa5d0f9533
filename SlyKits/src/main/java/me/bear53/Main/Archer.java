/*
 * Kit command that builds an enchanted bow and passes it, with a sword and an arrow, to
 * Utils.giveKit, which enforces archer.use and the one-kit-per-life rule.
 */
package me.bear53.Main;

import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * A stone sword, an Infinity bow and the one arrow it needs.
 */
public class Archer implements CommandExecutor {
	SlyKits plugin;

	public Archer(SlyKits pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		ItemStack bow = new ItemStack(Material.BOW);
		// Level 1 is Infinity's only level, so the single arrow is never used up.
		bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		// ArcherAbility looks for the name Archer in Utils.usedkit when it doubles arrow damage.
		Utils.giveKit(sender, "Archer", new ItemStack(Material.STONE_SWORD), bow, new ItemStack(Material.ARROW));
		return true;
	}
}
