// Stands in for Minecraft's translated chat message; red shows as a terminal colour.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation {
  private final String key;
  private final Object[] args;
  private final Style style = new Style();

  public TextComponentTranslation(String key, Object... args) {
    this.key = key;
    this.args = args;
  }

  public Style func_150256_b() {
    return style;
  }

  public String func_150254_d() {
    String text = I18n.func_135052_a(key, args);
    return style.color == null ? text : "\u001b[31m" + text + "\u001b[0m";
  }
}
