/*
 * Names four widget kinds by their JSON strings; forValue scans every constant and returns the one
 * whose string matches exactly, or null when none matches.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Represents the type for a generic Widget
 */
public enum WidgetType implements NamedEnum {
  TIME_INDEXED_COLLECTION("timeIndexedCollection"), XRAY_FLOATABLE_WIDGET("xrayFloatableWidget"), XRAY_TAB("xrayTab"), TIME_INDEXED_WIDGET_GROUP(
      "timeIndexedWidgetGroup");
      
  private final String strValue;

  private WidgetType(final String strValue) {
    this.strValue = strValue;
  }

  /**
   * Null input throws NullPointerException; matching is case-sensitive, so "xrayTab" gives
   * XRAY_TAB while "XrayTab" gives null.
   */
  public static WidgetType forValue(final String strValue) {
    Preconditions.checkNotNull(strValue);
    for (WidgetType t : WidgetType.values()) {
      if (t.getValue().equals(strValue)) {
        return t;
      }
    }
    return null;
  }
  
  @Override
  public String getValue() {
    return strValue;
  }


}
