// Stands in for the interactive service's game client.
package com.mixer.interactive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class GameClient {
  private final int projectVersionId;
  private volatile Project project = new Project();
  private volatile boolean connected;

  public GameClient(int projectVersionId) {
    this.projectVersionId = projectVersionId;
  }

  public CompletableFuture<Boolean> connect(String token) {
    return connect(token, null);
  }

  // Only a known project, with its sharecode if it has one, connects.
  public CompletableFuture<Boolean> connect(String token, String sharecode) {
    Gson gson = new Gson();
    // Projects are looked up in a bundled projects.json resource, unlike the library's client,
    // which connects to the interactive service.
    JsonObject projects = gson.fromJson(new InputStreamReader(getClass().getResourceAsStream("/projects.json")), JsonObject.class);
    Project found = gson.fromJson(projects.get(String.valueOf(projectVersionId)), Project.class);
    connected = token != null && found != null && (found.sharecode == null || found.sharecode.equals(sharecode));
    if (connected) {
      project = found;
    }
    return CompletableFuture.completedFuture(connected);
  }

  public boolean isConnected() {
    return connected;
  }

  // The service would now open the controls to viewers; none watch here.
  public void ready(boolean ready) {
  }

  public void disconnect() {
    connected = false;
  }

  public Map<String, JsonObject> getScenes() {
    return project.scenes;
  }

  public Map<String, InteractiveGroup> getGroups() {
    return project.groups;
  }

  private static class Project {
    String sharecode;
    Map<String, JsonObject> scenes = new HashMap<>();
    Map<String, InteractiveGroup> groups = new HashMap<>();
  }
}
