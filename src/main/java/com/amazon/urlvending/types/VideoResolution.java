/*
 * Names four resolutions, from "SD_576P" to "UHD_2160P", each paired with the identical string
 * used by getValue and forValue; declaration order, and so ordinal(), is not sorted by resolution.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum VideoResolution implements NamedEnum {
    HD_720P("HD_720P"),
    
    UHD_2160P("UHD_2160P"),
    
    HD_1080P("HD_1080P"),
    
    SD_576P("SD_576P")
    ;
    
    private final String strValue;
    
    private VideoResolution(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Exact string comparison over all four constants: "HD_1080P" maps to HD_1080P, while "1080p"
     * returns null and null input throws NullPointerException.
     */
    public static VideoResolution forValue(String strValue) {
        checkNotNull(strValue);
        for ( VideoResolution type :  values()) {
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
