// Stands in for the interactive library's sign-in token.
package com.evvolin.interactive.minecraft.lib.oauth;

public class OAuthToken {
  public String accessToken;
}
