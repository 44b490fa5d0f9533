/*
 * Sends title packets straight to a player's connection on a v1_8_R1 server, in a fixed order:
 * times, title, subtitle. Each packet goes only when its arguments are not null. Text passes
 * through component, which turns & colour codes into § codes and wraps them as a JSON text
 * component.
 */
package me.bear53.titlemanager;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.EnumTitleAction;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

import com.google.gson.JsonObject;

/**
 * Sends the times when all three are given, then the title and the subtitle that are not null.
 */
public class Titlebar_1_8_R1 implements Titlemanager {

    @Override
    public void sendTitlebar(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // One null among the three times skips the times packet altogether.
        if (fadeIn != null && stay != null && fadeOut != null) {
            connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        }
        if (title != null) {
            connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, component(title)));
        }
        if (subtitle != null) {
            connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, component(subtitle)));
        }
    }

    private static IChatBaseComponent component(String message) {
        JsonObject text = new JsonObject();
        // Building the JSON with Gson escapes quotes and backslashes in the message, so any text
        // stays valid JSON. For example, &aHi becomes §aHi.
        text.addProperty("text", ChatColor.translateAlternateColorCodes('&', message));
        return ChatSerializer.a(text.toString());
    }
}
