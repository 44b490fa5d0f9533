/* Stand-in for Minecraft 1.8 R1's PacketPlayOutTitle; R1 only has to compile. */
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutTitle implements Packet {
  public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
  }

  public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
  }
}
