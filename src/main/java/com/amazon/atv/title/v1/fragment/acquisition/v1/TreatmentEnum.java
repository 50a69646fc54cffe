/*
 * Lists the three treatment kinds, each paired with the wire string that getValue returns and
 * forValue matches.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/** Enum types. */
public enum TreatmentEnum implements NamedEnum {
  SUBSCRIPTION("SUBSCRIPTION"),
  RENTAL("RENTAL"),
  DISCOUNT("DISCOUNT"),;

  private final String strValue;

  TreatmentEnum(final String strValue) {
    this.strValue = strValue;
  }

  /**
   * Convert string to enum value.
   * @param str input string
   * @return enum value.
   */
  public static TreatmentEnum forValue(final String str) {
    Objects.requireNonNull(str);
    // Scans values() for an exact, case-sensitive match; an unknown string returns null, while
    // null input throws from requireNonNull.
    for (TreatmentEnum value : values()) {
      if (value.strValue.equals(str)) {
        return value;
      }
    }
    return null;
  }

  @Override
  public String getValue() {
    return strValue;
  }
}
