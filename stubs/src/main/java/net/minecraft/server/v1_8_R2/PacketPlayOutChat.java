/* Stand-in for Minecraft 1.8 R2's PacketPlayOutChat: a chat component and its type (2: action bar). */
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutChat implements Packet {
  private final IChatBaseComponent component;
  final byte type;

  public PacketPlayOutChat(IChatBaseComponent component, byte type) {
    this.component = component;
    this.type = type;
  }

  @Override
  public String toString() {
    return component.toString();
  }
}
