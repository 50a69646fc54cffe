/*
 * Pairs each of the two keys, "ContentType" and "Cdn", with a string of the same spelling that
 * getValue returns and forValue reads back.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum UrlSetsMapKey implements NamedEnum {
    ContentType("ContentType"),
    
    Cdn("Cdn")
    ;
    
    private final String strValue;
    
    private UrlSetsMapKey(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Matching is exact: "cdn" or " Cdn" returns null, and null input throws NullPointerException.
     */
    public static UrlSetsMapKey forValue(String strValue) {
        checkNotNull(strValue);
        for ( UrlSetsMapKey type :  values()) {
            if (type.strValue.equals(strValue)) {
                return type;
            }
        }
        
        return null;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
}
