/* Stand-in for Minecraft 1.8 R2's PacketPlayOutTitle: a title, a subtitle or the times. */
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutTitle implements Packet {
  public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

  private final String text;

  public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
    text = action + " " + component;
  }

  public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
    text = EnumTitleAction.TIMES + " " + fadeIn + " " + stay + " " + fadeOut;
  }

  @Override
  public String toString() {
    return text;
  }
}
