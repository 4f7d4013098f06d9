/*
 * Entry point for the mod. The annotation sets its id, name and version, says which Forge and
 * interactive-library versions must load first, and limits it to Minecraft 1.12.2. Each lifecycle
 * handler does no work itself and passes its event straight to the static proxy.
 */
package com.evvolin.interactive.minecraft;

import com.evvolin.interactive.minecraft.proxy.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/**
 * Main Mixer Interactive Minecraft Mod class.  Your starting point for working with the Mod.
 */
@Mod(
	modid = MixerInteractiveMinecraft.MOD_ID,
	name = "Mixer Interactive Minecraft",
	version = "1.12.2",
	dependencies = "required-after:forge@[14.21.0,];required-after:mixer-interactive-lib@[1.12-1.0.0,];",
	acceptedMinecraftVersions = "[1.12.2]"
)
public class MixerInteractiveMinecraft
{
	public static final String MOD_ID = "mixer-interactive-minecraft";

	@Mod.Instance(MOD_ID)
	public static MixerInteractiveMinecraft instance;

	/**
	 * Forge fills this field with a ClientProxy on the client and a CommonProxy on a dedicated
	 * server before any handler runs.
	 */
	@SidedProxy(
		clientSide = "com.evvolin.interactive.minecraft.proxy.ClientProxy",
		serverSide = "com.evvolin.interactive.minecraft.proxy.CommonProxy"
	)
	public static IProxy proxy;

	@Mod.EventHandler
	public void onPreInit(FMLPreInitializationEvent event)
	{
		proxy.onPreInit(event);
	}

	@Mod.EventHandler
	public void onInit(FMLInitializationEvent event)
	{
		proxy.onInit(event);
	}

	@Mod.EventHandler
	public void onServerStopping(FMLServerStoppingEvent event) {
		proxy.onServerStopping(event);
	}
}
