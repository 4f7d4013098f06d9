// Stands in for Forge's pre-initialisation event.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
  private final File configurationDirectory;

  public FMLPreInitializationEvent(File configurationDirectory) {
    this.configurationDirectory = configurationDirectory;
  }

  public File getModConfigurationDirectory() {
    return configurationDirectory;
  }
}
