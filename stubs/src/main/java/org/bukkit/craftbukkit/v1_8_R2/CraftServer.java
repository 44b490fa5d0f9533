/*
 * Stand-in for the CraftBukkit v1_8_R2 server, the Minecraft server that loads the plug-in. Its
 * package carries the version the plug-in picks its classes by. main loads the plug-in, then takes
 * one action a line from standard input (see the README) and prints what the plug-in does.
 */
package org.bukkit.craftbukkit.v1_8_R2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class CraftServer extends Server {
  public static void main(String[] args) throws Exception {
    CraftServer server = new CraftServer();
    Bukkit.setServer(server);
    server.load();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      try {
        server.run(line);
      } catch (RuntimeException e) {
        server.print("error: " + e);
      }
      if (line.trim().equals("stop")) {
        return;
      }
    }
  }

  /** Calls the event and prints whether it was cancelled. */
  private <T extends Event> T fire(T event) {
    getPluginManager().callEvent(event);
    print(event.getEventName() + (event.isCancelled() ? " cancelled" : " allowed"));
    return event;
  }

  private void damage(EntityDamageEvent event) {
    if (!fire(event).isCancelled()) {
      print("damage " + event.getDamage());
    }
  }

  /** Runs one console line. */
  public void run(String line) {
    String[] w = line.trim().split(" +");
    if (line.startsWith("/")) {
      dispatchCommand(getConsoleSender(), line.substring(1));
      return;
    }
    if (w[0].endsWith(":")) {
      Player p = player(w[0].substring(0, w[0].length() - 1));
      String text = line.substring(line.indexOf(':') + 1).trim();
      if (text.startsWith("/")) {
        dispatchCommand(p, text.substring(1));
      } else if (!fire(new AsyncPlayerChatEvent(p)).isCancelled()) {
        broadcastMessage("<" + p.getName() + "> " + text);
      }
      return;
    }
    Player p = w.length > 1 && !w[0].equals("join") ? player(w[1]) : null;
    switch (w[0]) {
      case "join":
        p = new CraftPlayer(w[1], world.getSpawnLocation());
        p.permissions.addAll(Arrays.asList(w).subList(2, w.length));
        players.put(w[1].toLowerCase(), p);
        PlayerJoinEvent join = new PlayerJoinEvent(p, "\u00a7e" + w[1] + " joined the game");
        getPluginManager().callEvent(join);
        print("[join] " + join.getJoinMessage());
        break;
      case "quit":
        quit(p);
        break;
      case "click":
        fire(new InventoryClickEvent(p, p.openInventory != null ? p.openInventory : p.getInventory(), Integer.parseInt(w[2])));
        break;
      case "use":
        ItemStack held = null;
        for (ItemStack item : p.getInventory().getContents()) {
          if (item != null && item.getType() == Material.valueOf(w[2])) {
            held = item;
            break;
          }
        }
        fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held, null));
        break;
      case "sign":
        Sign sign = new Sign(line.trim().split(" +", 3)[2]);
        fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, new Block(sign)));
        break;
      case "hit":
        // Every hit, shot and fall deals a fixed 4 damage, unlike the game, where the amount
        // depends on weapon, enchantment and height.
        damage(new EntityDamageByEntityEvent(p, player(w[2]), DamageCause.ENTITY_ATTACK, 4));
        break;
      case "shoot":
        Arrow arrow = new Arrow();
        arrow.setShooter(p);
        damage(new EntityDamageByEntityEvent(arrow, player(w[2]), DamageCause.PROJECTILE, 4));
        break;
      case "fall":
        damage(new EntityDamageEvent(p, DamageCause.FALL, 4));
        break;
      case "hunger":
        fire(new FoodLevelChangeEvent());
        break;
      case "break":
        fire(new BlockBreakEvent(p));
        break;
      case "pickup":
        fire(new PlayerPickupItemEvent(p));
        break;
      case "move":
        Location from = p.getLocation();
        Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
        if (!fire(new PlayerMoveEvent(p, to)).isCancelled() && p.getLocation() == from) {
          p.location = to;
        }
        break;
      case "kill":
        p.killer = w.length > 2 ? player(w[2]) : null;
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : p.getInventory().getContents()) {
          if (item != null) {
            drops.add(item);
          }
        }
        getPluginManager().callEvent(new PlayerDeathEvent(p, drops));
        // The death line is built here, not read from the event, unlike Bukkit, which broadcasts
        // the event's death message.
        print("[death] " + p.getName() + (p.killer != null ? " was slain by " + p.killer.getName() : " died") + ", drops " + drops);
        p.getInventory().clear();
        p.setHealth(0);
        break;
      case "respawn":
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(p, world.getSpawnLocation());
        getPluginManager().callEvent(respawn);
        p.setHealth(20);
        p.killer = null;
        p.teleport(respawn.getRespawnLocation());
        break;
      case "show":
        print("[show " + p.getName() + "] " + p.state());
        break;
      case "stop":
        // Only the plug-in is disabled; Bukkit's shutdown also kicks players, saves worlds and
        // disables every plug-in.
        getPluginManager().disablePlugin(plugin);
        break;
      default:
        print("unknown action: " + line);
    }
  }

  private Player player(String name) {
    Player p = getPlayerExact(name);
    if (p == null) {
      throw new IllegalArgumentException(name + " is not online");
    }
    return p;
  }
}
