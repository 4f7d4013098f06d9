/*
 * Settings read for one button: its commands and groups, plus cooldowns that stay null when unset;
 * announcing starts off.
 */
package com.evvolin.interactive.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class ButtonMeta {
  public List<String> commands = new ArrayList<>();
  public Integer cooldown = null;
  public List<String> groups = new ArrayList<>();
  public Integer groupCooldown = null;
  public Boolean shouldAnnounce = false;
}
