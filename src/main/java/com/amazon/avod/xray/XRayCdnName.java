package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;

/**
 * The CDNs a live explore fragment may name in its preference list. Each constant maps to the exact string used in
 * JSON; matching is case-sensitive.
 */
public enum XRayCdnName implements NamedEnum {
    AKAMAI("Akamai"),
    CLOUDFRONT("Cloudfront");

    private final String strValue;

    XRayCdnName(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * @return the constant of the JSON string, or null for an unknown string.
     */
    public static XRayCdnName forValue(final String value) {
        // A null value throws NullPointerException here instead of giving null.
        value.getClass(); // Make sure value is not null
        for (final XRayCdnName enumInstance : XRayCdnName.values()) {
            // Case-sensitive: "akamai" matches nothing and gives null.
            if (enumInstance.strValue.equals(value)) {
                return enumInstance;
            }
        }
        return null;
    }
}
