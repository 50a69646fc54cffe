/*
 * Names four action kinds (add, hide, remove, update) by the JSON strings that identify them.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XRayActionType implements NamedEnum {
  ADD("xrayAddActionType"), HIDE("xrayHideActionType"), REMOVE("xrayRemoveActionType"), UPDATE("xrayUpdateActionType");
  private final String strValue;

  private XRayActionType(final String strValue) {
    this.strValue = strValue;
  }

  /**
   * Linear exact-match scan: "xrayHideActionType" returns HIDE, any unknown string returns null,
   * and null input throws NullPointerException.
   */
  public static XRayActionType forValue(final String strValue) {
    Preconditions.checkNotNull(strValue);
    for (XRayActionType t : XRayActionType.values()) {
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
