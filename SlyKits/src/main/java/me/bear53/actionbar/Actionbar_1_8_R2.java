/*
 * Follows the same path as the R1 class, but compiled against v1_8_R2 classes, where the
 * serializer is nested inside IChatBaseComponent.
 */
package me.bear53.actionbar;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import com.google.gson.JsonObject;

/**
 * A chat packet of type 2, the action bar; & colour codes in the message are translated.
 */
public class Actionbar_1_8_R2 implements Actionbar {

    @Override
    public void sendActionbar(Player player, String message) {
        JsonObject text = new JsonObject();
        // Colour codes are turned into § codes before the text is wrapped, so they travel inside
        // the plain text field.
        text.addProperty("text", ChatColor.translateAlternateColorCodes('&', message));
        // The later CraftPlayer cast holds because SlyKits builds this class only when the server
        // package is v1_8_R2.
        PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(text.toString()), (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
