/* Stand-in for Minecraft 1.8 R1's Packet. */
package net.minecraft.server.v1_8_R1;

public interface Packet {
}
