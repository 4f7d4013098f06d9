/*
 * An empty TileEntity subclass, adding no fields or behavior of its own.
 */
package com.evvolin.interactive.minecraft.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityMixerInteractive extends TileEntity {
}
