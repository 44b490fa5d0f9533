/* Stand-in for Bukkit's FoodLevelChangeEvent. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
