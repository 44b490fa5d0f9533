/*
 * Stand-in for Mojang's profile service, on loopback: a POST of a JSON array of names answers
 * [{"id": ..., "name": ...}] with the offline-mode UUID of each valid name; others are left out.
 */
package mojang;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.bukkit.Server;

public class ProfileServer {
  public static void main(String[] args) throws Exception {
    System.out.println("profile service on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
  }

  public static HttpServer start(int port) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      JsonArray answer = new JsonArray();
      for (JsonElement name : new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonArray()) {
        // Every name matching the pattern gets a profile, even one no account holds, unlike
        // Mojang's service, which lists only names that belong to an account.
        if (name.getAsString().matches("[A-Za-z0-9_]{1,16}")) {
          JsonObject profile = new JsonObject();
          profile.addProperty("id", Server.offlineUUID(name.getAsString()).toString().replace("-", ""));
          profile.addProperty("name", name.getAsString());
          answer.add(profile);
        }
      }
      byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }
}
