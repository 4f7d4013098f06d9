/*
 * Builds a ButtonMeta from a JSON object in which each entry wraps its setting in a nested
 * object's value field. Keys are matched without regard to case, unknown keys are skipped, and any
 * absent setting keeps ButtonMeta's default.
 */
package com.evvolin.interactive.minecraft.command;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ButtonMetaDeserializer implements JsonDeserializer<ButtonMeta>
{
  private static final Logger LOG = LogManager.getLogger();

  @Override
  public ButtonMeta deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
  {
    // Anything but an object, such as an array or a plain string, is logged and then rejected with
    // a parse exception.
    if (!json.isJsonObject())
    {
      LOG.fatal("Unable to parse an ControlInputEvent");
      throw new JsonParseException("Unable to parse an ControlInputEvent");
    }

    ButtonMeta buttonMeta = new ButtonMeta();
    JsonObject jsonObject = json.getAsJsonObject();


    for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet())
    {
      // Newlines split one value into several commands, so "say hi\ngive @p dirt" becomes two
      // entries. Keys that differ only in case both append.
      if (entry.getKey().equalsIgnoreCase("command")) {
        buttonMeta.commands.addAll(
          Arrays.asList(
            jsonObject.get(entry.getKey()).getAsJsonObject().get("value").getAsString().split("\\n")
          ));
      }

      if (entry.getKey().equalsIgnoreCase("cooldown")) {
        buttonMeta.cooldown = jsonObject.get(entry.getKey()).getAsJsonObject().get("value").getAsInt();
      }

      // Group names are split on commas without trimming, so "a, b" yields "a" and " b".
      if (entry.getKey().equalsIgnoreCase("group")) {
        buttonMeta.groups.addAll(
          Arrays.asList(
            jsonObject.get(entry.getKey()).getAsJsonObject().get("value").getAsString().split(",")
          ));
      }

      if (entry.getKey().equalsIgnoreCase("groupcooldown")) {
        buttonMeta.groupCooldown = jsonObject.get(entry.getKey()).getAsJsonObject().get("value").getAsInt();
      }

      // The flag is inverted: nomessage true means no announcement, and false turns announcing on.
      if (entry.getKey().equalsIgnoreCase("nomessage")) {
        buttonMeta.shouldAnnounce = !jsonObject.get(entry.getKey()).getAsJsonObject().get("value").getAsBoolean();
      }
    }

    return buttonMeta;
  }
}
