/*
 * Enumerates content traits, each paired with the string used for it in JSON, and looks a trait up
 * from that string.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum ContentTrait implements NamedEnum {
    CUSTOMER_LOCATION_DEPENDENT("customerLocationDependent");

    private final String strValue;

    private ContentTrait(String szVal) {
        this.strValue = szVal;
    }

    /**
     * Checks each constant's string in turn; a null argument throws NullPointerException, and a
     * string that matches nothing returns null.
     */
    public static ContentTrait forValue(String szVal) {
        Objects.requireNonNull(szVal);

        for(ContentTrait traits : values()) {
            if (traits.strValue.equals(szVal)) {
                return traits;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
