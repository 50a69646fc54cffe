/*
 * Maps the two execution modes to wire strings equal to their constant names; getValue emits a
 * string and forValue resolves it back.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum executionType implements NamedEnum {
    PARALLEL_V2("PARALLEL_V2"),
    SEQUENTIAL("SEQUENTIAL");

    private final String strValue;

    executionType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Null input throws NullPointerException; a string with no match, for instance "PARALLEL",
     * returns null.
     */
    public static executionType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final executionType value : values()) {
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
