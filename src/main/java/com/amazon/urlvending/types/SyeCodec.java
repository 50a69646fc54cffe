/*
 * Maps the codec names "H265" and "H264" to enum constants and back, so JSON text and Java code
 * share one set of values.
 */
package com.amazon.urlvending.types;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum SyeCodec implements NamedEnum {
    H265("H265"),
    
    H264("H264")
    ;
    
    private final String strValue;
    
    private SyeCodec(String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Exact, case-sensitive scan: "h264" yields null, not H264, and a null argument throws
     * NullPointerException.
     */
    public static SyeCodec forValue(String strValue) {
        checkNotNull(strValue);
        for ( SyeCodec type :  values()) {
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
