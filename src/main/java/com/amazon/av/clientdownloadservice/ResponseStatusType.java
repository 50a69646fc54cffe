package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Response status type
 */
public enum ResponseStatusType implements NamedEnum {
    /** Request succeeded */
    SUCCESS("SUCCESS"),
    /** Request failed */
    FAILURE("FAILURE");

    private final String strValue;

    ResponseStatusType(final String str) {
        strValue = str;
    }
    /**
     * Case-sensitive lookup. Null input throws NullPointerException, and an unrecognized value
     * returns null.
     */
    public static ResponseStatusType forValue(final String str) {
        Preconditions.checkNotNull(str);
        for (ResponseStatusType e : ResponseStatusType.values()) {
            if (e.getValue().equals(str)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
