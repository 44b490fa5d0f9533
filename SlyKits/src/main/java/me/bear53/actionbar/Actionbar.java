package me.bear53.actionbar;

import org.bukkit.entity.Player;

/**
 * Shows a message in one player's action bar; SlyKits picks the class for the server's version.
 */
public interface Actionbar {
    public void sendActionbar(Player player, String message);
}
