/* Stand-in for Bukkit's Entity: where it stands, teleports and velocity, which the server prints. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
  /** Set by the stand-in server where the entity appears or moves. */
  public Location location;

  public Location getLocation() {
    return location;
  }

  public World getWorld() {
    return location.getWorld();
  }

  public boolean teleport(Location to) {
    location = to;
    Bukkit.getServer().print(this + " teleported to " + to);
    return true;
  }

  public void setVelocity(Vector velocity) {
    Bukkit.getServer().print(this + " velocity " + velocity);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
