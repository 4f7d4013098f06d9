/*
 * What a side's proxy does at each lifecycle event the mod passes on.
 */
package com.evvolin.interactive.minecraft.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

public interface IProxy
{
	void onPreInit(FMLPreInitializationEvent event);

	void onInit(FMLInitializationEvent event);

	void onServerStopping(FMLServerStoppingEvent event);

	IProxy getClientProxy();
}
