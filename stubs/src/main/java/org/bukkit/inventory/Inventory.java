/* Stand-in for Bukkit's Inventory: a titled row of slots; it prints as its filled slots. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.StringJoiner;

public class Inventory {
  private final String title;
  private final ItemStack[] items;

  public Inventory(String title, int size) {
    this.title = title;
    this.items = new ItemStack[size];
  }

  public String getTitle() {
    return title;
  }

  public ItemStack getItem(int index) {
    return items[index];
  }

  public void setItem(int index, ItemStack item) {
    items[index] = item;
  }

  public ItemStack[] getContents() {
    return items.clone();
  }

  /** Puts each item in the first empty slot; returns those that found none. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
    HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
    for (int i = 0; i < add.length; i++) {
      int slot = 0;
      while (slot < items.length && items[slot] != null) {
        slot++;
      }
      if (slot < items.length) {
        items[slot] = add[i];
      } else {
        left.put(i, add[i]);
      }
    }
    return left;
  }

  public void clear() {
    java.util.Arrays.fill(items, null);
  }

  @Override
  public String toString() {
    StringJoiner slots = new StringJoiner(" | ", "[", "]");
    for (int i = 0; i < items.length; i++) {
      if (items[i] != null) {
        slots.add(i + " " + items[i]);
      }
    }
    return slots.toString();
  }
}
