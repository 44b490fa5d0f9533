/* Stand-in for CraftBukkit v1_8_R2's CraftPlayer: a player with the NMS handle that packets go through. */
package org.bukkit.craftbukkit.v1_8_R2.entity;

import net.minecraft.server.v1_8_R2.EntityPlayer;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
  private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));

  public CraftPlayer(String name, Location location) {
    super(name, location);
  }

  public EntityPlayer getHandle() {
    return handle;
  }
}
