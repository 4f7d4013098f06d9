// Stands in for Minecraft's block container.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
  protected BlockContainer(Material material, MapColor color) {
    super(material, color);
  }

  public abstract TileEntity func_149915_a(World worldIn, int meta);
}
