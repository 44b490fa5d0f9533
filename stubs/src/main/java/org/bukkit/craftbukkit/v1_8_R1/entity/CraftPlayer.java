/* Stand-in for CraftBukkit v1_8_R1's CraftPlayer, so the plug-in's R1 classes compile; the stand-in server is R2. */
package org.bukkit.craftbukkit.v1_8_R1.entity;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public abstract class CraftPlayer extends Player {
  public CraftPlayer(String name, Location location) {
    super(name, location);
  }

  public abstract EntityPlayer getHandle();
}
