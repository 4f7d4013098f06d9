/*
 * The mod's jobs, joined as the launcher joins them.
 */
package com.evvolin.interactive.minecraft;

import static org.junit.Assert.*;

import com.evvolin.interactive.minecraft.block.BlockMixerInteractive;
import com.evvolin.interactive.minecraft.command.ButtonMeta;
import com.evvolin.interactive.minecraft.command.ButtonMetaDeserializer;
import com.evvolin.interactive.minecraft.lib.MixerInteractive;
import com.evvolin.interactive.minecraft.proxy.ClientProxy;
import com.evvolin.interactive.minecraft.proxy.CommonProxy;
import com.evvolin.interactive.minecraft.tileentity.TileEntityMixerInteractive;
import com.evvolin.interactive.minecraft.util.Reference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the mod's lifecycle once with ClientProxy as the proxy, then drives /mixer through
 * ClientCommandHandler the way the stub launcher does.
 */
public class MixerInteractiveMinecraftTest {
  /**
   * The temporary folder is the configuration directory, so the token file is written to a fresh
   * folder for this class.
   */
  @ClassRule
  public static final TemporaryFolder CONFIG = new TemporaryFolder();

  /**
   * There is one mod instance for every test, because its lifecycle events are posted only once,
   * in load.
   */
  private static final MixerInteractiveMinecraft MOD = new MixerInteractiveMinecraft();
  /**
   * This is a copy-on-write list, so chat can read it in its polling loop while replies may still
   * be added.
   */
  private final List<String> said = new CopyOnWriteArrayList<>();

  @BeforeClass
  public static void load() {
    // The proxy is set before any event is posted, the way Main fills the @SidedProxy field, so
    // that ClientProxy records the token path and registers the command.
    MixerInteractiveMinecraft.proxy = new ClientProxy();
    MOD.onPreInit(new FMLPreInitializationEvent(CONFIG.getRoot()));
    MOD.onInit(new FMLInitializationEvent());
  }

  @Before
  public void stopServer() {
    // Each test starts with a server stop, so a client that an earlier test connected is
    // disconnected first.
    MOD.onServerStopping(new FMLServerStoppingEvent());
  }

  // What the player is told, once a start has answered.
  private String chat(String line) throws InterruptedException {
    said.clear();
    ClientCommandHandler.instance.executeCommand(message -> said.add(message.func_150254_d()), line);
    // This polls only for /mixer start, for at most 50 × 100 ms = 5 s, while nothing has been said
    // or the latest message still ends in "starting". For example, after "command.mixer.starting"
    // it keeps waiting until "started" or an error arrives.
    for (int i = 0; i < 50 && line.startsWith("/mixer start") && (said.isEmpty() || said.get(said.size() - 1).endsWith("starting")); i++) {
      Thread.sleep(100);
    }
    // Messages come back as message keys, because no language file is loaded and translation falls
    // back to the key. An example is "[command.mixer.starting, command.mixer.started]".
    return said.toString();
  }

  @Test
  public void lifecycleRegistersAndServerStoppingDisconnects() throws Exception {
    assertEquals(TileEntityMixerInteractive.class, GameRegistry.TILE_ENTITIES.get(CommonProxy.BLOCK_ID));
    assertEquals(CONFIG.getRoot() + "/mixer-token.json", Reference.tokenFilePath);
    assertTrue(chat("/mixer start 42").endsWith("started]"));
    MOD.onServerStopping(new FMLServerStoppingEvent());
    assertFalse(MixerInteractive.getGameClient().isConnected());
  }

  @Test
  public void startSignsInOnceReusesTheTokenAndNeedsAProjectAndSharecode() throws Exception {
    Path tokenFile = Paths.get(Reference.tokenFilePath);
    // Deleting the token file forces a fresh sign-in, so the file read next was written by this
    // start.
    Files.deleteIfExists(tokenFile);
    assertEquals("[command.mixer.starting, command.mixer.started]", chat("/mixer start 42"));
    String token = new String(Files.readAllBytes(tokenFile));
    // A start while already connected reports already_connected and does not reconnect.
    assertTrue(chat("/mixer start 42").contains("already_connected"));
    chat("/mixer stop");
    assertTrue(chat("/mixer start 42").endsWith("started]"));
    // The stub sign-in makes a random token each time, so unchanged content means the stored token
    // was read back rather than fetched again.
    assertEquals(token, new String(Files.readAllBytes(tokenFile)));
    chat("/mixer stop");
    // Without a project id the start stops at no_project. Project 77 is not found without its
    // sharecode, and it connects once the sharecode is given.
    assertTrue(chat("/mixer start").contains("starting.no_project"));
    assertTrue(chat("/mixer start 77").contains("cannot_connect_not_found"));
    assertTrue(chat("/mixer start 77 x7k2").endsWith("started]"));
  }

  @Test
  public void sceneMovesEveryGroupToAKnownSceneWhenConnected() throws Exception {
    // Changing scene before any start only reports not_connected.
    assertTrue(chat("/mixer scene nether").contains("not_connected"));
    chat("/mixer start 42");
    assertTrue(chat("/mixer scene nether").contains("scene.change"));
    MixerInteractive.getGroups().values().forEach(group -> assertEquals("nether", group.getSceneID()));
    assertTrue(chat("/mixer scene lava").contains("invalid_scene"));
    // A scene command with no name moves every group back to "default".
    chat("/mixer scene");
    MixerInteractive.getGroups().values().forEach(group -> assertEquals("default", group.getSceneID()));
  }

  @Test
  public void stopDisconnectsOnlyAConnectedClient() throws Exception {
    chat("/mixer start 42");
    assertEquals("[command.mixer.stopped]", chat("/mixer stop"));
    assertTrue(chat("/mixer stop").contains("not_connected"));
  }

  @Test
  public void otherWordsAreAUsageErrorAndNoneDoesNothing() throws Exception {
    assertTrue(chat("/mixer foo").contains("command.mixer.usage"));
    // A bare /mixer produces no message at all, so the list prints as "[]".
    assertEquals("[]", chat("/mixer"));
  }

  @Test
  public void completesSubcommandsThenScenes() throws Exception {
    // Completion keeps the words that start with "s", ignoring case, in the command's order; all
    // three subcommands match.
    assertEquals(Arrays.asList("start", "stop", "scene"), ClientCommandHandler.instance.func_180524_a(null, "mixer s", null));
    chat("/mixer start 42");
    // Scene names come from the connected project, and only "nether" starts with "n".
    assertEquals(Arrays.asList("nether"), ClientCommandHandler.instance.func_180524_a(null, "mixer scene n", null));
  }

  @Test
  public void registeredBlockFacesNorthAndMakesItsOwnTileEntity() {
    BlockMixerInteractive block = (BlockMixerInteractive) ForgeRegistries.BLOCKS.getValue(CommonProxy.BLOCK_ID);
    // The stub state container starts each property at DOWN, so NORTH here means the block set its
    // own default state.
    assertEquals(EnumFacing.NORTH, block.func_176223_P().func_177229_b(BlockMixerInteractive.FACING));
    assertTrue(block.func_149915_a(null, 2) instanceof TileEntityMixerInteractive);
  }

  @Test(expected = JsonParseException.class)
  public void buttonJsonBecomesButtonMetaAndNonObjectsAreRejected() {
    Gson gson = new GsonBuilder().registerTypeAdapter(ButtonMeta.class, new ButtonMetaDeserializer()).create();
    // Gson accepts the single-quoted JSON. The command value splits at the newline into two
    // commands, group splits at the comma, and nomessage false gives shouldAnnounce true.
    ButtonMeta meta = gson.fromJson("{'Command': {'value': 'say hi\\ngive @p dirt'}, 'cooldown': {'value': 5},"
      + " 'group': {'value': 'a,b'}, 'nomessage': {'value': false}}", ButtonMeta.class);
    assertEquals("[say hi, give @p dirt] 5 [a, b] true", meta.commands + " " + meta.cooldown + " " + meta.groups + " " + meta.shouldAnnounce);
    // An array is not an object, so it must throw JsonParseException. The assertions above run
    // first, because the throw ends the test.
    gson.fromJson("['a']", ButtonMeta.class);
  }
}
