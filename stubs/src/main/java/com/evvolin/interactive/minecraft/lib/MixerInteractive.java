// Stands in for the interactive library's entry point.
package com.evvolin.interactive.minecraft.lib;

import com.google.gson.JsonObject;
import com.mixer.interactive.GameClient;
import com.mixer.interactive.InteractiveGroup;
import java.util.Collections;
import java.util.Map;

public class MixerInteractive {
  private static volatile GameClient gameClient;

  public static GameClient getGameClient() {
    return gameClient;
  }

  public static void initGameClient(int projectVersionId, String clientId) {
    gameClient = new GameClient(projectVersionId);
  }

  public static Map<String, JsonObject> getScenes() {
    return gameClient == null ? Collections.emptyMap() : gameClient.getScenes();
  }

  public static Map<String, InteractiveGroup> getGroups() {
    return gameClient.getGroups();
  }
}
