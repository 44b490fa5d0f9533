/*
 * Stand-in for Bukkit's Player: one online player of the stand-in server. What reaches him is
 * printed as "[NAME] ...".
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements OfflinePlayer, CommandSender, ProjectileSource {
  /** Stand-in state that the server sets: permissions held, the open inventory, the last killer. */
  public final Set<String> permissions = new HashSet<String>();
  public Inventory openInventory;
  public Player killer;
  private final String name;
  private final PlayerInventory inventory = new PlayerInventory();
  private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
  private final Set<String> hidden = new TreeSet<String>();
  private GameMode gameMode = GameMode.SURVIVAL;
  private double health = 20, healthScale = 20;
  private int foodLevel = 20, fireTicks;
  private float saturation = 5;

  public Player(String name, Location location) {
    this.name = name;
    this.location = location;
  }

  private void tell(String what) {
    Bukkit.getServer().print("[" + name + "] " + what);
  }

  public String getName() {
    return name;
  }

  public UUID getUniqueId() {
    return Server.offlineUUID(name);
  }

  public Player getKiller() {
    return killer;
  }

  public void sendMessage(String message) {
    tell(message);
  }

  /**
   * Only names added to permissions count here, while Bukkit also grants permissions to operators
   * and by permission defaults.
   */
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public void openInventory(Inventory inventory) {
    openInventory = inventory;
    tell("opened " + inventory.getTitle() + ": " + inventory);
  }

  public void closeInventory() {
    openInventory = null;
    tell("closed the inventory");
  }

  public void setGameMode(GameMode mode) {
    gameMode = mode;
  }

  public boolean addPotionEffect(PotionEffect effect) {
    effects.put(effect.getType(), effect);
    tell("effect " + effect);
    return true;
  }

  public void removePotionEffect(PotionEffectType type) {
    effects.remove(type);
  }

  public Collection<PotionEffect> getActivePotionEffects() {
    return new ArrayList<PotionEffect>(effects.values());
  }

  public void hidePlayer(Player player) {
    hidden.add(player.getName());
  }

  public void showPlayer(Player player) {
    hidden.remove(player.getName());
  }

  public void setScoreboard(Scoreboard scoreboard) {
    // Prints the board and keeps nothing, while Bukkit sets it as the player's scoreboard.
    tell("sidebar " + scoreboard);
  }

  public double getMaxHealth() {
    return 20;
  }

  public void setHealth(double health) {
    // Stores any value, while Bukkit throws when health is outside 0 to the maximum.
    this.health = health;
  }

  public void setHealthScale(double scale) {
    healthScale = scale;
  }

  public void setFoodLevel(int level) {
    foodLevel = level;
  }

  public void setSaturation(float value) {
    saturation = value;
  }

  public void setFireTicks(int ticks) {
    fireTicks = ticks;
  }

  public void kickPlayer(String reason) {
    tell("kicked: " + reason);
    Bukkit.getServer().quit(this);
  }

  public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
    try {
      T projectile = type.getDeclaredConstructor().newInstance();
      projectile.setShooter(this);
      // Places the projectile at the player with no velocity, while Bukkit gives it the player's
      // facing direction and speed.
      projectile.location = location;
      tell("launched " + projectile);
      return projectile;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** What the console's "show NAME" prints. */
  public String state() {
    Set<String> hiddenFrom = new TreeSet<String>();
    for (Player other : Bukkit.getOnlinePlayers()) {
      if (other.hidden.contains(name)) {
        hiddenFrom.add(other.getName());
      }
    }
    return gameMode + " health " + health + "/" + healthScale + " food " + foodLevel + " saturation " + saturation
        + " fire " + fireTicks + " at " + location + " | inventory " + inventory + " | armour "
        + inventory.armour() + " | effects " + effects.values() + " | hidden from " + hiddenFrom;
  }

  @Override
  public String toString() {
    return name;
  }
}
