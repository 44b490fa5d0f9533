/* Stand-in for Bukkit's Objective: a title and a score for each entry. */
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {
  DisplaySlot slot;
  private String displayName;
  private final Map<String, Score> scores = new LinkedHashMap<String, Score>();

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setDisplaySlot(DisplaySlot slot) {
    // Bukkit shows one objective per slot, but here other objectives keep SIDEBAR too.
    this.slot = slot;
  }

  public Score getScore(OfflinePlayer entry) {
    if (!scores.containsKey(entry.getName())) {
      scores.put(entry.getName(), new Score());
    }
    return scores.get(entry.getName());
  }

  @Override
  public String toString() {
    return displayName + " " + scores;
  }
}
