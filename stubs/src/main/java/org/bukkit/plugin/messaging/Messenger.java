/* Stand-in for Bukkit's Messenger: the outgoing plug-in channels registered. */
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.Plugin;

public class Messenger {
  private final Set<String> outgoing = new HashSet<String>();

  public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
    outgoing.add(channel);
  }

  /**
   * Ignores the plug-in, while Bukkit checks channels per plug-in.
   */
  public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
    return outgoing.contains(channel);
  }
}
