/* Stand-in for Bukkit's ItemStack: a type, its meta and its enchantments. */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
  private ItemMeta meta = new ItemMeta();

  public ItemStack(Material type) {
    this.type = type;
  }

  public Material getType() {
    return type;
  }

  /** A copy, as in Bukkit: a change shows only once it is set back. */
  public ItemMeta getItemMeta() {
    return meta.clone();
  }

  public boolean setItemMeta(ItemMeta meta) {
    this.meta = meta.clone();
    return true;
  }

  public void addEnchantment(Enchantment enchantment, int level) {
    enchantments.put(enchantment, level);
  }

  @Override
  public String toString() {
    return type + (meta.getDisplayName() != null ? " " + meta.getDisplayName() : "")
        + (enchantments.isEmpty() ? "" : " " + enchantments);
  }
}
