package me.bear53.Utils;

import java.util.HashMap;

import me.bear53.SlyKits;
import me.bear53.Main.Tags;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * Shared kit and spawn helpers.
 */
public class Utils {

	/**
	 * The kit each player took this life. It is freed on death, on quit and by admin mode.
	 */
	public static HashMap<Player, String> usedkit = new HashMap<Player, String>();

	public static void clearEffects(Player p) {
		for (PotionEffect effect : p.getActivePotionEffects()) {
			p.removePotionEffect(effect.getType());
		}
	}

	/**
	 * Gives the kit when the player holds "<kit>.use" and has taken no kit this life: the inventory
	 * is cleared and filled with the items. Returns whether the kit was given.
	 */
	public static boolean giveKit(CommandSender sender, String kit, ItemStack... items) {
		Player p = (Player) sender;
		if (!p.hasPermission(kit.toLowerCase() + ".use")) {
			p.sendMessage(Tags.NO_PERM);
			return false;
		}
		if (usedkit.containsKey(p)) {
			p.sendMessage("§cYou have already chosen a kit this life!");
			return false;
		}
		p.getInventory().clear();
		p.getInventory().addItem(items);
		usedkit.put(p, kit);
		p.sendMessage(SlyKits.prefix + "§aYou have chosen the §7" + kit + " §akit!");
		return true;
	}

	/**
	 * The spawn /setspawn stored, or null when none is set.
	 */
	public static Location getSpawn(SlyKits plugin) {
		if (plugin.getConfig().getString("spawn.world") == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(plugin.getConfig().getString("spawn.world")),
				plugin.getConfig().getDouble("spawn.x"), plugin.getConfig().getDouble("spawn.y"),
				plugin.getConfig().getDouble("spawn.z"), (float) plugin.getConfig().getDouble("spawn.yaw"),
				(float) plugin.getConfig().getDouble("spawn.pitch"));
	}
}
