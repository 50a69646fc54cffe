/*
 * Names the one X-Ray item type by its wire string "xrayTrickplayItem", in both directions.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayItemType implements NamedEnum {
    XRAY_TRICKPLAY_ITEM("xrayTrickplayItem");

    private final String strValue;

    private XrayItemType(String strVal) {
        this.strValue = strVal;
    }

    /**
     * Requires exactly "xrayTrickplayItem" to return the constant. Any other string returns null,
     * and null throws.
     */
    public static XrayItemType forValue(String v) {
        Preconditions.checkNotNull(v);
        for (XrayItemType val : values()) {
            if (val.strValue.equals(v)) {
                return val;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
