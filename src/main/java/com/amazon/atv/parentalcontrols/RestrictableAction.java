/*
 * Lists the restrictable actions with their JSON strings, which forValue matches exactly and
 * case-sensitively. "contentDiscovery" gives CONTENT_DISCOVERY, "content_discovery" returns null,
 * and a null argument throws NullPointerException.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum RestrictableAction implements NamedEnum {
   PLAYBACK("playback"),
   CONTENT_DISCOVERY("contentDiscovery"),
   PURCHASE("purchase");

   private final String strValue;

   private RestrictableAction(String strValue) {
      this.strValue = strValue;
   }

   public static RestrictableAction forValue(String value) {
      Preconditions.checkNotNull(value);
      RestrictableAction[] allValues = values();
      int count = allValues.length;

      for(int i = 0; i < count; ++i) {
         RestrictableAction valueType = allValues[i];
         if (valueType.strValue.equals(value)) {
            return valueType;
         }
      }

      return null;
   }

   @Override
   public String getValue() {
      return this.strValue;
   }
}
