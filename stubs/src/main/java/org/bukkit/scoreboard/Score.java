/* Stand-in for Bukkit's Score. */
package org.bukkit.scoreboard;

public class Score {
  private int score;

  /**
   * No unregistered-objective check, unlike Bukkit.
   */
  public void setScore(int score) {
    this.score = score;
  }

  @Override
  public String toString() {
    return String.valueOf(score);
  }
}
