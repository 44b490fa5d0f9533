/*
 * Opens a new 54-slot inventory filled with mushroom soup when a player right-clicks a block whose
 * state is a sign with first line [Soup], in any letter case.
 */
package me.bear53.events;

import me.bear53.SlyKits;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Right-clicking a sign whose first line is [Soup] opens a chest full of mushroom soup.
 */
public class SoupSigns implements Listener {
	
	SlyKits plugin;
	
	public SoupSigns(SlyKits pl) {
		plugin = pl;
		}
	
  @EventHandler
  public void onSign(PlayerInteractEvent e) {
  	if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign
  			&& ((Sign) e.getClickedBlock().getState()).getLine(0).equalsIgnoreCase("[Soup]")) {
  		// A new holderless inventory is built on each click, so one player's taking never empties
  		// another's. 54 slots is a double chest.
  		Inventory soup = Bukkit.createInventory(null, 54, "§aFree Soup");
  		for (int i = 0; i < 54; i++) {
  			soup.setItem(i, new ItemStack(Material.MUSHROOM_SOUP));
  			}
  		e.getPlayer().openInventory(soup);
  		}
  	}
  }
