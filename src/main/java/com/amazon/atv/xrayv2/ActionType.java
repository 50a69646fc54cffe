/*
 * Maps each action kind to the string used for it in JSON, exposed by getValue, and looks
 * constants up from that string.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ActionType implements NamedEnum {
  POLLING("polling"),
  NAVIGATIONAL("navigational"),
  COLLECTION_REFRESH("collectionItemsRefresh"),
  REMOVE("remove"),
  PAGINATION("pagination"),
  CHANGE("change");

  private final String strValue;

  ActionType(String strValue) {
    this.strValue = strValue;
  }

  @Override
  public String getValue() {
    return strValue;
  }

  /**
   * Exact linear match: "collectionItemsRefresh" gives COLLECTION_REFRESH, while
   * "COLLECTION_REFRESH" or any unknown string gives null; a null argument throws
   * NullPointerException.
   */
  public static ActionType forValue(String value) {
    Preconditions.checkNotNull(value);
    for (ActionType allowedValue : ActionType.values()) {
      if (allowedValue.strValue.equals(value)) {
        return allowedValue;
      }
    }
    return null;
  }
}
