/*
 * Lists the three actions a message context can carry, each paired with its wire string; forValue
 * and getValue convert in each direction.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.metadata;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Action implements NamedEnum {
    FUTURE_PLAYBACK("FUTURE_PLAYBACK"),
    OFFER("OFFER"),
    PLAYBACK("PLAYBACK");

    private final String strValue;

    private Action(String strValue) {
      this.strValue = strValue;
    }

    /**
     * Uses a case-sensitive scan. A null input throws NullPointerException, and an unknown string
     * such as "play" yields null.
     */
    public static Action forValue(final String enumValue) {
      Preconditions.checkNotNull(enumValue);
      for (final Action enumField : Action.values()) {
      	if (enumField.strValue.equals(enumValue)) {
          return enumField;
      	}
      }

      return null;
    }

    @Override
    public String getValue() {
      return strValue;
    }
  }
