/*
 * Binds the quality levels "UHD", "SD" and "HD" to constants whose getValue string equals the
 * name, with forValue reversing the mapping.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum VideoQuality implements NamedEnum {
    UHD("UHD"),
    
    SD("SD"),
    
    HD("HD")
    ;
    
    private final String strValue;
    
    private VideoQuality(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Returns null for text outside the three values, such as "4K", so a caller must check; null
     * input fails checkNotNull.
     */
    public static VideoQuality forValue(String strValue) {
        checkNotNull(strValue);
        for ( VideoQuality type :  values()) {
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
