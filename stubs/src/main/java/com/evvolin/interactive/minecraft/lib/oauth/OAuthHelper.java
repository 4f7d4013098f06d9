// Stands in for the interactive library's sign-in.
package com.evvolin.interactive.minecraft.lib.oauth;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.minecraft.command.ICommandSender;

public class OAuthHelper {
  /**
   * Returns a random token at once, without any sign-in.
   */
  public static CompletableFuture<OAuthToken> getOAuthToken(ICommandSender sender) {
    OAuthToken token = new OAuthToken();
    token.accessToken = UUID.randomUUID().toString();
    return CompletableFuture.completedFuture(token);
  }
}
