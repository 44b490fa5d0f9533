/*
 * Bootstraps the kit PvP plugin. On enable it binds each chat command to its executor, registers
 * the event listeners and writes default config values to disk. On disable it copies each player's
 * coin balance from the shared in-memory map into the config. Other classes reach the plugin
 * through the two static accessors and read or change balances through getCoins.
 */
package me.bear53.Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.bear53.Commands.Admin;
import me.bear53.Commands.ClearChat;
import me.bear53.Commands.Coins;
import me.bear53.Commands.KillStreak;
import me.bear53.Commands.MuteChat;
import me.bear53.Commands.SetSpawn;
import me.bear53.Commands.Spawn;
import me.bear53.events.ArcherAbility;
import me.bear53.events.BlockBreak;
import me.bear53.events.ChatEvent;
import me.bear53.events.HungerChangeEvent;
import me.bear53.events.ItemPickupEvent;
import me.bear53.events.KangarooAbility;
import me.bear53.events.NinjaEvent;
import me.bear53.events.NoFallDamage;
import me.bear53.events.OnJoin;
import me.bear53.events.PlayerLeaveEvent;
import me.bear53.events.PlayerMoveEvent;
import me.bear53.events.PlayerRespawn;
import me.bear53.events.PyroAbility;
import me.bear53.events.ScorpionEvent;
import me.bear53.events.SoupSigns;
import me.bear53.events.onDeath;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Main extends JavaPlugin implements Listener{

	private Api API;	
	private static Main plugin;
	/**
	 * Balances keyed by player UUID; in the shown code this map reaches the config only in
	 * onDisable, so any balance not in it at shutdown is not written.
	 */
	private final HashMap<UUID, Integer> coins = new HashMap<UUID, Integer>();
public static ArrayList<String> admin = new ArrayList<String>();
static Main instance;
	
	public Main(){
		instance = this;
	}
    public static Main instance() {
        return instance;
    }	
	/**
	 * Field initializers run during construction, so the plugin manager is captured before
	 * onEnable and reused for every registration below.
	 */
	Server server = getServer();
	PluginManager pm = server.getPluginManager();
	
	public static String prefix = "§6[§7SlyKits§6] §3>> ";
	
	public void onEnable(){
		plugin = this;
		API = new Api();
		getLogger().info("|----------------------------------------|");
		getLogger().info("| SlyKits has successfully been enabled! |");
		getLogger().info("|----------------------------------------|");
//		Starting the kits.
		getCommand("Pvp").setExecutor(new Pvp(this));
		// getCommand returns null for a name not declared in plugin.yml, so each command name
		// bound here must be declared there or setExecutor throws.
		getCommand("Archer").setExecutor(new Archer(this));
		getCommand("Pyro").setExecutor(new Pyro(this));
		getCommand("Scorpion").setExecutor(new Scorpion(this));
		getCommand("Ninja").setExecutor(new Ninja(this));
		getCommand("setspawn").setExecutor(new SetSpawn(this));
		getCommand("spawn").setExecutor(new Spawn(this));
		getCommand("admin").setExecutor(new Admin(this));
		getCommand("clearchat").setExecutor(new ClearChat(this));
		getCommand("mutechat").setExecutor(new MuteChat(this));
		getCommand("killstreak").setExecutor(new KillStreak(this));
		getCommand("Coins").setExecutor(new Coins(this));
//    	Events
		pm.registerEvents(new PlayerLeaveEvent(this), this);
		pm.registerEvents(new OnJoin(this), this);
		pm.registerEvents(new BlockBreak(this), this);
		// Registers this plugin object itself as a listener, which is allowed because Main
		// implements Listener.
		pm.registerEvents(this, this);
		pm.registerEvents(new NoFallDamage(this), this);
		pm.registerEvents(new onDeath(this), this);
		pm.registerEvents(new HungerChangeEvent(this), this);
		pm.registerEvents(new PlayerMoveEvent(this), this);
		pm.registerEvents(new PyroAbility(this), this);
		pm.registerEvents(new ChatEvent(this), this);
		pm.registerEvents(new ArcherAbility(this), this);
		pm.registerEvents(new PlayerRespawn(this), this);
		pm.registerEvents(new SoupSigns(this), this);
		pm.registerEvents(new ScorpionEvent(this), this);
		pm.registerEvents(new ItemPickupEvent(this), this);
		
		pm.registerEvents(new NinjaEvent(this), this);
		
		pm.registerEvents(new KitListener(this), this);
		pm.registerEvents(new KangarooAbility(this), this);
		
		// copyDefaults(true) fills in the bundled default values under any path the loaded config
		// lacks, and saveConfig then writes the merged result to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void onDisable(){
		getLogger().info("|-----------------------------------------|");
		getLogger().info("| SlyKits has successfully been disabled! |");
		getLogger().info("|-----------------------------------------|");
		// Each balance is stored under the path "players.<uuid>.Coins". The config is saved once,
		// after the loop.
		for(Map.Entry<UUID, Integer> entry : coins.entrySet()){
			getConfig().set("players." + entry.getKey() + ".Coins", entry.getValue());
		}
		saveConfig();
	}
	
	/**
	 * plugin is assigned only in onEnable while instance is assigned in the constructor, so this
	 * returns null until the plugin is enabled, whereas instance() already works right after
	 * construction.
	 */
	public static Main getInstance(){
		return plugin;
	}
	
	public Api getApi(){
		return this.API;
	}
	
	/**
	 * Returns the map itself rather than a copy, so entries that callers add or update are the
	 * balances that onDisable saves.
	 */
	public HashMap<UUID, Integer> getCoins()
	{
	return this.coins;
	}
}
