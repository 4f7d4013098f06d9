// Stands in for Minecraft's block state container.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public class BlockStateContainer {
  private final Map<PropertyDirection, EnumFacing> values = new LinkedHashMap<>();

  public BlockStateContainer(Block block, PropertyDirection... properties) {
    for (PropertyDirection property : properties) {
      values.put(property, EnumFacing.DOWN);
    }
  }

  public IBlockState func_177621_b() {
    return new IBlockState(values);
  }
}
