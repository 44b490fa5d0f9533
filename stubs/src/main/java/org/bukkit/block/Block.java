/* Stand-in for Bukkit's Block: a block that the stand-in server lets a player click or break. */
package org.bukkit.block;

public class Block {
  private final BlockState state;

  public Block(BlockState state) {
    this.state = state;
  }

  public BlockState getState() {
    return state;
  }
}
