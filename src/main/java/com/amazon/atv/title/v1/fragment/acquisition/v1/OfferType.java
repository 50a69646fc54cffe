/*
 * Lists the three kinds of offer and ties each to its exact string form, which getValue returns
 * for NamedEnum lookups.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum OfferType implements NamedEnum {
    SUBSCRIPTION("SUBSCRIPTION"),
    RENTAL("RENTAL"),
    PURCHASE("PURCHASE");

    private final String strValue;

    OfferType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive match: "RENTAL" gives RENTAL, "rental" or unknown text gives null, and a null
     * argument throws NullPointerException.
     */
    public static OfferType forValue(String value) {
        Preconditions.checkNotNull(value);
        for (OfferType valueEnum : values()) {
            if (valueEnum.strValue.equals(value)) {
                return valueEnum;
            }
        }
            return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
