/*
 * A block container that gives each placed block its own interactive tile entity and carries a
 * direction property that starts at north.
 */
package com.evvolin.interactive.minecraft.block;

import com.evvolin.interactive.minecraft.tileentity.TileEntityMixerInteractive;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockMixerInteractive extends BlockContainer
{
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;

	public BlockMixerInteractive(MapColor color)
	{
		super(Material.field_151573_f, color);

		// FACING is set to NORTH on the container's base state, and that state is then passed on
		// as the block's initial state.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// A new tile entity is made on every call, and world and meta are ignored, so every state
		// gets the same kind.
		return new TileEntityMixerInteractive();
	}
}
