/*
 * Maps the video quality strings "UHD", "SD" and "HD" to enum constants and back.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum VideoQuality implements NamedEnum {
  UHD("UHD"),
  SD("SD"),
  HD("HD");
  
  private final String strValue;
  
  /**
   * Linear, case-sensitive match on the string: "HD" gives HD, "hd" gives null, and a null
   * argument throws NullPointerException.
   */
  @Nullable
  public static VideoQuality forValue(@Nonnull String value) {
    Preconditions.checkNotNull(value);
    for (VideoQuality typeValue : values()) {
      if (typeValue.strValue.equals(value)) {
        return typeValue;
      }
    } 
    return null;
  }
  
  VideoQuality(String strValue) {
    this.strValue = strValue;
  }
  
  @Override
  public String getValue() {
    return this.strValue;
  }
}
