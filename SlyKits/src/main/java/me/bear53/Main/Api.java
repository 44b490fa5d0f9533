/*
 * Helpers for the kit plugin. The instance methods read and change each player's balance in the
 * plugin's UUID-keyed coin map; the kit click handler calls hasEnough and then takeCoins to charge
 * for purchases. The static methods wrap common Bukkit actions on players, items and the server.
 * The static Tag field holds one chat prefix, built by setCommandTag and shared by every caller.
 */
package me.bear53.Main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import me.bear53.SlyKits;
import me.bear53.UUIDFetcher.UUIDFetcher;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class Api {

  private final SlyKits plugin = SlyKits.getInstance();
  public static String Tag = "";

  /**
   * Reads the stored balance and writes back the sum. The player's UUID must already have an
   * entry, because the stored value is unboxed for the addition.
   */
  public void giveCoins(Player p, int i) {
    UUID uuid = p.getUniqueId();
    plugin.getCoins().put(uuid, plugin.getCoins().get(uuid) + i);
  }

  /**
   * No floor is applied: a balance of 150 minus 200 is stored as -50, so callers check hasEnough
   * first.
   */
  public void takeCoins(Player p, int i) {
    UUID uuid = p.getUniqueId();
    plugin.getCoins().put(uuid, plugin.getCoins().get(uuid) - i);
  }

  /**
   * True when the balance is at least i, so a balance of exactly 200 can afford a 200-coin kit.
   */
  public boolean hasEnough(Player p, int i) {
    if (plugin.getCoins().get(p.getUniqueId()) >= i) {
      return true;
    }
    return false;
  }

  public void crashPlayer(Player p) {
    p.setHealthScale(1999999999.0D);
  }

  /**
   * Spawns the rocket at the player's feet. Power 1 gives a short flight before the large ball
   * burst, which has a trail, flicker, eight colours and a green fade.
   */
  public static void firework(Player p) {
    Firework fw =
        (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
    FireworkMeta fwmeta = fw.getFireworkMeta();
    FireworkEffect.Builder builder = FireworkEffect.builder();
    builder.withTrail().withFlicker().withFade(Color.GREEN).withColor(Color.WHITE)
        .withColor(Color.YELLOW).withColor(Color.BLUE).withColor(Color.FUCHSIA)
        .withColor(Color.PURPLE).withColor(Color.MAROON).withColor(Color.LIME)
        .withColor(Color.ORANGE).with(FireworkEffect.Type.BALL_LARGE);
    fwmeta.addEffect(builder.build());
    fwmeta.setPower(1);
    fw.setFireworkMeta(fwmeta);
  }

  /**
   * § is the sign Minecraft uses for colour codes. ("Kits", ">") gives
   * "§f§l[§c§lKits§f§l] §c> ". Tag is static, so the last call applies everywhere.
   */
  public static void setCommandTag(String Prefix, String Suffix) {
    String prefix = "§f§l[§c§l" + Prefix + "§f§l]";
    String suffix = " §c" + Suffix + " ";
    Tag = prefix + suffix;
  }

  /**
   * Walks the online players and returns the first whose name matches, ignoring case. Returns null
   * once the iterator runs out, including when nobody is online.
   */
  public static Player getPlayer(String Name) {
    Iterator<? extends Player> iterator =
        Bukkit.getServer().getOnlinePlayers().iterator();
    Player p;
    do {
      if (!iterator.hasNext()) {
        return null;
      }
      p = iterator.next();
    } while (!p.getName().equalsIgnoreCase(Name));
    return p;
  }

  /**
   * Puts the server's operators into a newly built list, so callers can change the list without
   * touching the server's own set.
   */
  public static ArrayList<OfflinePlayer> getOps() {
    ArrayList<OfflinePlayer> ops = new ArrayList<OfflinePlayer>();
    for (OfflinePlayer p : Bukkit.getServer().getOperators()) {
      ops.add(p);
    }
    return ops;
  }

  public static void addItem(Player p, ItemStack item) {
    p.getInventory().addItem(item);
  }

  public static void setGameModeS(Player p) {
    p.setGameMode(GameMode.SURVIVAL);
  }

  public static void setGameModec(Player p) {
    p.setGameMode(GameMode.CREATIVE);
  }

  public static void clearInv(Player p) {
    p.getInventory().clear();
  }

  public static void killPlayer(Player p) {
    p.setHealth(0.0D);
  }

  /**
   * Moves 60 seconds at a time into minutes and rolls each 60 minutes into an hour, leaving fewer
   * than 60 seconds. For example, 3725 gives "1:2:5". Fields are not zero-padded, and negative
   * input skips the loop, so -5 gives "0:0:-5".
   */
  public static String timeConversion(int seconds) {
    int hours = 0;
    int minutes = 0;
    while (seconds >= 60) {
      if (seconds >= 60) {
        minutes++;
        seconds -= 60;
      }

      if (minutes >= 60) {
        hours++;
        minutes -= 60;
      }
    }
    return hours + ":" + minutes + ":" + seconds;
  }

  public static void broadcastMsg(String message) {
    Bukkit.getServer().broadcastMessage(message);
  }

  /**
   * Sets health to the player's maximum, food to 20 and saturation to 8, and puts out any fire.
   */
  public static void healPlayer(Player p) {
    p.setHealth(p.getMaxHealth());
    p.setFoodLevel(20);
    p.setSaturation(8.0F);
    p.setFireTicks(0);
  }

  public static void renameItem(ItemStack i, String name) {
    ItemMeta imeta = i.getItemMeta();
    imeta.setDisplayName(name);
    i.setItemMeta(imeta);
  }

  public static void setLore(ItemStack i, List<String> lore) {
    ItemMeta imeta = i.getItemMeta();
    imeta.setLore(lore);
    i.setItemMeta(imeta);
  }

  /**
   * Any exception from the lookup is printed and becomes a null return, so callers must handle
   * null.
   */
  public static UUID getUUID(String player) {
    try {
      return UUIDFetcher.getUUIDOf(player);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * A count of zero or less sends nothing.
   */
  public static void spamBroadcast(String message, int count) {
    for (int i = 0; i < count; i++) {
      broadcastMsg(message);
    }
  }

  public static void kickAll(String reason) {
    for (Player p : Bukkit.getServer().getOnlinePlayers()) {
      p.kickPlayer(reason);
    }
  }
}
