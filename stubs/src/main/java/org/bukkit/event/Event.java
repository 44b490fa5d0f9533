/*
 * Stand-in for Bukkit's Event. To keep the stand-in small, every event carries the cancelled flag
 * that Bukkit's Cancellable events have; the plug-in only cancels events that are cancellable in Bukkit.
 */
package org.bukkit.event;

public abstract class Event {
  private boolean cancelled;

  public String getEventName() {
    return getClass().getSimpleName();
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
