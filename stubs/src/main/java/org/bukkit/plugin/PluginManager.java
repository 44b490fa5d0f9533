/* Stand-in for Bukkit's PluginManager: enables and disables the plug-in and calls its event handlers. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final List<Listener> listeners = new ArrayList<Listener>();
  private final List<Method> handlers = new ArrayList<Method>();

  public void registerEvents(Listener listener, Plugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class)) {
        listeners.add(listener);
        handlers.add(method);
      }
    }
  }

  /** Calls each handler whose parameter takes the event, in the order they were registered. */
  public void callEvent(Event event) {
    for (int i = 0; i < handlers.size(); i++) {
      // Bukkit orders handlers by their priority, while this stub ignores priority.
      if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
        try {
          handlers.get(i).invoke(listeners.get(i), event);
        } catch (InvocationTargetException | IllegalAccessException e) {
          Bukkit.getServer().print("Could not pass " + event.getEventName() + ": " + e.getCause());
          e.printStackTrace();
        }
      }
    }
  }

  public void enablePlugin(Plugin plugin) {
    ((JavaPlugin) plugin).setEnabled(true);
  }

  public void disablePlugin(Plugin plugin) {
    ((JavaPlugin) plugin).setEnabled(false);
    // Drops every plug-in's handlers, not only this one's.
    listeners.clear();
    handlers.clear();
  }
}
