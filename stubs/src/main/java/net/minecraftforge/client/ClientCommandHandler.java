// Stands in for Forge's client command handler.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class ClientCommandHandler {
  public static final ClientCommandHandler instance = new ClientCommandHandler();

  private final Map<String, CommandBase> commands = new HashMap<>();

  public void func_71560_a(CommandBase command) {
    commands.put(command.func_71517_b(), command);
  }

  // Runs a "/name args" line; gives 0 when no client command has that name.
  public int executeCommand(ICommandSender sender, String message) {
    String[] words = message.split(" ");
    CommandBase command = commands.get(words[0].substring(1));
    if (command == null) {
      return 0;
    }
    try {
      command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
    } catch (CommandException e) {
      // Usage errors get no commands.generic.usage wrapper here, unlike Forge's handler.
      TextComponentTranslation error = new TextComponentTranslation(e.getMessage(), e.func_74844_a());
      error.func_150256_b().func_150238_a(TextFormatting.RED);
      sender.func_145747_a(error);
    }
    return 1;
  }

  // Completes the arguments of "name args" (no slash).
  public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
    String[] words = input.split(" ", -1);
    // An unknown command name throws NullPointerException here, where Minecraft's handler gives an
    // empty list.
    return commands.get(words[0]).func_184883_a(null, sender, Arrays.copyOfRange(words, 1, words.length), pos);
  }
}
