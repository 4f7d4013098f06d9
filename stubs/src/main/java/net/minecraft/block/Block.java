// Stands in for Minecraft's block.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Block {
  protected final BlockStateContainer field_176227_L;
  private IBlockState defaultState;
  private String registryName;

  public Block(Material material, MapColor color) {
    field_176227_L = func_180661_e();
    func_180632_j(field_176227_L.func_177621_b());
  }

  protected BlockStateContainer func_180661_e() {
    return new BlockStateContainer(this);
  }

  protected final void func_180632_j(IBlockState state) {
    defaultState = state;
  }

  public final IBlockState func_176223_P() {
    return defaultState;
  }

  public int func_176201_c(IBlockState state) {
    if (!state.func_177227_a().isEmpty()) {
      throw new IllegalArgumentException("No meta for " + state);
    }
    return 0;
  }

  /**
   * A name can be set again here without complaint, whereas Forge throws once a registry name is
   * already set.
   */
  public final Block setRegistryName(String name) {
    registryName = name;
    return this;
  }

  public final String getRegistryName() {
    return registryName;
  }
}
