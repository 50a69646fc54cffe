/*
 * Maps the wire strings "Feature" and "LiveStreaming" to enum constants and back.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum VideoMaterialType implements NamedEnum {
  FEATURE("Feature"),
  LIVE("LiveStreaming");
  
  private final String strValue;
  
  /**
   * Matches exactly and case-sensitively, so "LiveStreaming" gives LIVE while "LIVE" gives null; a
   * null argument throws NullPointerException.
   */
  @Nullable
  public static VideoMaterialType forValue(@Nonnull String value) {
    Preconditions.checkNotNull(value);
    for (VideoMaterialType typeValue : values()) {
      if (typeValue.strValue.equals(value)) {
        return typeValue;
      }
    } 
    return null;
  }
  
  VideoMaterialType(String strValue) {
    this.strValue = strValue;
  }
  
  @Override
  public String getValue() {
    return this.strValue;
  }
}
