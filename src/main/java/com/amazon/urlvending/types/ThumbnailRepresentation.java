/*
 * Converts between the strings "IN_MANIFEST" and "NONE" and their enum constants: getValue gives
 * each constant's string and forValue finds a constant from one.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum ThumbnailRepresentation implements NamedEnum {
    IN_MANIFEST("IN_MANIFEST"),
    
    NONE("NONE")
    ;
    
    private final String strValue;
    
    private ThumbnailRepresentation(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Returns null rather than throwing for an unknown string, so callers must handle null; a null
     * argument fails checkNotNull.
     */
    public static ThumbnailRepresentation forValue(String strValue) {
        checkNotNull(strValue);
        for ( ThumbnailRepresentation type :  values()) {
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
