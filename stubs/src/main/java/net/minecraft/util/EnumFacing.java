// Stands in for Minecraft's facings, in index order.
package net.minecraft.util;

public enum EnumFacing {
  DOWN, UP, NORTH, SOUTH, WEST, EAST;

  public int func_176745_a() {
    return ordinal();
  }

  @Override
  public String toString() {
    return name().toLowerCase();
  }
}
