/*
 * Toggles a staff mode for the admin command. The first use puts the player in creative, clears
 * their inventory and their Utils.usedkit entry, makes them invisible and hides them from players
 * without recharge.admin. The next use restores the game mode through Api, clears effects and the
 * inventory, and shows the player to everyone again. Whether a player is in the mode is tracked by
 * name in the static SlyKits.admin list, and that list picks which branch runs.
 */
package me.bear53.Commands;

import me.bear53.Main.Api;
import me.bear53.SlyKits;
import me.bear53.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Admin implements CommandExecutor{
	SlyKits plugin;

	public Admin(SlyKits pl) {
		this.plugin = pl;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player player = (Player) sender;

		if(commandLabel.equalsIgnoreCase("admin")) {
			if(player.hasPermission("sly.admin")) {
				//if is not in admin mode - turn on
				if(!SlyKits.admin.contains(player.getName())) {
					// The name is recorded first, and the early return below keeps the turn-off
					// branch from also matching in this same call.
					SlyKits.admin.add(player.getName());
					player.setGameMode(GameMode.CREATIVE);
					player.getInventory().clear();
					Utils.usedkit.remove(player);
					// Bukkit potion durations are in ticks, so 100000 ticks is roughly 83 minutes
					// at 20 ticks per second; amplifier 1 means level II.
					player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 1));
					player.sendMessage("§7§oYou are now in §c§lAdmin §7§omode§7§o!");
					for(Player s : Bukkit.getOnlinePlayers()) {
						// This checks recharge.admin rather than sly.admin, so only holders of
						// that permission keep seeing the admin.
						if(!s.hasPermission("recharge.admin")) {
							s.hidePlayer(player);
						}
					}
					return true;
				}
				//if is in admin mode - turn off
				if(SlyKits.admin.contains(player.getName())) {
					SlyKits.admin.remove(player.getName());
					Api.setGameModeS(player);
					Utils.clearEffects(player);
					player.getInventory().clear();
					Utils.usedkit.remove(player);
					player.sendMessage("§7§oYou are no longer in §c§lAdmin §7§omode§7§o!");
					for(Player s : Bukkit.getOnlinePlayers()) {
						// Every online player is shown the player again, including those who never
						// had them hidden.
						s.showPlayer(player);
					}
					return true;
				}
			}
			else {
				player.sendMessage(ChatColor.RED  + "You don't have permission to use §7§oAdmin §cmode");
			}
		}

		return true;
	}

}
