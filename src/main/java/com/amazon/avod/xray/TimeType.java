/*
 * Enumerates two time bases and maps each to its wire string, with lookup from a string back to
 * the constant.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum TimeType implements NamedEnum {
    ABSOLUTE_UTC("AbsoluteUtc"),
    ABSOLUTE_PLAYBACK("AbsolutePlayback"),
    ;

    private final String strValue;

    TimeType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Exact, case-sensitive scan; an unknown string gives null, and null input throws
     * NullPointerException.
     */
    public static TimeType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (TimeType inst: values()) {
            if (inst.strValue.equals(value)) {
                return inst;
            }
        }
        return null;
    }

}
