/*
 * Sends a player's titles on a v1_8_R2 server by writing packets straight to the connection: first
 * the times when all three are given, then title and subtitle when present. component translates &
 * codes to § and serializes the text as JSON. In R2 the action enum and the serializer are nested
 * classes.
 */
package me.bear53.titlemanager;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import com.google.gson.JsonObject;

/**
 * Sends the times when all three are given, then the title and the subtitle that are not null.
 */
public class Titlebar_1_8_R2 implements Titlemanager {

    @Override
    public void sendTitlebar(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        if (fadeIn != null && stay != null && fadeOut != null) {
            connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        }
        if (title != null) {
            // The action tells the client which line to show. TITLE and SUBTITLE are separate
            // packets, so either can be sent alone.
            connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, component(title)));
        }
        if (subtitle != null) {
            connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, component(subtitle)));
        }
    }

    private static IChatBaseComponent component(String message) {
        JsonObject text = new JsonObject();
        text.addProperty("text", ChatColor.translateAlternateColorCodes('&', message));
        // The JsonObject escapes special characters, which string concatenation would not.
        return IChatBaseComponent.ChatSerializer.a(text.toString());
    }
}
