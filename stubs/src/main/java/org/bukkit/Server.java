/*
 * Stand-in for Bukkit's Server: the online players, the one world, the plug-in's commands and
 * config folder, broadcasts and command dispatch. Each line it shows goes to standard output, or
 * to log when a test sets one. Its package has no CraftBukkit version, so a plug-in that reads the
 * version from it finds none; CraftServer is the versioned server that the console runs.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public StringBuilder log;
  public File pluginsFolder = new File("plugins");
  public String pluginName;
  public JavaPlugin plugin;
  protected final Map<String, Player> players = new LinkedHashMap<String, Player>();
  protected final World world = new World("world");
  private final Set<OfflinePlayer> operators = new HashSet<OfflinePlayer>();
  private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
  private final PluginManager pluginManager = new PluginManager();
  private final Messenger messenger = new Messenger();
  private final ScoreboardManager scoreboardManager = new ScoreboardManager();
  private final ConsoleCommandSender console = new ConsoleCommandSender() {
    public void sendMessage(String message) {
      print("[console] " + message);
    }

    public boolean hasPermission(String permission) {
      return true;
    }

    public String getName() {
      return "CONSOLE";
    }
  };

  public void print(String line) {
    if (log != null) {
      log.append(line).append('\n');
    } else {
      System.out.println(line);
    }
  }

  public static UUID offlineUUID(String name) {
    return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  /** Reads plugin.yml from the class path, builds its main class, makes its commands and enables it. */
  @SuppressWarnings("unchecked")
  public JavaPlugin load() throws Exception {
    Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    pluginName = (String) description.get("name");
    for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
      commands.put(name.toLowerCase(), new PluginCommand(name));
    }
    plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    pluginManager.enablePlugin(plugin);
    return plugin;
  }

  /** The player leaves: PlayerQuitEvent, then the quit message. */
  public void quit(Player player) {
    PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
    pluginManager.callEvent(event);
    players.remove(player.getName().toLowerCase());
    print("[quit] " + event.getQuitMessage());
  }

  public Collection<? extends Player> getOnlinePlayers() {
    return new ArrayList<Player>(players.values());
  }

  public Player getPlayerExact(String name) {
    return players.get(name.toLowerCase());
  }

  public OfflinePlayer getOfflinePlayer(final String name) {
    Player online = getPlayerExact(name);
    return online != null ? online : new OfflinePlayer() {
      public String getName() {
        return name;
      }

      public UUID getUniqueId() {
        return offlineUUID(name);
      }
    };
  }

  public Set<OfflinePlayer> getOperators() {
    return operators;
  }

  public World getWorld(String name) {
    return world.getName().equals(name) ? world : null;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public Messenger getMessenger() {
    return messenger;
  }

  public ScoreboardManager getScoreboardManager() {
    return scoreboardManager;
  }

  public ConsoleCommandSender getConsoleSender() {
    return console;
  }

  public PluginCommand getPluginCommand(String name) {
    return commands.get(name.toLowerCase());
  }

  public int broadcastMessage(String message) {
    print("[broadcast] " + message);
    return players.size();
  }

  public Inventory createInventory(InventoryHolder owner, int size, String title) {
    return new Inventory(title, size);
  }

  /**
   * Runs the plug-in's command, or, for the console, "pex user NAME add PERM" of the permissions
   * plug-in that this stand-in stands in for too; any other is an unknown command.
   */
  public boolean dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.trim().split(" +");
    PluginCommand command = getPluginCommand(words[0]);
    if (command != null) {
      try {
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
      } catch (RuntimeException e) {
        e.printStackTrace();
        sender.sendMessage("An internal error occurred while attempting to perform this command");
        return false;
      }
    }
    if (sender == console && words.length == 5 && (words[0] + words[1] + words[3]).equals("pexuseradd")
        && getPlayerExact(words[2]) != null) {
      getPlayerExact(words[2]).permissions.add(words[4]);
      print("[pex] " + words[2] + " now has " + words[4]);
      return true;
    }
    sender.sendMessage("Unknown command: " + words[0]);
    return false;
  }
}
