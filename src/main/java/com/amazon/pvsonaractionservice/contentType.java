/*
 * Maps content kinds to lower-camel wire strings, so each string differs from its constant name,
 * and maps them back again through forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum contentType implements NamedEnum {
    LIVESTREAMING("liveStreaming"),
    EXTERNAL("external"),
    FEATURE("feature"),
    TRAILER("trailer"),
    NONE("none");

    private final String strValue;

    contentType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * The match is exact and case-sensitive: "trailer" gives TRAILER, "TRAILER" gives null, and
     * null input throws.
     */
    public static contentType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final contentType value : values()) {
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
