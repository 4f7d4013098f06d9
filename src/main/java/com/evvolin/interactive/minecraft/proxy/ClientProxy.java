/*
 * The client's proxy: beside the common work, it keeps the token file in the mod configuration
 * directory and registers the mixer chat command.
 */
package com.evvolin.interactive.minecraft.proxy;

import com.evvolin.interactive.minecraft.command.CommandMixer;
import com.evvolin.interactive.minecraft.util.Reference;

import java.io.File;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void onPreInit(FMLPreInitializationEvent event)
	{
		super.onPreInit(event);
		Reference.tokenFilePath = new File(event.getModConfigurationDirectory(), "mixer-token.json").getPath();
	}

	@Override
	public void onInit(FMLInitializationEvent event)
	{
		super.onInit(event);
		ClientCommandHandler.instance.func_71560_a(new CommandMixer());
	}

	@Override
	public IProxy getClientProxy()
	{
		return this;
	}
}
