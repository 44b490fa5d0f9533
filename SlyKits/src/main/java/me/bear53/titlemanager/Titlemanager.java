/*
 * Contract for showing a player a title and subtitle with fade-in, stay and fade-out timings.
 */
package me.bear53.titlemanager;

import org.bukkit.entity.Player;

public interface Titlemanager {
    public void sendTitlebar(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle);
}
