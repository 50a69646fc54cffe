/*
 * Lists the request intents with their lowercase JSON strings. forValue maps a string back by
 * exact, case-sensitive match: "playback" gives PLAYBACK, an unknown string returns null, and a
 * null argument throws NullPointerException.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum RequestIntent implements NamedEnum {
   DETAILS_PAGE_DECORATION("details_page_decoration"),
   PLAYBACK("playback"),
   PURCHASE("purchase");

   private final String strValue;

   private RequestIntent(String strValue) {
      this.strValue = strValue;
   }

   public static RequestIntent forValue(String value) {
      Preconditions.checkNotNull(value);
      RequestIntent[] allValues = values();
      int count = allValues.length;

      for(int i = 0; i < count; ++i) {
         RequestIntent valueType = allValues[i];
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
