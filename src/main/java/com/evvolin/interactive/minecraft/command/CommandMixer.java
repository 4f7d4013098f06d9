/*
 * Registers the chat command mixer, whose first argument picks start, scene or stop; anything else
 * is a usage error. Start runs an asynchronous chain that gets a stored or newly authorised token,
 * then creates and connects the shared game client from MixerInteractive and marks it ready. Scene
 * and stop act at once on that same client, and only when it exists and reports connected. Results
 * go back to the sender as translated messages, with failures in red.
 */
package com.evvolin.interactive.minecraft.command;

import com.evvolin.interactive.exception.InteractiveException;
import com.evvolin.interactive.minecraft.MixerInteractiveMinecraft;
import com.evvolin.interactive.minecraft.lib.MixerInteractive;
import com.evvolin.interactive.minecraft.lib.oauth.OAuthHelper;
import com.evvolin.interactive.minecraft.lib.util.FileHelper;
import com.evvolin.interactive.minecraft.util.Reference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandMixer extends CommandBase {
  private static final Logger LOG = LogManager.getLogger();

  public String func_71517_b() {
    return "mixer";
  }

  public String func_71518_a(ICommandSender sender) {
    return "command.mixer.usage";
  }

  public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
    // Logs the proxy's client-proxy value on every run, before the arguments are read; with no
    // arguments, nothing else happens.
    LOG.info(MixerInteractiveMinecraft.proxy.getClientProxy());
    if (args.length >= 1) {
      if ("start".equalsIgnoreCase(args[0])) {
        startClient(sender, args);
      } else if ("scene".equalsIgnoreCase(args[0])) {
        changeScene(sender, args);
      } else if ("stop".equalsIgnoreCase(args[0])) {
        stopClient(sender);
      } else {
        throw new WrongUsageException("command.mixer.usage");
      }
    }

  }

  public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
    // With one argument it completes the subcommands. With two it completes the scene names, but
    // only when the first is exactly lowercase scene, a case-sensitive check unlike the dispatch
    // above.
    if (args.length == 1) {
      return func_175762_a(args, Arrays.asList("start", "stop", "scene"));
    } else if (args.length == 2 && args[0].equals("scene")) {
      return func_175762_a(args, MixerInteractive.getScenes().keySet());
    }

    return Collections.emptyList();
  }

  /**
   * Returns at once, and the later steps run on other threads, so replies can arrive after the
   * command has finished. An already connected client stops it before any token work.
   */
  private static void startClient(ICommandSender sender, String[] args) {
    // Already connected
    if (MixerInteractive.getGameClient() != null && MixerInteractive.getGameClient().isConnected()) {
      TextComponentTranslation message = new TextComponentTranslation("command.mixer.already_connected");
      message.func_150256_b().func_150238_a(TextFormatting.RED);
      sender.func_145747_a(message);
      return;
    }

    // The token file is read off the calling thread, and a null result means no token is stored.
    CompletableFuture.supplyAsync(() -> {
      return FileHelper.readTokenFile(Reference.tokenFilePath);
    }).thenCompose(token -> {
      if (token != null) {
        return CompletableFuture.completedFuture(token);
      } else {
        // OAuth is asked for only when no token is stored. Only a non-null result is written back,
        // so the next start reuses it.
        return OAuthHelper.getOAuthToken(sender).thenApply(oAuthToken -> {
          if (oAuthToken != null) FileHelper.writeTokenToFile(Reference.tokenFilePath, oAuthToken);
          return oAuthToken;
        });
      }
    }).thenCompose(token -> {
      // Throwing CompletionException skips the remaining stages and jumps to the exceptionally
      // handler.
      if (token == null) {
        TextComponentTranslation message = new TextComponentTranslation("command.mixer.generic_cannot_connect");
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);

        throw new CompletionException(
          new InteractiveException(
            I18n.func_135052_a("command.mixer.generic_cannot_connect")
          )
        );
      }

      // The project check comes after the token step, so a start with no id still goes through
      // authorisation before it fails.
      if (args.length < 2) { // Incorrect usage
        TextComponentTranslation message = new TextComponentTranslation("command.mixer.starting.no_project");
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);

        throw new CompletionException(
          new InteractiveException(
            I18n.func_135052_a("command.mixer.starting.no_project")
          )
        );
      }

      // A non-numeric id makes parseInt throw, which ends in the logging handler without any chat
      // message.
      MixerInteractive.initGameClient(Integer.parseInt(args[1]), "abc");

      TextComponentTranslation textComponent = new TextComponentTranslation("command.mixer.starting", args[1]);
      sender.func_145747_a(textComponent);

      // For "start 42", args has length 2 and the plain connect is used. For "start 42 x", "x"
      // becomes the second connect argument, and any arguments after that are ignored.
      if (args.length == 2) {
        return MixerInteractive.getGameClient().connect(token.accessToken);
      } else {
        return MixerInteractive.getGameClient().connect(token.accessToken, args[2]);
      }
    }).thenRunAsync(() -> {
      // The half-second pause starts only after the connect future completes, and runs before the
      // connection state is checked.
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new CompletionException(e);
      }
    }).thenAccept(aVoid -> {

      // Might be another reason why we aren't "connected".
      if (MixerInteractive.getGameClient().isConnected()) {
        // The client is marked ready only if it reports connected; otherwise the sender is told it
        // was not found and the chain fails.
        MixerInteractive.getGameClient().ready(true);
        sender.func_145747_a(new TextComponentTranslation("command.mixer.started"));
      } else {
        TextComponentTranslation message = new TextComponentTranslation("command.mixer.cannot_connect_not_found");
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);

        throw new CompletionException(
          new InteractiveException(
            I18n.func_135052_a("command.mixer.cannot_connect_not_found")
          )
        );
      }
    }).exceptionally(throwable -> {
      // Every failure in the chain ends here, where it is logged and turned into a null result, so
      // nothing reaches the caller.
      LOG.error(throwable);

      return null;
    });
  }

  private static void changeScene(ICommandSender sender, String[] args) {
    if (MixerInteractive.getGameClient() != null && MixerInteractive.getGameClient().isConnected()) {
      String sceneName;
      // With no name given, the scene is "default". The name must be a key of the known scenes;
      // then each group is set to it and updated with the game client.
      if (args.length >= 2) {
        sceneName = args[1];
      } else {
        sceneName = "default";
      }

      if (MixerInteractive.getScenes().containsKey(sceneName)) {
        MixerInteractive.getGroups().forEach((groupId, group) -> {
          group.setScene(sceneName);
          group.update(MixerInteractive.getGameClient());
        });
        sender.func_145747_a(new TextComponentTranslation("command.mixer.scene.change", sceneName));

      } else {
        TextComponentTranslation message = new TextComponentTranslation("command.mixer.scene.invalid_scene", sceneName);
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);
      }
    } else {
      TextComponentTranslation message = new TextComponentTranslation("command.mixer.not_connected");
      message.func_150256_b().func_150238_a(TextFormatting.RED);
      sender.func_145747_a(message);
    }
  }

  private static void stopClient(ICommandSender sender) {
    // Disconnect is tried only on an existing, connected client; otherwise the sender gets the
    // not-connected message.
    if (MixerInteractive.getGameClient() != null && MixerInteractive.getGameClient().isConnected()) {
      MixerInteractive.getGameClient().disconnect();
      sender.func_145747_a(new TextComponentTranslation("command.mixer.stopped"));
    } else {
      TextComponentTranslation message = new TextComponentTranslation("command.mixer.not_connected");
      message.func_150256_b().func_150238_a(TextFormatting.RED);
      sender.func_145747_a(message);
    }
  }
}
