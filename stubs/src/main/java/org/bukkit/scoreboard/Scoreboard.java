/* Stand-in for Bukkit's Scoreboard: it prints as the objective in its sidebar. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
  private final List<Objective> objectives = new ArrayList<Objective>();

  public Objective registerNewObjective(String name, String criteria) {
    Objective objective = new Objective();
    objectives.add(objective);
    return objective;
  }

  @Override
  public String toString() {
    for (Objective objective : objectives) {
      if (objective.slot == DisplaySlot.SIDEBAR) {
        return objective.toString();
      }
    }
    return "none";
  }
}
