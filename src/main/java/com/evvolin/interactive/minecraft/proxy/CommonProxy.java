/*
 * Both sides: registers the block and its tile entity, and disconnects a connected game client
 * when the server stops.
 */
package com.evvolin.interactive.minecraft.proxy;

import com.evvolin.interactive.minecraft.MixerInteractiveMinecraft;
import com.evvolin.interactive.minecraft.block.BlockMixerInteractive;
import com.evvolin.interactive.minecraft.lib.MixerInteractive;
import com.evvolin.interactive.minecraft.tileentity.TileEntityMixerInteractive;

import net.minecraft.block.material.MapColor;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class CommonProxy implements IProxy
{
	/**
	 * The block's registry name and the tile entity key are the same string, and the test looks
	 * both up by it.
	 */
	public static final String BLOCK_ID = MixerInteractiveMinecraft.MOD_ID + ":mixer_interactive";

	public void onPreInit(FMLPreInitializationEvent event)
	{
		// The block and its tile entity are registered in pre-initialisation, and ClientProxy runs
		// this through super before it records the token path.
		ForgeRegistries.BLOCKS.register(new BlockMixerInteractive(MapColor.field_151668_h).setRegistryName(BLOCK_ID));
		GameRegistry.registerTileEntity(TileEntityMixerInteractive.class, BLOCK_ID);
	}

	public void onInit(FMLInitializationEvent event)
	{
	}

	public void onServerStopping(FMLServerStoppingEvent event)
	{
		// The server can stop before any game client exists, so null is checked first; a client
		// that is already disconnected is left alone.
		if (MixerInteractive.getGameClient() != null && MixerInteractive.getGameClient().isConnected()) {
			MixerInteractive.getGameClient().disconnect();
		}
	}

	public IProxy getClientProxy()
	{
		// The common side has no client proxy; ClientProxy overrides this to return itself.
		return null;
	}
}
