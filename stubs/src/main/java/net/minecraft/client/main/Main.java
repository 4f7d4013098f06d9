// Stands in for the Minecraft client with Forge.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
  /**
   * Unlike the real client, this loads the mod class named in args[0], fills its instance and
   * proxy fields, and reads chat lines from standard input.
   */
  public static void main(String[] args) throws Exception {
    Class<?> modClass = Class.forName(args[0]);
    Object mod = modClass.newInstance();
    for (Field field : modClass.getFields()) {
      if (field.isAnnotationPresent(Mod.Instance.class)) {
        field.set(null, mod);
      }
      if (field.isAnnotationPresent(SidedProxy.class)) {
        field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
      }
    }
    String lang = "/assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_us.lang";
    I18n.LANG.load(new InputStreamReader(modClass.getResourceAsStream(lang), "UTF-8"));
    new File("config").mkdirs();
    post(mod, new FMLPreInitializationEvent(new File("config")));
    post(mod, new FMLInitializationEvent());

    ICommandSender player = message -> System.out.println(message.func_150254_d());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.split(" ");
      if (line.endsWith("\t")) {
        System.out.println(ClientCommandHandler.instance.func_180524_a(player, line.substring(1, line.length() - 1), null));
      } else if (words[0].equals("/setblock")) {
        Block block = ForgeRegistries.BLOCKS.getValue(words[4]);
        int meta = block.func_176201_c(block.func_176223_P());
        System.out.println(words[4] + block.func_176223_P() + " " + ((BlockContainer) block).func_149915_a(null, meta).getClass().getName());
      } else if (line.startsWith("/") && ClientCommandHandler.instance.executeCommand(player, line) == 1) {
        // Later replies get a second to arrive.
        Thread.sleep(1000);
      }
    }
    post(mod, new FMLServerStoppingEvent());
  }

  private static void post(Object mod, Object event) throws Exception {
    for (Method method : mod.getClass().getMethods()) {
      if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
        method.invoke(mod, event);
      }
    }
  }
}
