/* Stand-in for Minecraft 1.8 R1's ChatSerializer, a top-level class in R1; R1 only has to compile. */
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {
  public static IChatBaseComponent a(String json) {
    throw new UnsupportedOperationException("the stand-in server is v1_8_R2");
  }
}
