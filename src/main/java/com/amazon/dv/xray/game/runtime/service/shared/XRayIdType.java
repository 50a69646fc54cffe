/*
 * Lists the kinds an XRayId can have, each paired with the string it is named by; LIVE_EVENT_ID is
 * currently the only kind.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XRayIdType implements NamedEnum {
    LIVE_EVENT_ID("LIVE_EVENT_ID");

    private final String strValue;

    XRayIdType(final String strValue) {
        this.strValue = strValue;
    }

    public static XRayIdType forValue(final String strValue) {
        // A null argument throws NullPointerException, while an unknown string returns null
        // instead of throwing.
        Preconditions.checkNotNull(strValue);
        // A linear, case-sensitive, exact match against each constant's string.
        for (final XRayIdType enumVal : values()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
