/*
 * Lists three video quality tiers, UHD, SD and HD, and ties each to its exact string form for
 * NamedEnum lookups.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Quality implements NamedEnum {
    UHD("UHD"),
    SD("SD"),
    HD("HD");

    private final String strValue;

    Quality(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive match: "HD" gives HD, "hd" or unknown text gives null, and a null argument
     * throws NullPointerException.
     */
    public static Quality forValue(String value) {
        Preconditions.checkNotNull(value);
        for (Quality valueEnum : values()) {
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
