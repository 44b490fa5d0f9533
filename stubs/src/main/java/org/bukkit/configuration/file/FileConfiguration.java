/*
 * Stand-in for Bukkit's FileConfiguration: a YAML file read and written with snakeyaml, dotted
 * paths into its nested sections, and the defaults that a read falls back to.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private Map<String, Object> data = new LinkedHashMap<String, Object>();
  private Map<String, Object> defaults = new LinkedHashMap<String, Object>();
  boolean copyDefaults;

  /** Reads the file when it exists, and the defaults from the stream when there is one. */
  public void load(File file, InputStream defaultsStream) throws IOException {
    if (file.exists()) {
      data = read(new FileInputStream(file));
    }
    if (defaultsStream != null) {
      defaults = read(defaultsStream);
    }
  }

  private static Map<String, Object> read(InputStream in) throws IOException {
    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      // A top-level list or scalar throws ClassCastException here, where Bukkit reports
      // InvalidConfigurationException.
      Map<String, Object> map = new Yaml().load(reader);
      return map != null ? map : new LinkedHashMap<String, Object>();
    }
  }

  public void save(File file) throws IOException {
    if (copyDefaults) {
      merge(data, defaults);
    }
    // A file named with no parent folder throws here, since getParentFile gives null; Bukkit's
    // save creates parents from the canonical path.
    file.getParentFile().mkdirs();
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    try (Writer writer = new OutputStreamWriter(new java.io.FileOutputStream(file), StandardCharsets.UTF_8)) {
      new Yaml(options).dump(data, writer);
    }
  }

  @SuppressWarnings("unchecked")
  private static void merge(Map<String, Object> into, Map<String, Object> from) {
    for (Map.Entry<String, Object> entry : from.entrySet()) {
      Object value = into.get(entry.getKey());
      if (value == null) {
        into.put(entry.getKey(), entry.getValue());
      } else if (value instanceof Map && entry.getValue() instanceof Map) {
        merge((Map<String, Object>) value, (Map<String, Object>) entry.getValue());
      }
    }
  }

  public FileConfigurationOptions options() {
    return new FileConfigurationOptions(this);
  }

  private static Object find(Object section, String path) {
    for (String key : path.split("\\.")) {
      if (!(section instanceof Map)) {
        return null;
      }
      section = ((Map<?, ?>) section).get(key);
    }
    return section;
  }

  public Object get(String path) {
    Object value = find(data, path);
    return value != null ? value : find(defaults, path);
  }

  @SuppressWarnings("unchecked")
  public void set(String path, Object value) {
    String[] keys = path.split("\\.");
    Map<String, Object> section = data;
    for (int i = 0; i < keys.length - 1; i++) {
      if (!(section.get(keys[i]) instanceof Map)) {
        section.put(keys[i], new LinkedHashMap<String, Object>());
      }
      section = (Map<String, Object>) section.get(keys[i]);
    }
    if (value == null) {
      section.remove(keys[keys.length - 1]);
    } else {
      section.put(keys[keys.length - 1], value);
    }
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public int getInt(String path) {
    Object value = get(path);
    // A non-number value gives 0 here even when the default is a number; Bukkit then returns the
    // default's value.
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public double getDouble(String path) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(get(path));
  }
}
