/*
 * Sets up the kit PvP plugin when the server starts and saves player coin balances when it stops.
 * onEnable first asks setupManagers to choose the action bar, title and tab helpers for the
 * running server version. Only if a version matches does it register the commands and listeners,
 * including this class. If none matches, the plugin disables itself. While running, coins are kept
 * in an in-memory map that other classes reach through getCoins, and onDisable writes that map to
 * the config. This class also handles kill action bar messages and builds a sidebar scoreboard for
 * each player who joins.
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
import me.bear53.Main.KitInventory;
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
import me.bear53.events.PlayerLoginEvent;
import me.bear53.events.PlayerLogoutEvent;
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
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class SlyKits extends JavaPlugin implements Listener {
      
	// Utils
  public static Actionbar actionbar;
  /**
   * Both static helpers, actionbar and titlemanager, are assigned only in setupManagers, so they
   * stay null when the server version is not one it recognises.
   */
  public static Titlemanager titlemanager;
  private Tab tab;
  private Api API;
  /**
   * Set only inside onEnable after setupManagers succeeds, so getInstance returns null before that
   * point or after a failed setup.
   */
  private static SlyKits plugin;
  
  //Coins
  private final HashMap<UUID, Integer> coins = new HashMap<UUID, Integer>();
  
  //Stringlists
  public static ArrayList<String> admin = new ArrayList<String>();
  
  //Constructor
	static SlyKits instance;
	/**
	 * Runs when Bukkit constructs the plugin, so instance() can return this object before onEnable
	 * runs, unlike getInstance().
	 */
	public SlyKits() {
		instance = this;
		}
	public static SlyKits instance() {
		return instance;
		}
  
  
	
	//Main
  @Override
  public void onEnable() {
  	//Actionbar and tab
  	if( setupManagers() ) {
    	// Assigned before any listener is registered because the scoreboard handler reads the
    	// config through this static field.
    	plugin = this;
  		API = new Api();
    	//Check if bungee is true
  		
  		// Only the BungeeCord channel depends on the config. Commands and listeners are registered
  		// either way.
  		if(getConfig().getBoolean("BungeeCord"))
  		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
      	getLogger().info("|----------------------------------------|");
      	getLogger().info("| SlyKits has successfully been enabled! |");
      	getLogger().info("|----------------------------------------|");
      	
      	
				//Commands
      	this.getCommand("Pvp").setExecutor(new Pvp(this));
      	this.getCommand("Archer").setExecutor(new Archer(this));
      	this.getCommand("Pyro").setExecutor(new Pyro(this));
      	this.getCommand("Scorpion").setExecutor(new Scorpion(this));
      	this.getCommand("Ninja").setExecutor(new Ninja(this));
        this.getCommand("setspawn").setExecutor(new SetSpawn(this));
        this.getCommand("spawn").setExecutor(new Spawn(this));
        this.getCommand("admin").setExecutor(new Admin(this));
        this.getCommand("clearchat").setExecutor(new ClearChat(this));
        this.getCommand("mutechat").setExecutor(new MuteChat(this));
        this.getCommand("killstreak").setExecutor(new KillStreak(this));
        this.getCommand("Coins").setExecutor(new Coins(this));
        this.getCommand("kit").setExecutor(new KitInventory(this));
        
        //Events
        pm.registerEvents(new PlayerLeaveEvent(this), this);
        pm.registerEvents(new PlayerLogoutEvent(this), this);
        pm.registerEvents(new PlayerLoginEvent(this), this);
        pm.registerEvents(new OnJoin(this), this);
        pm.registerEvents(new BlockBreak(this), this);
        // Registers this class so killMessage receives PlayerDeathEvent and scoreboard PlayerJoinEvent.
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
        pm.registerEvents(new KitListener(this),this);
        pm.registerEvents(new KangarooAbility(this), this);
        
        // copyDefaults followed by saveConfig writes any default keys that are missing into the
        // config file on disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
  	}else{
  		getLogger().severe("Failed to setup SlyKits!");
  		getLogger().severe("Your server version is not compatible with this plugin!");
  		// Disabling here means onDisable still runs, but with an empty coins map.
  		Bukkit.getPluginManager().disablePlugin(this);
  		}
  	}
  
  @Override
  public void onDisable() {
  	getLogger().info("|-----------------------------------------|");
  	getLogger().info("| SlyKits has successfully been disabled! |");
  	getLogger().info("|-----------------------------------------|");
  	// Each balance is stored under "players.<uuid>.Coins", the path OnJoin reads it back from.
  	for(Map.Entry<UUID, Integer> entry : coins.entrySet()) {
      getConfig().set("players." + entry.getKey() + ".Coins", entry.getValue());
  		}
    // One save after the loop writes every balance together. Only UUIDs present in the map are
    // written, and other saved entries keep their old values.
    saveConfig();
  }
  	
  //Main getters
  public static SlyKits getInstance() {
		return plugin;
		}
  
  public Api getApi() {
  	return API;
  	}
  
  /**
   * Returns the live map, not a copy, so changes made by callers are what onDisable saves.
   */
  public HashMap<UUID, Integer> getCoins() {
  	return coins;
  	}
  
  private boolean setupManagers(){
  	String version;
  	try {
  		// Takes the fourth dot-separated segment of the server class's package. For example
  		// "org.bukkit.craftbukkit.v1_8_R1" is split into four parts, and index 3 gives "v1_8_R1".
  		version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
  		}catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException){
  			// A package name with fewer than four segments has no index 3, and that is treated as
  			// an unsupported server.
  			return false;
  			}
  	getLogger().info("Your server is running version " + version);
  	
  	// Only two version strings are accepted, and each one chooses a matching set of helpers. Any
  	// other string returns false, which leaves the helpers null and causes onEnable to disable the
  	// plugin.
  	if (version.equals("v1_8_R1"))
  	{
      titlemanager = new Titlebar_1_8_R1();
      actionbar = new Actionbar_1_8_R1();
      tab = new Tab_1_8_R1();
  	}else if (version.equals("v1_8_R2")){
      titlemanager = new Titlebar_1_8_R2();
      actionbar = new Actionbar_1_8_R2();
      tab = new Tab_1_8_R2();
  	}else{
  		return false;
  		}
  	return true;
  	}
  
  public Actionbar getActionbar(){
  	return actionbar;
  	}
  public Tab getTab(){
  	return tab;
  	}
  public Titlemanager getTitlemanager(){
  	return titlemanager;
  	}
    
  
  
  //Miscellaneous
  
  Server server = getServer();
  /**
   * These field initializers run when the plugin object is constructed, and onEnable uses pm for
   * every registerEvents call.
   */
  PluginManager pm = server.getPluginManager();
  
  //Prefixes
  public static String prefix = "§6[§7SlyKits§6] §3>> ";
  
  
  //Kill message with actionbar
  @EventHandler
	public void killMessage(PlayerDeathEvent e) {
  	// The placeholders are swapped between the two messages. The victim's message replaces
  	// %killed% with the killer's name, and the killer's message replaces it with the victim's
  	// name.
  	Player p = e.getEntity(); //killed
  	Player k = e.getEntity().getKiller(); //killer
  	//No killer (e.g. fall or lava death)
  	if (k == null) return;
  	
  	//Killed
  	actionbar.sendActionbar(p, getConfig().getString("Killed actionbar message").replace("%killed%", e.getEntity().getKiller().getName()));
  	
  	//Killer
  	actionbar.sendActionbar(k, getConfig().getString("Killer actionbar message").replaceAll("§", "&").replace("%killed%", e.getEntity().getName()));
  	}
  	
  	@EventHandler
	  public void scoreboard(PlayerJoinEvent e)
	  {
	    // Builds a new scoreboard for each join, so players do not share sidebar values. Kills,
	    // deaths and coins are read from the player's "players.<uuid>" config section, and a path
	    // that is missing reads as 0.
	    Player p = e.getPlayer();
	    ScoreboardManager manager = Bukkit.getScoreboardManager();
	    Scoreboard board = manager.getNewScoreboard();
	    
	    Objective obj = board.registerNewObjective("Test", "Test2");
	    obj.setDisplayName("§6[§7SlyKits§6]");
	    obj.setDisplaySlot(DisplaySlot.SIDEBAR);
	    // Counted once when the player joins. This handler does not refresh the number when other
	    // players join or leave.
	    int onlinePlayers = Bukkit.getOnlinePlayers().size();
	    
	    // Each sidebar line is keyed by an offline-player name, and that coloured text is the
	    // label shown next to the score.
	    Score score = obj.getScore(Bukkit.getOfflinePlayer("§aKills"));
	    	int kills = plugin.getConfig().getInt("players." + p.getUniqueId().toString() + ".kills");
	    score.setScore(kills);
	    
	    Score score2 = obj.getScore(Bukkit.getOfflinePlayer("§cDeaths"));
	   
    	int deaths = plugin.getConfig().getInt("players." + p.getUniqueId().toString() + ".deaths");
	    score2.setScore(deaths);
	    
	    Score score4 = obj.getScore(Bukkit.getOfflinePlayer("§6Coins: "));
	    int Coins = plugin.getConfig().getInt("players." + p.getUniqueId().toString() + ".Coins");
	    score4.setScore(Coins);
	    
	    Score score3 = obj.getScore(Bukkit.getOfflinePlayer("§aOnline Players"));
	    score3.setScore(onlinePlayers);
	    
	 
	    // The board is only shown once this call attaches it to the player.
	    p.setScoreboard(board);
	  }
}
