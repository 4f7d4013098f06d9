// Stands in for Minecraft's block state.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public class IBlockState {
  private final Map<PropertyDirection, EnumFacing> values;

  IBlockState(Map<PropertyDirection, EnumFacing> values) {
    this.values = values;
  }

  public Collection<PropertyDirection> func_177227_a() {
    return values.keySet();
  }

  public EnumFacing func_177229_b(PropertyDirection property) {
    if (!values.containsKey(property)) {
      throw new IllegalArgumentException("No property " + property + " in " + this);
    }
    return values.get(property);
  }

  /**
   * Any facing is accepted here; Minecraft also rejects a value the property does not allow.
   */
  public IBlockState func_177226_a(PropertyDirection property, EnumFacing value) {
    func_177229_b(property);
    Map<PropertyDirection, EnumFacing> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return new IBlockState(changed);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
