/*
 * Lists the pagination types and maps each one to the string used for it in JSON.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** Enum representing different pagination types */
public enum PaginationType implements NamedEnum {
    WIDGETS("widgets"),
    ITEMS("items");

    private final String strValue;

    private PaginationType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear scan over the constants. Returns null when nothing matches, and a null
     * argument fails Guava's checkNotNull with a NullPointerException.
     */
    public static PaginationType forValue(String string) {
        Preconditions.checkNotNull(string);
        for (PaginationType paginationType : PaginationType.values()) {
            if (!paginationType.strValue.equals(string)) continue;
            return paginationType;
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
