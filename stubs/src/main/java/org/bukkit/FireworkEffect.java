/* Stand-in for Bukkit's FireworkEffect and its builder. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
  public enum Type { BALL_LARGE }

  private final String description;

  private FireworkEffect(String description) {
    this.description = description;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String toString() {
    return description;
  }

  public static final class Builder {
    private final List<Color> colors = new ArrayList<Color>(), fades = new ArrayList<Color>();
    private Type type;
    private boolean flicker, trail;

    public Builder withTrail() {
      trail = true;
      return this;
    }

    public Builder withFlicker() {
      flicker = true;
      return this;
    }

    public Builder withColor(Color color) {
      colors.add(color);
      return this;
    }

    public Builder withFade(Color color) {
      fades.add(color);
      return this;
    }

    public Builder with(Type type) {
      this.type = type;
      return this;
    }

    public FireworkEffect build() {
      // Accepts no colours and leaves an unset type null; Bukkit's builder starts at BALL and
      // throws when no colour is given.
      return new FireworkEffect(type + " colours " + colors + " fade " + fades + (flicker ? " flicker" : "") + (trail ? " trail" : ""));
    }
  }
}
