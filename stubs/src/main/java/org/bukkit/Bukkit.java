/* Stand-in for Bukkit's static entry point: hands each call to the one stand-in Server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
  private static Server server;

  /** Unlike Bukkit's, it may be set again, so each test starts a server of its own. */
  public static void setServer(Server s) {
    server = s;
  }

  public static Server getServer() {
    return server;
  }

  public static PluginManager getPluginManager() {
    return server.getPluginManager();
  }

  public static Collection<? extends Player> getOnlinePlayers() {
    return server.getOnlinePlayers();
  }

  public static OfflinePlayer getOfflinePlayer(String name) {
    return server.getOfflinePlayer(name);
  }

  public static World getWorld(String name) {
    return server.getWorld(name);
  }

  public static int broadcastMessage(String message) {
    return server.broadcastMessage(message);
  }

  public static boolean dispatchCommand(CommandSender sender, String commandLine) {
    return server.dispatchCommand(sender, commandLine);
  }

  public static Inventory createInventory(InventoryHolder owner, int size, String title) {
    return server.createInventory(owner, size, title);
  }

  public static ScoreboardManager getScoreboardManager() {
    return server.getScoreboardManager();
  }
}
