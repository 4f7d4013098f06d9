// Stands in for Forge's block registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class ForgeRegistries {
  public static final ForgeRegistries BLOCKS = new ForgeRegistries();

  private final Map<String, Block> blocks = new HashMap<>();

  public void register(Block block) {
    block.func_176201_c(block.func_176223_P());
    blocks.put(block.getRegistryName(), block);
  }

  public Block getValue(String name) {
    return blocks.get(name);
  }
}
