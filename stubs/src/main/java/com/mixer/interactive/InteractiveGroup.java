// Stands in for the interactive service's group of viewers.
package com.mixer.interactive;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InteractiveGroup {
  private static final Logger LOG = LogManager.getLogger();

  private String groupID;
  private String sceneID;

  public void setScene(String sceneID) {
    this.sceneID = sceneID;
  }

  public String getSceneID() {
    return sceneID;
  }

  /**
   * Only logs; the library sends the update to the service.
   */
  public void update(GameClient gameClient) {
    LOG.info("Group {} now shows scene {}", groupID, sceneID);
  }
}
