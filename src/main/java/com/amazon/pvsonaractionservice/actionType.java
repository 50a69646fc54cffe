/*
 * Maps action kinds to wire strings and back: getValue hands out the string, and forValue finds
 * the constant whose string matches.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum actionType implements NamedEnum {
    PING("PING"),
    HTTP("HTTP"),
    TRACEROUTE("TRACEROUTE"),
    CDN_RANK("CDN_RANK");

    private final String strValue;

    actionType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Throws NullPointerException on null; an unmatched or differently cased string yields null.
     */
    public static actionType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final actionType value : values()) {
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
