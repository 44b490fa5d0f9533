package me.bear53.UUIDFetcher;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Looks a player's UUID up by name at Mojang's profile service. The system property
 * uuidfetcher.url points it at another address.
 */
public class UUIDFetcher {

  private static final String PROFILE_URL = "https://api.mojang.com/profiles/minecraft";

  /**
   * Returns the UUID of the profile with that name, or null when the service knows none.
   */
  public static UUID getUUIDOf(String name) throws Exception {
    HttpURLConnection connection =
        (HttpURLConnection) new URL(System.getProperty("uuidfetcher.url", PROFILE_URL)).openConnection();
    connection.setRequestMethod("POST");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setDoOutput(true);
    JsonArray names = new JsonArray();
    names.add(new JsonPrimitive(name));
    try (OutputStream out = connection.getOutputStream()) {
      out.write(names.toString().getBytes(StandardCharsets.UTF_8));
    }
    JsonArray profiles = new JsonParser()
        .parse(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonArray();
    for (JsonElement profile : profiles) {
      if (profile.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
        String id = profile.getAsJsonObject().get("id").getAsString();
        return UUID.fromString(id.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5"));
      }
    }
    return null;
  }
}
