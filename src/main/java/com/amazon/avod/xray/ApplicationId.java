/*
 * Maps the string codes "mShop", "mp3" and "www" to enum constants, in both directions.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ApplicationId implements NamedEnum {
    /**
     * mShop id.
     */
    MSHOP("mShop"),
    /**
     * Music id.
     */
    MUSIC("mp3"),
    /**
     * www id.
     */
    WEB("www")
    
    ;
    ApplicationId(final String strValue) {this.strValue = strValue;}
    
    /**
     * Matching is exact and case-sensitive; an unknown code returns null, and a null argument
     * throws NullPointerException.
     */
    public static ApplicationId forValue(final String strValue) {
        for (final ApplicationId x : values()) {
            if (x.strValue.equals(Preconditions.checkNotNull(strValue))) {
                return x;
            }
        }
        return null;
    }
    @Override
    public String getValue() {
        return strValue;
    }
    private final String strValue;
}
