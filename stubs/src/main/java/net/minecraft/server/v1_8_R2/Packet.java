/* Stand-in for Minecraft 1.8 R2's Packet. */
package net.minecraft.server.v1_8_R2;

public interface Packet {
}
