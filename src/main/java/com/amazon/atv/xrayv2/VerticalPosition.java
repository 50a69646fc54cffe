/*
 * Maps three vertical positions to their lowercase wire strings and back.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum VerticalPosition implements NamedEnum {
    CENTER("center"),
    TOP("top"),
    BOTTOM("bottom");

    private final String strValue;

    private VerticalPosition(final String inStrValue) {
        strValue = inStrValue;
    }

    /**
     * Scans values() in declaration order and returns null for a string matching none, such as
     * "middle". A null argument fails checkNotNull instead.
     */
    public static VerticalPosition forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (VerticalPosition instance : VerticalPosition.values()) {
            if (instance.strValue.equals(value)) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
