/*
 * Maps the filter key strings "*", "replay" and "primary" to enum constants and back.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayFilterKeyType implements NamedEnum {
    ALL("*"),
    REPLAY("replay"),
    PRIMARY("primary");

    private final String strValue;

    private XrayFilterKeyType(String strVal) {
        this.strValue = strVal;
    }

    /**
     * Does a case-sensitive linear scan, so "*" gives ALL and an unknown string gives null. A null
     * argument throws.
     */
    public static XrayFilterKeyType forValue(String v) {
        Preconditions.checkNotNull(v);
        for (XrayFilterKeyType val : values()) {
            if (val.strValue.equals(v)) {
                return val;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
