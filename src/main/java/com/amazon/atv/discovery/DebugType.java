/*
 * Names the kinds of debug information that DependencyException uses as keys of its
 * debugAttributes map, each with its exact JSON string, and maps a string back to a constant.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum DebugType implements NamedEnum {
    
    COLLECTION("COLLECTION"),
    AWARENESS_TRANSACTION("AWARENESS_TRANSACTION"),
    AUTOBOT_TRANSACTION("AUTOBOT_TRANSACTION"),
    REQUEST_INFO("REQUEST_INFO"),
    LOG("LOG"),
    CHURCHILL_TRANSACTION("CHURCHILL_TRANSACTION"),
    CUSTOMER_INFO("CUSTOMER_INFO"),
    SCHEDULING_LOGS("SCHEDULING_LOGS"),
    WPOS_TRANSACTION("WPOS_TRANSACTION"),
    PLACEMENT_INTELLIGENCE_TRANSACTION("PLACEMENT_INTELLIGENCE_TRANSACTION"),
    ;
    
    private final String strValue;
    
    private DebugType(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Scans all ten constants in declaration order using equals, so matching is exact and
     * case-sensitive; "LOG" returns LOG, an unknown string returns null rather than throwing, and
     * a null input fails checkNotNull with NullPointerException.
     */
    public static DebugType forValue(final String input) {
        
        Preconditions.checkNotNull(input);
        for (DebugType ele: DebugType.values()) {
            if (ele.getValue().equals(input)) {
                return ele;
            }
        }
        return null;
    }
    
}
