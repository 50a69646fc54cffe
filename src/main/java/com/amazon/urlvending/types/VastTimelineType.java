/*
 * Defines the two timeline kinds, "ABSOLUTE" and "RELATIVE", each tied to the string that getValue
 * returns and forValue accepts.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum VastTimelineType implements NamedEnum {
    ABSOLUTE("ABSOLUTE"),
    
    RELATIVE("RELATIVE")
    ;
    
    private final String strValue;
    
    private VastTimelineType(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Walks values() in declaration order and returns the first exact match; unknown text such as
     * "Absolute" yields null, and null input throws.
     */
    public static VastTimelineType forValue(String strValue) {
        checkNotNull(strValue);
        for ( VastTimelineType type :  values()) {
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
