/* Stand-in for Minecraft 1.8 R2's PlayerConnection: it prints each packet the player receives. */
package net.minecraft.server.v1_8_R2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerConnection {
  private final Player player;

  public PlayerConnection(Player player) {
    this.player = player;
  }

  public void sendPacket(Packet packet) {
    String kind = packet instanceof PacketPlayOutTitle ? "title"
        : ((PacketPlayOutChat) packet).type == 2 ? "actionbar" : "chat";
    Bukkit.getServer().print("[" + kind + " " + player.getName() + "] " + packet);
  }
}
