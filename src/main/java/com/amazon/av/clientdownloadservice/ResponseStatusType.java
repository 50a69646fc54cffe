/*
 * Marks a response as SUCCESS or FAILURE, with the same string mapping and lookup as
 * RecordStatusReason.
 */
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

    ResponseStatusType(final String strValue) {
        this.strValue = strValue;
    }
    /**
     * Exact-match lookup: "FAILURE" gives FAILURE, "failure" gives null, and a null argument
     * throws NullPointerException.
     */
    public static ResponseStatusType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (ResponseStatusType e : ResponseStatusType.values()) {
            if (e.getValue().equals(value)) {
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
