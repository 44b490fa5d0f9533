/* Stand-in for Minecraft 1.8 R1's EntityPlayer; R1 only has to compile, the stand-in server is R2. */
package net.minecraft.server.v1_8_R1;

public class EntityPlayer {
  public PlayerConnection playerConnection;
}
