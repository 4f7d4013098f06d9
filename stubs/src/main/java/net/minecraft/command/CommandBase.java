// Stands in for Minecraft's command base.
package net.minecraft.command;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
  public abstract String func_71517_b();

  public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

  /**
   * Abstract here; Minecraft's command base returns an empty list by default.
   */
  public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

  public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
    String last = args[args.length - 1];
    return possibilities.stream().map(String::valueOf)
      .filter(possibility -> possibility.regionMatches(true, 0, last, 0, last.length())).collect(Collectors.toList());
  }
}
