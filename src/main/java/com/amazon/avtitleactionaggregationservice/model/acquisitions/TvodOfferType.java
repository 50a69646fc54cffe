/*
 * Lists the two TVOD offer kinds, each tied to the exact string that forValue matches and getValue
 * returns.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.util.json.NamedEnum;

public enum TvodOfferType implements NamedEnum {
    RENTAL("RENTAL"),
    PURCHASE("PURCHASE"),
    ;

    private final String strValue;
    
    TvodOfferType(String value) {
        strValue = value;
    }
    
    /**
     * Returns the constant whose value matches, or null when none does.
     */
    public static TvodOfferType forValue(String value) {
        // A null input throws NullPointerException here instead of returning null; matching uses
        // exact, case-sensitive equals, so "rental" gives null.
        value.getClass();
        for (TvodOfferType instance : TvodOfferType.values()) {
            if (instance.strValue.equals(value)) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
