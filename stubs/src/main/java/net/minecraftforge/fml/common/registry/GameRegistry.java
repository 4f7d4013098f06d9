// Stands in for Forge's tile entity registration.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
  public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

  public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
    TILE_ENTITIES.put(key, tileEntityClass);
  }
}
