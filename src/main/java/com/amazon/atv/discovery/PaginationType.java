/*
 * Enumerates the two kinds of pagination, each tied to the lowercase string used for it in JSON;
 * getValue returns that string, and forValue maps a string back to its constant.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;

/** 
 * Defines the different pagination types.
 */
public enum PaginationType implements NamedEnum {
    
    // Widget pagination type
    WIDGETS("widgets"),
    
    // Item pagination type
    ITEMS("items");
    
    private final String strValue;

    private PaginationType(final String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Scans the constants in order with a case-sensitive equals: "items" gives ITEMS, while
     * "Items" or any unknown string gives null, and a null argument throws NullPointerException.
     */
    public static PaginationType forValue(final String strValue) {
        final Class<PaginationType> paginationTypeClass = com.amazon.atv.discovery.PaginationType.class;
        if (strValue == null) {
            throw new NullPointerException();
        }
        for (final PaginationType enumVal: paginationTypeClass.getEnumConstants()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
