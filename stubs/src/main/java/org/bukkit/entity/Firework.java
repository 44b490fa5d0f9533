/* Stand-in for Bukkit's Firework: the server prints the effects it is set to. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
  private FireworkMeta meta = new FireworkMeta();

  public FireworkMeta getFireworkMeta() {
    return meta;
  }

  public void setFireworkMeta(FireworkMeta meta) {
    this.meta = meta;
    Bukkit.getServer().print("firework power " + meta.getPower() + " effects " + meta.getEffects());
  }
}
