package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Each constant is tied to the string used for it in JSON, which getValue returns.
 */
public enum DecorationScheme implements NamedEnum {
  FILMOGRAPHY("x-ray-filmography"),
  FILMOGRAPHY_ANDROID_INCEPTION_V1("mobile-android-v1");

  private final String strValue;

  /* constructor */ DecorationScheme(final String strValue) {
    this.strValue = strValue;
  }

  /**
   * Returns null, not an exception, for an unknown string; a null argument throws.
   */
  public static DecorationScheme forValue(String strVal) {
    Preconditions.checkNotNull(strVal, "strVal");
    for (DecorationScheme en : values()) {
      if (en.strValue.equals(strVal)) {
        // strValue is unique, so only one can match. No point in continuing the search.
        return en;
      }
    }
    return null;
  }

  @Override
  public String getValue() {
    return this.strValue;
  }
}
