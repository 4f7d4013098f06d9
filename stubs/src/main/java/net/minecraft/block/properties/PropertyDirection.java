// Stands in for Minecraft's direction property.
package net.minecraft.block.properties;

public class PropertyDirection {
  private final String name;

  public PropertyDirection(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
