/*
 * Main plugin class. On enable it picks server-version-specific action bar, tab and title
 * implementations. Only if all three are found does it register the kit, spawn, chat, admin and
 * coin commands and the event listeners, then copy config defaults. Coin balances live in an
 * in-memory UUID map handed out by getCoins and are written to the config on disable. The class
 * also listens for player deaths itself and sends action bar messages to the victim and the
 * killer.
 */
package me.bear53;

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
import me.bear53.Main.Api;
import me.bear53.Main.Archer;
import me.bear53.Main.KitListener;
import me.bear53.Main.Ninja;
import me.bear53.Main.Pvp;
import me.bear53.Main.Pyro;
import me.bear53.Main.Scorpion;
import me.bear53.actionbar.Actionbar;
import me.bear53.actionbar.Actionbar_1_8_R1;
import me.bear53.actionbar.Actionbar_1_8_R2;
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
import me.bear53.tab.Tab;
import me.bear53.tab.Tab_1_8_R1;
import me.bear53.tab.Tab_1_8_R2;
import me.bear53.titlemanager.Titlebar_1_8_R1;
import me.bear53.titlemanager.Titlebar_1_8_R2;
import me.bear53.titlemanager.Titlemanager;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SlyKits extends JavaPlugin implements Listener {

	public static Actionbar actionbar; 
	public static Titlemanager titlemanager;
	private Tab tab;

	private Api API;
	/**
	 * This is set only after onEnable passes all three setups, so getInstance returns null before
	 * then or after a failed setup; instance, set in the constructor, is available earlier.
	 */
	private static SlyKits plugin;

	private final HashMap<UUID, Integer> coins = new HashMap<>();
	/**
	 * Holds the names of players currently in admin mode and is read and changed by the Admin
	 * command.
	 */
	public static ArrayList<String> admin = new ArrayList<String>();
	static SlyKits instance;
	
	public SlyKits() {
		instance = this;
	}
	public static  SlyKits instance() {
		return instance;
	}
	/**
	 * These field initializers run during construction, before onEnable is called.
	 */
	Server server = getServer();
	PluginManager pm = server.getPluginManager();
	public static String prefix = "§6[§7SlyKits§6] §3>> ";

	public void onEnable() {
		// The nested ifs run the setups in order and stop at the first false. Each else below
		// binds to the nearest unmatched if, and every failure path disables the plugin.
		if(setupActionbar()) if(setupTab()) if(setupTitlemanager()) {
		plugin = this;
		API = new Api();

		
		getLogger().info("|----------------------------------------|");
		getLogger().info("| SlyKits has successfully been enabled! |");
		getLogger().info("|----------------------------------------|");

		getCommand("Pvp").setExecutor(new Pvp(this));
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
		
		pm.registerEvents(new PlayerLeaveEvent(this), this);
		pm.registerEvents(new OnJoin(this), this);
		pm.registerEvents(new BlockBreak(this), this);
		// Registers this class itself, so killMessage receives death events.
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
		
		// copyDefaults adds keys from the bundled config.yml that are missing on disk, and
		// saveConfig writes them out.
		getConfig().options().copyDefaults(true);
		saveConfig();
		} else {
			getLogger().severe("Failed to setup Actionbar!");
			getLogger().severe("Your server version is not compatible with this plugin!");
			Bukkit.getPluginManager().disablePlugin(this);
		} else {
			getLogger().severe("Failed to setup Tab!");
			getLogger().severe("Your server version is not compatible with this plugin!");
			Bukkit.getPluginManager().disablePlugin(this);
		}else {
			getLogger().severe("Failed to setup TitleManager!");
			getLogger().severe("Your server version is not compatible with this plugin!");
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}
	public void onDisable() {
		getLogger().info("|-----------------------------------------|");
		getLogger().info("| SlyKits has successfully been disabled! |");
		getLogger().info("|-----------------------------------------|");
		// Each balance is stored under "players.<uuid>.Coins". For example, a player with 25 coins
		// gets that UUID's Coins key set to 25.
		for(Map.Entry<UUID, Integer> entry : coins.entrySet()) {
			getConfig().set("players." + entry.getKey() + ".Coins", entry.getValue());
		}
		saveConfig();
	}

	public static SlyKits getInstance() {
		return plugin;
	}

	public Api getApi() {
		return API;
	}
	
	/**
	 * This returns the live map, not a copy, so callers change the same balances that onDisable
	 * saves.
	 */
	public HashMap<UUID, Integer> getCoins() {
		return coins;
	}

private boolean setupActionbar() {
	String version;
	try {
		// The server class lives in a package such as org.bukkit.craftbukkit.v1_8_R1; swapping
		// dots for commas and splitting gives index 3, here v1_8_R1. A package with fewer than
		// four parts throws, and the method returns false.
		version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
	} catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
		return false;
	}
	
	getLogger().info("Your server is running version " + version);
	
	// Any version other than these two leaves the field unassigned here.
	if (version.equals("v1_8_R1")) {
		actionbar = new Actionbar_1_8_R1();
	}else if(version.equals("v1_8_R2")) {
		actionbar = new Actionbar_1_8_R2();
	}
	
	if(actionbar != null) {
		return true;
	} else {
		return false;
	}
}
private boolean setupTab() {
	String version;
	try {
		// This repeats the same version parse as setupActionbar, so a successful enable logs the
		// version line three times.
		version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
	} catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
		return false;
	}
	
	getLogger().info("Your server is running version " + version);
	
	if (version.equals("v1_8_R1")) {
		tab = new Tab_1_8_R1();
	}else if(version.equals("v1_8_R2")) {
		tab = new Tab_1_8_R2();
	}
	
	if(tab != null) {
		return true;
	} else {
		return false;
	}
}
private boolean setupTitlemanager() {
	String version;
	try {
		// The same parse again; a failure here stops enable after the action bar and tab were
		// already chosen.
		version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
	} catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
		return false;
	}
	
	getLogger().info("Your server is running version " + version);
	
	if (version.equals("v1_8_R1")) {
		titlemanager = new Titlebar_1_8_R1();
	}else if(version.equals("v1_8_R2")) {
		titlemanager = new Titlebar_1_8_R2();
	}
	
	if(titlemanager != null) {
		return true;
	} else {
		return false;
	}
}public Actionbar getActionbar() {
	return actionbar;
}
public Tab getTab() {
	return tab;
}
public Titlemanager getTitlemanager() {
	return titlemanager;
}
@EventHandler
public void killMessage(PlayerDeathEvent e) {
	Player p = e.getEntity();
	// getKiller is null for deaths not caused by a player, such as falls or mobs.
	Player k = e.getEntity().getKiller();
	// deaths without a player killer have no one to report
	if(k == null) {
		return;
	}
	// The victim's message has %killed% replaced with the killer's name. The killer's message gets
	// the victim's name and has § replaced with & before sending.
	actionbar.sendActionbar(p, 
			getConfig().getString("Killed actionbar message")
			.replace("%killed%", e.getEntity().getKiller().getName()));
	actionbar.sendActionbar(k, 
			getConfig().getString("Killer actionbar message").replaceAll("§", "&")
			.replace("%killed%", e.getEntity().getName()));
}
}
