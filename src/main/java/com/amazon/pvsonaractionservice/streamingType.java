/*
 * Maps streaming formats to wire strings identical to their constant names; getValue returns the
 * string and forValue turns one back into a constant.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum streamingType implements NamedEnum {
    SMOOTHSTREAMING("SMOOTHSTREAMING"),
    DASH("DASH"),
    SYE("SYE"),
    HLS("HLS");

    private final String strValue;

    streamingType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Only an exact match counts, so "dash" returns null; null input throws.
     */
    public static streamingType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final streamingType value : values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
