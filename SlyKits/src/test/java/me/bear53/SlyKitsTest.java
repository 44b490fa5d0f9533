/*
 * Exercises the whole plugin through a CraftServer that takes console-style script lines, such as
 * "join Steve pvp.use", "Steve: /kit" or "click Steve 1", and appends the results to its log.
 * start gives each test a fresh server over its own temporary folder, clears the static admin list
 * and installs the server in Bukkit before loading. run empties the log first, so an assertion
 * sees only the output of the lines just run.
 */
package me.bear53;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import me.bear53.Main.Api;
import me.bear53.Main.Tags;
import mojang.ProfileServer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/** Each command and listener of the plug-in, driven through the stand-in server as its console drives it. */
public class SlyKitsTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private CraftServer server;

  @Before
  public void start() throws Exception {
    // admin is static and outlives each server, so without this a player left in admin mode would
    // carry into the next test.
    SlyKits.admin.clear();
    server = new CraftServer();
    server.pluginsFolder = folder.getRoot();
    server.log = new StringBuilder();
    Bukkit.setServer(server);
    server.load();
  }

  /**
   * Lines run in order, so each sees the state the earlier ones left.
   */
  private String run(String... lines) {
    server.log.setLength(0);
    for (String line : lines) {
      server.run(line);
    }
    return server.log.toString();
  }

  /**
   * Sets players.<offline UUID>.Coins in memory before a join reads it. saveCoins("Steve", 250)
   * then "join Steve" shows Coins: =250 on the sidebar.
   */
  private void saveCoins(String name, int coins) {
    server.plugin.getConfig().set("players." + Server.offlineUUID(name) + ".Coins", coins);
  }

  @Test
  public void enablesOnlyOnAVersionedServer() throws Exception {
    // The command name is the assertion message, so a failure names which of these 13 commands
    // lacks an executor.
    for (String command : "Pvp Archer Pyro Scorpion Ninja kit setspawn spawn admin clearchat mutechat killstreak Coins".split(" ")) {
      assertNotNull(command, server.getPluginCommand(command).getExecutor());
    }
    assertTrue(server.getMessenger().isOutgoingChannelRegistered(server.plugin, "BungeeCord"));
    assertTrue(new String(Files.readAllBytes(new File(folder.getRoot(), "SlyKits/config.yml").toPath()), "UTF-8")
        .contains("clearChatMessage: '&7The chat has been cleared by &b%player%.'"));

    CraftServer noBungee = new CraftServer();
    noBungee.pluginsFolder = folder.newFolder();
    new File(noBungee.pluginsFolder, "SlyKits").mkdir();
    // This is written before load, so the plugin reads BungeeCord: false. Commands still get
    // executors, but the channel stays unregistered.
    Files.write(new File(noBungee.pluginsFolder, "SlyKits/config.yml").toPath(), "BungeeCord: false\n".getBytes("UTF-8"));
    Bukkit.setServer(noBungee);
    noBungee.load();
    assertNotNull(noBungee.getPluginCommand("kit").getExecutor());
    assertFalse(noBungee.getMessenger().isOutgoingChannelRegistered(noBungee.plugin, "BungeeCord"));

    Server plain = new Server();
    plain.pluginsFolder = folder.newFolder();
    Bukkit.setServer(plain);
    assertFalse(plain.load().isEnabled());
  }

  @Test
  public void joinAndQuitMessages() {
    // Don holds both join permissions and is announced as Donor, so on join the donor message
    // wins.
    String out = run("join Don donor.join staff.join", "join Mod staff.join", "join Bob", "Bob: /pvp", "quit Bob");
    assertTrue(out.contains("[Bob] §7Welcome to §3KitPvp§7, §bBob§7!"));
    assertTrue(out.contains("[join] §8§l>> §5Donor §f§lDon §7joined §3KitPvp §8§l<<"));
    assertTrue(out.contains("[join] §8§l>> §cStaff §f§lMod §7joined"));
    assertTrue(out.contains("[join] §8[§a+§8] §7Bob"));
    assertTrue(out.contains("[quit] §8[§c-§8] §7Bob"));
    Player don = server.getPlayerExact("Don");
    don.permissions.add("donor.leave");
    don.permissions.add("staff.leave");
    don.getInventory().addItem(new ItemStack(Material.FLINT));
    // With both leave permissions Don is announced as Staff, the reverse of join.
    assertTrue(run("quit Don").contains("[quit] §8§l>> §cStaff §f§lDon§7 left"));
    assertEquals("[]", don.getInventory().toString());
  }

  @Test
  public void joinLoadsSavedCoinsAndShowsTheSidebar() {
    saveCoins("Steve", 250);
    String out = run("join Steve", "Steve: /coins");
    assertTrue(out.contains("[Steve] sidebar §6[§7SlyKits§6] {§aKills=0, §cDeaths=0, §6Coins: =250, §aOnline Players=1}"));
    assertTrue(out.contains("Coins: §e250"));
  }

  @Test
  public void kitSelectorShowsHeldKitsGreen() {
    String out = run("join Steve pvp.use ninja.use", "Steve: /kit");
    // §a marks kits whose .use permission the player holds, and §c marks the rest.
    assertTrue(out.contains("opened §a§o§lKit Selector: [0 DIAMOND_SWORD §aPvp | 1 BOW §cArcher"));
    assertTrue(out.contains("3 FLINT §cScorpion | 4 NETHER_STAR §aNinja]"));
  }

  @Test
  public void selectorBuysOnceFromTheCoinMapAndEquips() {
    saveCoins("Steve", 400);
    // Slot 1 is Archer. With 400 coins, Archer costs 200 and grants archer.use, and the click
    // event is cancelled.
    String out = run("join Steve", "Steve: /kit", "click Steve 1");
    assertTrue(out.contains("[Steve] §c§l-200§6 Coins"));
    assertTrue(out.contains("[pex] Steve now has archer.use"));
    assertTrue(out.contains("InventoryClickEvent cancelled"));
    // Archer is now held, so clicking it only chooses it. Pvp costs another 200, leaving 0, so
    // Scorpion in slot 2 is refused.
    out = run("Steve: /kit", "click Steve 1", "Steve: /kit", "click Steve 0", "Steve: /kit", "click Steve 2", "Steve: /coins");
    assertTrue(out.contains("You have chosen the §7Archer"));
    assertTrue(out.contains("[pex] Steve now has pvp.use"));
    assertTrue(out.contains("[Steve] §cYou cannot afford this kit!"));
    assertTrue(out.contains("Coins: §e0"));
    assertTrue(run("Steve: /kit", "click Steve 0").contains("0 DIAMOND_SWORD §aPvp"));
    assertFalse(run("click Steve 0").contains("[Steve]"));
  }

  @Test
  public void kitOnceALifeAndOnlyWithItsPermission() {
    // /archer is refused without archer.use, and a second /pvp in one life is refused.
    String out = run("join Steve pvp.use", "Steve: /archer", "Steve: /pvp", "Steve: /pvp", "show Steve");
    assertTrue(out.contains("[Steve] " + Tags.NO_PERM));
    assertTrue(out.contains("[Steve] §cYou have already chosen a kit this life!"));
    assertTrue(out.contains("inventory [0 DIAMOND_SWORD] | armour [0 IRON_BOOTS | 1 IRON_LEGGINGS | 2 IRON_CHESTPLATE | 3 IRON_HELMET]"));
    // onDeath removes the usedkit entry, so /pvp works again after death.
    assertTrue(run("kill Steve", "Steve: /pvp").contains("You have chosen the §7Pvp"));
  }

  @Test
  public void kitAbilities() {
    run("join Pyro pyro.use", "join Scorp scorpion.use", "join Ninja ninja.use", "join Archer archer.use",
        "Pyro: /pyro", "Scorp: /scorpion", "Ninja: /ninja", "Archer: /archer");
    assertTrue(run("use Pyro BLAZE_ROD").contains("[Pyro] launched Fireball"));
    // hit takes the damager, then the victim. The reversed hit below shows that only the damager's
    // kit counts.
    assertTrue(run("hit Scorp Pyro").contains("[Pyro] effect POISON 100 ticks"));
    assertTrue(run("hit Ninja Pyro").contains("[Pyro] effect SLOW 100 ticks"));
    assertFalse(run("hit Pyro Ninja").contains("effect"));
    // An Archer's shot deals 8.0, against 4.0 from another kit.
    assertTrue(run("shoot Archer Pyro").contains("damage 8.0"));
    assertTrue(run("shoot Pyro Archer").contains("damage 4.0"));
    server.getPlayerExact("Pyro").getInventory().addItem(new ItemStack(Material.FIREWORK));
    String out = run("use Pyro FIREWORK");
    assertTrue(out.contains("Pyro velocity (-0.00, 1.00, 1.50)"));
    assertTrue(out.contains("PlayerInteractEvent cancelled"));
  }

  @Test
  public void spawnCommandsRespawnAndVoid() {
    String out = run("join Steve sly.setspawn", "join Bob", "Steve: /spawn", "Bob: /setspawn");
    assertTrue(out.contains("[Steve] §6[§7SlyKits§6] §3>> §cThe spawn has not been set!"));
    assertTrue(out.contains("[Bob] " + Tags.NO_PERM));
    run("move Steve 10 70 -5", "Steve: /setspawn", "move Steve 3 64 3");
    String spawn = "teleported to world 10.0 70.0 -5.0";
    assertTrue(run("Steve: /spawn").contains("Steve " + spawn));
    // Dropping to y -3 sends Bob to the saved spawn, as respawning does.
    assertTrue(run("move Bob 0 -3 0").contains("Bob " + spawn));
    assertTrue(run("kill Bob", "respawn Bob").contains("Bob " + spawn));
  }

  @Test
  public void adminModeTogglesOnAndOff() {
    String out = run("join Steve sly.admin", "join Bob", "Bob: /admin", "Steve: /admin", "show Steve");
    assertTrue(out.contains("[Bob] §cYou don't have permission to use §7§oAdmin §cmode"));
    assertTrue(out.contains("CREATIVE"));
    // Bob is listed among the players Steve is hidden from.
    assertTrue(out.contains("effects [INVISIBILITY 100000 ticks level 1] | hidden from [Bob"));
    out = run("Steve: /admin", "show Steve");
    assertTrue(out.contains("You are no longer in §c§lAdmin"));
    assertTrue(out.contains("SURVIVAL"));
    assertTrue(out.contains("effects [] | hidden from []"));
  }

  @Test
  public void mutedChatOnlyLetsModeratorsTalk() {
    String out = run("join Mod sly.mutechat", "join Bob", "Bob: /mutechat", "Mod: /mutechat", "Bob: hi", "Mod: hello");
    assertTrue(out.contains("[Bob] §cYou don't have permission!"));
    assertTrue(out.contains("[broadcast] §cThe chat has been muted by Mod."));
    assertTrue(out.contains("[Bob] §cThe chat is muted!"));
    assertFalse(out.contains("<Bob> hi"));
    assertTrue(out.contains("<Mod> hello"));
    assertTrue(run("Mod: /mutechat", "Bob: hi").contains("<Bob> hi"));
    assertTrue(run("/mutechat").contains("[broadcast] §cThe chat has been muted by CONSOLE."));
  }

  @Test
  public void clearChat() {
    String out = run("join Mod sly.clearchat", "join Bob", "Bob: /clearchat", "Mod: /clearchat");
    assertTrue(out.contains("[Bob] §cYou don't have permission!"));
    // split with limit -1 keeps trailing empty parts, so the part count minus one counts every
    // occurrence: 101 broadcasts, one of them the notice.
    assertEquals(101, out.split("\\[broadcast\\]", -1).length - 1);
    assertTrue(out.contains("[broadcast] §7The chat has been cleared by §bMod."));
  }

  @Test
  public void deathPaysTheKillerAndCountsStats() {
    String out = run("join Killer", "join Victim pvp.use", "Victim: /pvp", "kill Victim Killer", "Killer: /killstreak", "Killer: /coins");
    assertTrue(out.contains("[actionbar Victim] §cYou were killed by §6Killer"));
    assertTrue(out.contains("[actionbar Killer] §aYou killed §6Victim"));
    assertTrue(out.contains("[Killer] §6+10 Coins"));
    // The drops are cleared, and the killer gets 10 coins and a killstreak of 1.
    assertTrue(out.contains("drops []"));
    assertTrue(out.contains("Killstreak: §e1"));
    assertTrue(out.contains("Coins: §e10"));
    assertEquals(1, server.plugin.getConfig().getInt("players." + Server.offlineUUID("Victim") + ".deaths"));
    assertTrue(run("kill Killer", "Killer: /killstreak").contains("Killstreak: §e0"));
  }

  @Test
  public void protections() {
    // Steve has sly.admin but has not toggled admin mode. Fall damage, hunger, breaking and pickup
    // are cancelled, while a hit still deals 4.0.
    String out = run("join Steve sly.admin", "fall Steve", "hunger Steve", "break Steve", "pickup Steve", "hit Steve Steve");
    assertTrue(out.contains("EntityDamageEvent cancelled"));
    assertTrue(out.contains("FoodLevelChangeEvent cancelled"));
    assertTrue(out.contains("BlockBreakEvent cancelled"));
    assertTrue(out.contains("PlayerPickupItemEvent cancelled"));
    assertTrue(out.contains("damage 4.0"));
    out = run("Steve: /admin", "break Steve", "pickup Steve");
    assertTrue(out.contains("BlockBreakEvent allowed"));
    assertTrue(out.contains("PlayerPickupItemEvent allowed"));
  }

  @Test
  public void soupSign() {
    // The first line is matched ignoring case.
    assertTrue(run("join Steve", "sign Steve [SOUP]").contains("[Steve] opened §aFree Soup: [0 MUSHROOM_SOUP |"));
    assertFalse(run("sign Steve [Shop]").contains("opened"));
  }

  @Test
  public void balancesSurviveARestart() throws Exception {
    saveCoins("Steve", 250);
    // Pvp costs 200, leaving 50. stop disables the plugin, which writes the coin map to the
    // config.
    run("join Steve", "Steve: /kit", "click Steve 0", "stop");
    // start reuses this test's temporary folder, so the join reads the saved balance back.
    start();
    assertTrue(run("join Steve", "Steve: /coins").contains("Coins: §e50"));
  }

  @Test
  public void titlebarSendsTimesOnlyWhenGiven() {
    run("join Steve");
    Player steve = server.getPlayerExact("Steve");
    ((SlyKits) server.plugin).getTitlemanager().sendTitlebar(steve, 10, 40, 10, "&aHi", "Sub");
    // & codes arrive translated, and the packets come in the order times, title, subtitle.
    assertTrue(server.log.toString().contains("[title Steve] TIMES 10 40 10\n[title Steve] TITLE §aHi\n[title Steve] SUBTITLE Sub\n"));
    server.log.setLength(0);
    ((SlyKits) server.plugin).getTitlemanager().sendTitlebar(steve, null, null, null, "Hi", null);
    assertEquals("[title Steve] TITLE Hi\n", server.log.toString());
  }

  @Test
  public void apiCalls() throws Exception {
    run("join Steve", "join Alex");
    Player steve = Api.getPlayer("sTEVE");
    Api api = SlyKits.getInstance().getApi();
    api.giveCoins(steve, 7);
    api.takeCoins(steve, 2);
    // 7 given minus 2 taken leaves 5, and hasEnough(5) is true, so the limit is inclusive.
    assertTrue(api.hasEnough(steve, 5));
    assertFalse(api.hasEnough(steve, 6));
    // 3660 = 1·3600 + 1·60 + 0, matching 1:1:0.
    assertEquals("1:1:0", Api.timeConversion(3660));
    assertNull(Api.getPlayer("Nobody"));

    Api.killPlayer(steve);
    Api.healPlayer(steve);
    assertTrue(run("show Steve").contains("health 20.0/20.0 food 20 saturation 8.0 fire 0"));
    Api.firework(steve);
    assertTrue(server.log.toString().contains("firework power 1 effects [BALL_LARGE colours [WHITE, YELLOW"));

    // Port 0 lets the system pick a free port, which is read back for the URL.
    HttpServer profiles = ProfileServer.start(0);
    try {
      System.setProperty("uuidfetcher.url", "http://127.0.0.1:" + profiles.getAddress().getPort() + "/");
      assertEquals(steve.getUniqueId(), Api.getUUID("Steve"));
      // An empty name fails the service's name pattern, so no profile is returned.
      assertNull(Api.getUUID(""));
    } finally {
      profiles.stop(0);
    }
    // Once the service is stopped, the lookup gives null rather than throwing.
    assertNull(Api.getUUID("Steve"));
    System.clearProperty("uuidfetcher.url");

    Api.kickAll("bye");
    assertTrue(Bukkit.getOnlinePlayers().isEmpty());
  }
}
