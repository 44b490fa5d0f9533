/* Stand-in for Bukkit's Location. */
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Fields never change and equals is not overridden, so locations compare by identity; Bukkit's are
 * mutable and compare by value.
 */
public class Location {
  private final World world;
  private final double x, y, z;
  private final float yaw, pitch;

  public Location(World world, double x, double y, double z) {
    this(world, x, y, z, 0, 0);
  }

  public Location(World world, double x, double y, double z, float yaw, float pitch) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public World getWorld() {
    return world;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  public float getYaw() {
    return yaw;
  }

  public float getPitch() {
    return pitch;
  }

  /** The unit vector the location faces, from its yaw and pitch. */
  public Vector getDirection() {
    double horizontal = Math.cos(Math.toRadians(pitch));
    return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)),
        horizontal * Math.cos(Math.toRadians(yaw)));
  }

  @Override
  public String toString() {
    return world.getName() + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
  }
}
