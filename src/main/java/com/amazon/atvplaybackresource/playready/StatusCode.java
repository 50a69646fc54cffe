/*
 * Closed set of four PlayReady status values, each tied to its exact wire string through getValue.
 */
package com.amazon.atvplaybackresource.playready;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * PlayReady status code.
 */
public enum StatusCode implements NamedEnum {
    DENIED("DENIED"),

    DEGRADED("DEGRADED"),

    ERROR("ERROR"),

    GRANTED("GRANTED");

    private final String strValue;

    private StatusCode(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear scan: a null argument throws NullPointerException, and an unmatched
     * string such as "granted" returns null instead of throwing.
     */
    public static StatusCode forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for (final StatusCode enumValue : values()) {
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
