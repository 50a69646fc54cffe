/*
 * Lists the content traits that have a JSON string form (one here) and turns such a string back
 * into its constant by scanning the enum values.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

public enum ContentTrait implements NamedEnum {
    CUSTOMER_LOCATION_DEPENDENT("customerLocationDependent");

    private final String strValue;

    private ContentTrait(String value) {
        this.strValue = value;
    }

    /**
     * A null argument throws NullPointerException, and an unmatched string returns null. The match
     * is exact, so only "customerLocationDependent" yields CUSTOMER_LOCATION_DEPENDENT.
     */
    public static ContentTrait forValue(String value) {
        ContentTrait retVal;
        if (value == null) {
            throw new NullPointerException("The enumeration id cannot be null");
        } else {
            ContentTrait[] traits = values();
            int length = traits.length;

            for(int index = 0; index < length; ++index) {
                ContentTrait element = traits[index];
                if (element.strValue.equals(value)) {
                    retVal = element;
                    return retVal;
                }
            }

            retVal = null;
            return retVal;
        }
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
