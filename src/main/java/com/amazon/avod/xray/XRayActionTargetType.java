/*
 * Names the two target kinds, item and widget, by their JSON strings; forValue returns the
 * constant whose string matches exactly, returns null when none matches, and throws
 * NullPointerException on null input.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XRayActionTargetType implements NamedEnum {
  ITEM("xrayItemTargetType"), WIDGET("xrayWidgetTargetType");
  private final String strValue;

  private XRayActionTargetType(final String strValue) {
    this.strValue = strValue;
  }

  public static XRayActionTargetType forValue(final String strValue) {
    Preconditions.checkNotNull(strValue);
    for (XRayActionTargetType t : XRayActionTargetType.values()) {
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
