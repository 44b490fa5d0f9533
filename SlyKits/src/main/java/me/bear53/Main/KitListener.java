/*
 * Handles clicks in the kit selector that KitInventory builds. A click is handled only when the
 * item has meta and the open inventory's title matches the selector's coloured title. The item's
 * display name then decides the action. A green kit name makes the player run that kit's command
 * and closes the menu. A red name is a purchase: it checks the balance through the plugin's Api,
 * deducts the price and grants the kit's permission by console commands in two syntaxes. Each
 * matched branch cancels the click, so the item cannot be taken out of the menu.
 */
package me.bear53.Main;

import me.bear53.SlyKits;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class KitListener implements Listener {

  SlyKits plugin;

  public KitListener(SlyKits pl) {
    this.plugin = pl;
  }

  @EventHandler
  public void onClick(InventoryClickEvent event) {
    // These checks guard the display-name reads below: an empty slot gives a null item, and the
    // name comparisons need meta.
    if ((event.getCurrentItem() != null) && (event.getCurrentItem().getItemMeta() != null)) {
      Inventory inv = event.getInventory();
      Player p = (Player) event.getWhoClicked();
      // The title must equal the one KitInventory builds, colour codes included; only letter case
      // is ignored.
      if (inv.getTitle().equalsIgnoreCase(ChatColor.GREEN.toString()
          + ChatColor.ITALIC.toString() + ChatColor.BOLD.toString() + "Kit Selector")) {
        // equalsIgnoreCase still compares the colour code, so green Pvp and red Pvp are different
        // matches. This is how owned and unowned kits are told apart.
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.GREEN + "Pvp")) {
          // The kit is handed out by running the PvP command as the player.
          Bukkit.dispatchCommand(p, "PvP");
          event.setCancelled(true);
          p.closeInventory();
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.RED + "Pvp")) {
          // Cancelling first keeps the item in the menu whether or not the purchase succeeds.
          event.setCancelled(true);
          // The price 200 must match the lore in KitInventory. With a balance of 250, the player
          // is left with 50.
          if (this.plugin.getApi().hasEnough(p, 200)) {
            // The charge comes off the same coin map that hasEnough checks and onDisable saves.
            this.plugin.getApi().takeCoins(p, 200);
            p.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "-200"
                + ChatColor.GOLD + " Coins");
            p.sendMessage(ChatColor.GREEN + "Sucessfully bought the Pvp kit!");
            // Both command forms are sent on every purchase. Once pvp.use is held, the next kit
            // command shows a green Pvp item that equips instead of charging.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "manuaddp " + p.getName() + " pvp.use");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "pex user " + p.getName() + " add pvp.use");
          } else {
            p.sendMessage(ChatColor.RED + "You cannot afford this kit!");
            // The menu closes on failure. On success it stays open and still shows the red item
            // until the kit command is run again.
            p.closeInventory();
          }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.GREEN + "Pyro")) {
          Bukkit.dispatchCommand(p, "Pyro");
          event.setCancelled(true);
          p.closeInventory();
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.RED + "Pyro")) {
          event.setCancelled(true);
          // Pyro costs 500, the highest price. Checking before deducting keeps the balance from
          // going below zero on this path, as with every kit.
          if (this.plugin.getApi().hasEnough(p, 500)) {
            this.plugin.getApi().takeCoins(p, 500);
            p.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "-500"
                + ChatColor.GOLD + " Coins");
            p.sendMessage(ChatColor.GREEN + "Sucessfully bought the Pyro kit!");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "manuaddp " + p.getName() + " pyro.use");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "pex user " + p.getName() + " add pyro.use");
          } else {
            p.sendMessage(ChatColor.RED + "You cannot afford this kit!");
            p.closeInventory();
          }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.GREEN + "Archer")) {
          Bukkit.dispatchCommand(p, "Archer");
          event.setCancelled(true);
          p.closeInventory();
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.RED + "Archer")) {
          event.setCancelled(true);
          if (this.plugin.getApi().hasEnough(p, 200)) {
            this.plugin.getApi().takeCoins(p, 200);
            p.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "-200"
                + ChatColor.GOLD + " Coins");
            p.sendMessage(ChatColor.GREEN + "Sucessfully bought the Archer kit!");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "manuaddp " + p.getName() + " archer.use");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "pex user " + p.getName() + " add archer.use");
          } else {
            p.sendMessage(ChatColor.RED + "You cannot afford this kit!");
            p.closeInventory();
          }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.GREEN + "Scorpion")) {
          Bukkit.dispatchCommand(p, "scorpion");
          event.setCancelled(true);
          p.closeInventory();
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.RED + "Scorpion")) {
          event.setCancelled(true);
          // Scorpion and Ninja each cost 400 and grant scorpion.use or ninja.use respectively.
          if (this.plugin.getApi().hasEnough(p, 400)) {
            this.plugin.getApi().takeCoins(p, 400);
            p.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "-400"
                + ChatColor.GOLD + " Coins");
            p.sendMessage(ChatColor.GREEN + "Sucessfully bought the Scorpion kit!");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "manuaddp " + p.getName() + " scorpion.use");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "pex user " + p.getName() + " add scorpion.use");
          } else {
            p.sendMessage(ChatColor.RED + "You cannot afford this kit!");
            p.closeInventory();
          }
        }
        // The name checks are separate ifs, not else-ifs. A display name can match only one of
        // them, so at most one branch runs per click.
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.GREEN + "Ninja")) {
          Bukkit.dispatchCommand(p, "ninja");
          event.setCancelled(true);
          p.closeInventory();
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName()
            .equalsIgnoreCase(ChatColor.RED + "Ninja")) {
          event.setCancelled(true);
          if (this.plugin.getApi().hasEnough(p, 400)) {
            this.plugin.getApi().takeCoins(p, 400);
            p.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "-400"
                + ChatColor.GOLD + " Coins");
            p.sendMessage(ChatColor.GREEN + "Sucessfully bought the Ninja kit!");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "manuaddp " + p.getName() + " ninja.use");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                "pex user " + p.getName() + " add ninja.use");
          } else {
            p.sendMessage(ChatColor.RED + "You cannot afford this kit!");
            p.closeInventory();
          }
        }
      }
    }
  }
}
