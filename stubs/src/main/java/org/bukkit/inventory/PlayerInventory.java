/* Stand-in for Bukkit's PlayerInventory: 36 slots and the four armour slots, which clear() empties too. */
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
  private final Inventory armour = new Inventory("armour", 4);

  public PlayerInventory() {
    super("inventory", 36);
  }

  public void setHelmet(ItemStack item) {
    armour.setItem(3, item);
  }

  public void setChestplate(ItemStack item) {
    armour.setItem(2, item);
  }

  public void setLeggings(ItemStack item) {
    armour.setItem(1, item);
  }

  public void setBoots(ItemStack item) {
    armour.setItem(0, item);
  }

  public Inventory armour() {
    return armour;
  }

  @Override
  public void clear() {
    super.clear();
    armour.clear();
  }
}
