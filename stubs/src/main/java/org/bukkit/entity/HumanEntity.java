/* Stand-in for Bukkit's HumanEntity; the stand-in keeps a player's state in Player. */
package org.bukkit.entity;

public class HumanEntity extends Entity {
}
