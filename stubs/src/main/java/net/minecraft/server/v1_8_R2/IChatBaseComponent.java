/* Stand-in for Minecraft 1.8 R2's IChatBaseComponent and its ChatSerializer, which reads chat JSON with gson. */
package net.minecraft.server.v1_8_R2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class IChatBaseComponent {
  private final JsonObject json;

  private IChatBaseComponent(JsonObject json) {
    this.json = json;
  }

  @Override
  public String toString() {
    return json.get("text").getAsString();
  }

  public static class ChatSerializer {
    public static IChatBaseComponent a(String json) {
      return new IChatBaseComponent(new JsonParser().parse(json).getAsJsonObject());
    }
  }
}
