/* Stand-in for Bukkit's FileConfigurationOptions. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
  private final FileConfiguration config;

  FileConfigurationOptions(FileConfiguration config) {
    this.config = config;
  }

  /** When true, saving writes each default the file lacks. */
  public FileConfigurationOptions copyDefaults(boolean value) {
    config.copyDefaults = value;
    return this;
  }
}
