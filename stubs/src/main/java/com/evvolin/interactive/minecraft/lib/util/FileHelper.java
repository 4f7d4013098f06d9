// Stands in for the interactive library's token file.
package com.evvolin.interactive.minecraft.lib.util;

import com.evvolin.interactive.minecraft.lib.oauth.OAuthToken;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileHelper {
  public static OAuthToken readTokenFile(String path) {
    Path file = Paths.get(path);
    try {
      return Files.exists(file) ? new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), OAuthToken.class) : null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void writeTokenToFile(String path, OAuthToken token) {
    try {
      Files.write(Paths.get(path), new Gson().toJson(token).getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
