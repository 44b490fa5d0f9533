/* Stand-in for Bukkit's Color: the named colours the plug-in puts in fireworks. */
package org.bukkit;

public final class Color {
  public static final Color WHITE = new Color("WHITE"), YELLOW = new Color("YELLOW"), BLUE = new Color("BLUE"),
      FUCHSIA = new Color("FUCHSIA"), PURPLE = new Color("PURPLE"), MAROON = new Color("MAROON"),
      LIME = new Color("LIME"), ORANGE = new Color("ORANGE"), GREEN = new Color("GREEN");

  private final String name;

  private Color(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
