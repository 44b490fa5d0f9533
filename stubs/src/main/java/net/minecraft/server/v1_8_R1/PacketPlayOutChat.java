/* Stand-in for Minecraft 1.8 R1's PacketPlayOutChat; R1 only has to compile. */
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutChat implements Packet {
  public PacketPlayOutChat(IChatBaseComponent component, byte type) {
  }
}
