/*
 * Stand-in for Bukkit's JavaPlugin. It takes the server from Bukkit when it is built, as the
 * plug-in's field initializers need it then; its config is plugins/<name>/config.yml, falling back
 * to the jar's config.yml.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private final Server server = Bukkit.getServer();
  private final File configFile = new File(new File(server.pluginsFolder, server.pluginName), "config.yml");
  private final Logger logger = Logger.getAnonymousLogger();
  private FileConfiguration config;
  private boolean enabled;

  protected JavaPlugin() {
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler() {
      public void publish(LogRecord record) {
        server.print("[" + record.getLevel() + "] [" + server.pluginName + "] " + record.getMessage());
      }

      public void flush() {
      }

      public void close() {
      }
    });
  }

  public Server getServer() {
    return server;
  }

  public Logger getLogger() {
    return logger;
  }

  public PluginCommand getCommand(String name) {
    return server.getPluginCommand(name);
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      config = new FileConfiguration();
      try {
        config.load(configFile, getClass().getResourceAsStream("/config.yml"));
      } catch (IOException e) {
        // Bukkit logs a failed config load instead of throwing.
        throw new UncheckedIOException(e);
      }
    }
    return config;
  }

  public void saveConfig() {
    try {
      getConfig().save(configFile);
    } catch (IOException e) {
      getLogger().severe("Could not save " + configFile + ": " + e);
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** As in Bukkit, a change of state calls onEnable or onDisable. */
  public void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      if (enabled) {
        onEnable();
      } else {
        onDisable();
      }
    }
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
