/*
 * Handles the mutechat command by flipping the chatMuted flag in the plugin config. Each flip
 * broadcasts the configured mute or unmute message, with %player% replaced by the sender's name
 * and & color codes translated. Senders without sly.mutechat get noPermissionMessage instead.
 */
package me.bear53.Commands;

import me.bear53.SlyKits;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MuteChat implements CommandExecutor{
	SlyKits plugin;

	public MuteChat(SlyKits pl) {
		this.plugin = pl;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("mutechat")) {
			if(sender.hasPermission("sly.mutechat")) {

				if(!plugin.getConfig().getBoolean("chatMuted")) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("muteChatMessage").replace("%player%", sender.getName())));
					plugin.getConfig().set("chatMuted", true);	
					// Saving right after the set writes the flag to the config file, so the muted
					// state survives a restart.
					plugin.saveConfig();
				}
				else if(plugin.getConfig().getBoolean("chatMuted")) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("unmuteChatMessage").replace("%player%", sender.getName())));
					plugin.getConfig().set("chatMuted", false);
					plugin.saveConfig();
				}
			}
			else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("noPermissionMessage")));
			}
			// Returning true on every path means Bukkit never prints the command's usage text.
			return true;
		}
		return true;
	}

}
