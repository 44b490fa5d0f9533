/* Stand-in for Bukkit's Material: the item types the plug-in and its kits use. */
package org.bukkit;

public enum Material {
  ARROW, BLAZE_ROD, BOW, DIAMOND_SWORD, FIREWORK, FLINT, IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS,
  IRON_SWORD, MUSHROOM_SOUP, NETHER_STAR, STONE_SWORD
}
