/* Stand-in for Minecraft 1.8 R2's EntityPlayer: it holds the player's connection. */
package net.minecraft.server.v1_8_R2;

public class EntityPlayer {
  public PlayerConnection playerConnection;

  public EntityPlayer(PlayerConnection playerConnection) {
    this.playerConnection = playerConnection;
  }
}
