/*
 * Maps the add, remove and update action kinds to their JSON strings, and back again through
 * forValue.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Enum that describes available action types.
 */
public enum XRayActionType implements NamedEnum {
    ADD("xrayAddActionType"),

    REMOVE("xrayRemoveActionType"),

    UPDATE("xrayUpdateActionType");

    private final String strValue;

    private XRayActionType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Exact match scanned over all three constants; no match returns null, which callers must
     * handle, and a null argument throws NullPointerException.
     */
    public static XRayActionType forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for(XRayActionType e : values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
