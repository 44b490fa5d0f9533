/* Stand-in for Bukkit's PluginCommand: a command of plugin.yml and the executor set for it. */
package org.bukkit.command;

public class PluginCommand extends Command {
  private CommandExecutor executor;

  public PluginCommand(String name) {
    super(name);
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  public CommandExecutor getExecutor() {
    return executor;
  }

  public boolean execute(CommandSender sender, String label, String[] args) {
    if (!executor.onCommand(sender, this, label, args)) {
      sender.sendMessage("Usage: /" + getName());
    }
    return true;
  }
}
