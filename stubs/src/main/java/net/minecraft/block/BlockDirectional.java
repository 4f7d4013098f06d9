// Stands in for Minecraft's directional block.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;

public class BlockDirectional {
  public static final PropertyDirection field_176387_N = new PropertyDirection("facing");
}
