package com.amazon.avtitleactionaggregationservice.model;

import static java.util.Objects.requireNonNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * The string values are the wire names. forValue matches them exactly and case-sensitively.
 */
public enum OfferCategory implements NamedEnum {
    TVOD("TVOD"),
    PRIME("PRIME"),
    SVOD("SVOD");

    private final String strValue;

    private OfferCategory(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @param strValue the name of the field to match to an enum value
     * @return the value of the {@code OfferCategory} which has the name {@code strValue}, or
     * {@code null} if no such value exists
     * @throws NullPointerException if the given {@code strValue} object is null
     */
    public static OfferCategory forValue(String strValue) {
        requireNonNull(strValue);
        
        // A string that matches no constant returns null rather than throwing, so callers must
        // check for null.
        for (OfferCategory value : OfferCategory.values()) {
            if (value.getValue().equals(strValue)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
