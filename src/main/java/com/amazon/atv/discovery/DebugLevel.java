/*
 * Lists the debug levels a DebugContext can carry, each paired with the exact string used for it
 * in JSON, and maps such a string back to its constant.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum DebugLevel implements NamedEnum {
    
    ERROR("ERROR"),
    NONE("NONE"),
    INFO("INFO"),
    DEBUG("DEBUG"),
    WARN("WARN"),
    ;
    
    private final String strValue;
    
    private DebugLevel(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Linear, case-sensitive scan: "WARN" returns WARN, "warn" returns null, and a null input
     * throws NullPointerException.
     */
    public static DebugLevel forValue(final String input) {
        
        Preconditions.checkNotNull(input);
        for (DebugLevel ele: DebugLevel.values()) {
            if (ele.getValue().equals(input)) {
                return ele;
            }
        }
        return null;
    }
    
}
