/*
 * Builds and opens the kit selector for the kit command. Each of five kits has a fixed slot: 0
 * Pvp, 1 Archer, 2 Pyro, 3 Scorpion, 4 Ninja. A kit's item has a green name and equip text when
 * the player holds its permission, and a red name with the coin price when not. The click handler
 * in KitListener matches these exact titles and coloured names to choose between equipping and
 * buying, so names, colours and the inventory title must stay in step with it. The selector is one
 * static inventory, refilled for the caller and then opened.
 */
package me.bear53.Main;

import java.util.ArrayList;

import me.bear53.SlyKits;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitInventory implements Listener, CommandExecutor {

  private final SlyKits plugin;

  public KitInventory(SlyKits instance) {
    this.plugin = instance;
  }

  /**
   * Created once when the class loads. Every kit command overwrites slots 0 to 4 of this same
   * object and then opens it, so all viewers share one set of items.
   */
  public static Inventory kits = Bukkit.createInventory(null, 9,
      ChatColor.GREEN.toString() + ChatColor.ITALIC.toString()
          + ChatColor.BOLD.toString() + "Kit Selector");

  /**
   * Only the label kit does anything. Any other label sent to this executor still returns true, so
   * Bukkit shows no usage message.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
      String[] args) {
    Player p = (Player) sender;
    if (commandLabel.equalsIgnoreCase("kit")) {
      // The open message comes from the config key kitSelectorOpenMessage, with & colour codes
      // turned into real colour codes.
      p.sendMessage(ChatColor.translateAlternateColorCodes('&',
          this.plugin.getConfig().getString("kitSelectorOpenMessage")));
      // Holding pvp.use gives a green Pvp item. The click handler equips on green names and
      // charges on red ones.
      if (p.hasPermission("pvp.use")) {
        ItemStack pvp = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta pvpmeta = pvp.getItemMeta();
        pvpmeta.setDisplayName(ChatColor.GREEN + "Pvp");
        ArrayList<String> pvplore = new ArrayList<String>();
        pvplore.add("");
        pvplore.add(ChatColor.LIGHT_PURPLE + "Default Kit");
        pvplore.add(ChatColor.LIGHT_PURPLE + "Full Iron Armor");
        pvplore.add("");
        pvplore.add(ChatColor.GOLD + "=- Click to Equip! -=");
        pvpmeta.setLore(pvplore);
        pvp.setItemMeta(pvpmeta);
        kits.setItem(0, pvp);
      } else {
        ItemStack pvp = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta pvpmeta = pvp.getItemMeta();
        pvpmeta.setDisplayName(ChatColor.RED + "Pvp");
        ArrayList<String> pvplore = new ArrayList<String>();
        pvplore.add(ChatColor.RED + "This kit costs 200 Coins");
        pvplore.add("");
        pvplore.add(ChatColor.GOLD + "=- Click to Purchase! -=");
        pvpmeta.setLore(pvplore);
        pvp.setItemMeta(pvpmeta);
        kits.setItem(0, pvp);
      }
      if (p.hasPermission("archer.use")) {
        ItemStack archer = new ItemStack(Material.BOW);
        ItemMeta archermeta = archer.getItemMeta();
        archermeta.setDisplayName(ChatColor.GREEN + "Archer");
        ArrayList<String> archerlore = new ArrayList<String>();
        archerlore.add("");
        archerlore.add(ChatColor.LIGHT_PURPLE + "Pew, Pew");
        archerlore.add(ChatColor.LIGHT_PURPLE + "360, No Scoppezz");
        archerlore.add("");
        archerlore.add(ChatColor.GOLD + "=- Click to Equip -=");
        archermeta.setLore(archerlore);
        archer.setItemMeta(archermeta);
        // Enchanted after setItemMeta, which would otherwise replace it with the older meta.
        archer.addEnchantment(Enchantment.ARROW_INFINITE, 1);
        kits.setItem(1, archer);
      } else {
        ItemStack archer = new ItemStack(Material.BOW);
        ItemMeta archermeta = archer.getItemMeta();
        archermeta.setDisplayName(ChatColor.RED + "Archer");
        ArrayList<String> archerlore = new ArrayList<String>();
        archerlore.add("");
        archerlore.add(ChatColor.RED + "This kit costs 200 Coins");
        archerlore.add("");
        archerlore.add(ChatColor.GOLD + "=- Click to Buy -=");
        archermeta.setLore(archerlore);
        archer.setItemMeta(archermeta);
        archer.addEnchantment(Enchantment.ARROW_INFINITE, 1);
        kits.setItem(1, archer);
      }
      if (p.hasPermission("pyro.use")) {
        ItemStack pyro = new ItemStack(Material.BLAZE_ROD);
        ItemMeta pyrometa = pyro.getItemMeta();
        pyrometa.setDisplayName(ChatColor.GREEN + "Pyro");
        ArrayList<String> plore = new ArrayList<String>();
        plore.add("");
        plore.add(ChatColor.LIGHT_PURPLE + "Use the blazerod to");
        plore.add(ChatColor.LIGHT_PURPLE + "Shoot fireballs at your enemies!");
        plore.add("");
        plore.add(ChatColor.GOLD + "=- Click to Equip -=");
        pyrometa.setLore(plore);
        pyro.setItemMeta(pyrometa);
        kits.setItem(2, pyro);
      } else {
        ItemStack pyro = new ItemStack(Material.BLAZE_ROD);
        ItemMeta pyrometa = pyro.getItemMeta();
        pyrometa.setDisplayName(ChatColor.RED + "Pyro");
        ArrayList<String> plore = new ArrayList<String>();
        plore.add("");
        plore.add(ChatColor.RED + " This kit costs 500 Coins!");
        plore.add("");
        plore.add(ChatColor.GOLD + "=- Click to Purchase -=");
        pyrometa.setLore(plore);
        pyro.setItemMeta(pyrometa);
        kits.setItem(2, pyro);
      }
      if (p.hasPermission("scorpion.use")) {
        ItemStack s = new ItemStack(Material.FLINT);
        ItemMeta smeta = s.getItemMeta();
        smeta.setDisplayName(ChatColor.GREEN + "Scorpion");
        ArrayList<String> slore = new ArrayList<String>();
        slore.add("");
        slore.add(ChatColor.LIGHT_PURPLE + "Hit players to");
        slore.add(ChatColor.LIGHT_PURPLE + "Poison them!");
        slore.add("");
        slore.add(ChatColor.GOLD + "=- Click to Equip -=");
        smeta.setLore(slore);
        s.setItemMeta(smeta);
        kits.setItem(3, s);
      } else {
        ItemStack s = new ItemStack(Material.FLINT);
        ItemMeta smeta = s.getItemMeta();
        smeta.setDisplayName(ChatColor.RED + "Scorpion");
        ArrayList<String> slore = new ArrayList<String>();
        slore.add("");
        slore.add(ChatColor.RED + "This kit costs 400 Coins!");
        slore.add("");
        slore.add(ChatColor.GOLD + "=- Click to Purchase -=");
        smeta.setLore(slore);
        s.setItemMeta(smeta);
        kits.setItem(3, s);
      }
      if (p.hasPermission("ninja.use")) {
        ItemStack n = new ItemStack(Material.NETHER_STAR);
        ItemMeta nmeta = n.getItemMeta();
        nmeta.setDisplayName(ChatColor.GREEN + "Ninja");
        ArrayList<String> nlore = new ArrayList<String>();
        nlore.add("");
        nlore.add(ChatColor.LIGHT_PURPLE + "Hit Players to");
        nlore.add(ChatColor.LIGHT_PURPLE + "Slow them down!");
        nlore.add("");
        nlore.add(ChatColor.GOLD + "=- Click to Equip -=");
        nmeta.setLore(nlore);
        n.setItemMeta(nmeta);
        kits.setItem(4, n);
      } else {
        ItemStack n = new ItemStack(Material.NETHER_STAR);
        ItemMeta nmeta = n.getItemMeta();
        nmeta.setDisplayName(ChatColor.RED + "Ninja");
        ArrayList<String> nlore = new ArrayList<String>();
        nlore.add("");
        nlore.add(ChatColor.RED + "This kit costs 400 Coins!");
        nlore.add("");
        nlore.add(ChatColor.GOLD + "=- Click to Purchase -=");
        nmeta.setLore(nlore);
        n.setItemMeta(nmeta);
        kits.setItem(4, n);
      }
      // Opened only after all five slots are set, so the items reflect the caller's permissions at
      // this moment.
      p.openInventory(kits);
    }
    return true;
  }
}
