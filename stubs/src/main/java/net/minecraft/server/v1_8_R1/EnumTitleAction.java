/* Stand-in for Minecraft 1.8 R1's EnumTitleAction, a top-level enum in R1. */
package net.minecraft.server.v1_8_R1;

public enum EnumTitleAction { TITLE, SUBTITLE }
