/* Stand-in for Bukkit's PotionEffectType: the effects the plug-in gives. */
package org.bukkit.potion;

public class PotionEffectType {
  public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY"),
      POISON = new PotionEffectType("POISON"), SLOW = new PotionEffectType("SLOW");

  private final String name;

  private PotionEffectType(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
