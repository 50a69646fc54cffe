/*
 * Maps error-code strings to enum constants, and DEFAULT is the only one.
 */
package com.amazon.av.clientdownloadservice;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum ErrorCodeType implements NamedEnum {

DEFAULT("DEFAULT"),
;

    private final String strValue;

    private ErrorCodeType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans values() for an exact, case-sensitive match. An unknown string returns null, and a
     * null argument throws NullPointerException from checkNotNull.
     */
    public static ErrorCodeType forValue(final String strValue) {
        checkNotNull(strValue);
        for (final ErrorCodeType item : ErrorCodeType.values()) {
            if (item.strValue.equals(strValue)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }

}
