/*
 * Handles the chat-clearing command. A sender with sly.clearchat gets a blank broadcast from
 * Api.spamBroadcast and then the configured clear message. Any other sender only gets the
 * configured no-permission message.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;
import me.bear53.Main.Api;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearChat implements CommandExecutor {
	SlyKits plugin;

	public ClearChat(SlyKits pl) {
		this.plugin = pl;
	}

	/**
	 * Pushes everyone's chat out of sight with empty lines, then says who cleared it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender.hasPermission("sly.clearchat")) {
			Api.spamBroadcast("", 100);
			// %player% in clearChatMessage becomes the sender's name before the & colour codes are
			// translated, so the name itself passes through the translation too.
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("clearChatMessage").replace("%player%", sender.getName())));
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("noPermissionMessage")));
		}
		// Returning true in both branches stops Bukkit from printing the command's usage text.
		return true;
	}
}
