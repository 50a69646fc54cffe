/*
 * Maps each action-target kind to the string that names it in JSON, and back again through
 * forValue.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Enum that describes available action targets.
 */
public enum XRayActionTargetType implements NamedEnum {
    /**
     * Targets an item.
     */
    ITEM("xrayItemTargetType"),

    /**
     * Targets a widget.
     */
    WIDGET("xrayWidgetTargetType");

    private final String strValue;

    private XRayActionTargetType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Linear, case-sensitive scan over values(): "xrayWidgetTargetType" gives WIDGET, an unmatched
     * string gives null, and a null argument throws NullPointerException.
     */
    public static XRayActionTargetType forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for(XRayActionTargetType e : values()) {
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
