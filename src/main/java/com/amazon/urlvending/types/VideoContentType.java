/*
 * Lists seven content kinds, each bound to an identical upper-case string; getValue turns a
 * constant into that string and forValue turns the string back into the constant.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum VideoContentType implements NamedEnum {
    LIVE_SHOULDER("LIVE_SHOULDER"),
    
    LIVE_LINEAR("LIVE_LINEAR"),
    
    LIVE_REPLAY("LIVE_REPLAY"),
    
    VOD_FEATURE("VOD_FEATURE"),
    
    TRAILER("TRAILER"),
    
    VIDEO_ROLL("VIDEO_ROLL"),
    
    LIVE_BROADCAST("LIVE_BROADCAST")
    ;
    
    private final String strValue;
    
    private VideoContentType(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Linear scan over all seven constants using case-sensitive equals: "TRAILER" returns TRAILER,
     * while "trailer" or an unlisted kind returns null, and a null argument throws
     * NullPointerException.
     */
    public static VideoContentType forValue(String strValue) {
        checkNotNull(strValue);
        for ( VideoContentType type :  values()) {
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
