/* Stand-in for Minecraft 1.8 R1's PlayerConnection; R1 only has to compile. */
package net.minecraft.server.v1_8_R1;

public abstract class PlayerConnection {
  public abstract void sendPacket(Packet packet);
}
