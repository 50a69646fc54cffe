/*
 * Maps the treatment strings of a playback option to enum constants and back; each constant's
 * string equals its own name.
 */
package com.amazon.atv.title.v1.fragment.playback.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Treatments that can be displayed for a playback option, such as video quality or offer type.
 */
public enum DisplayTreatment implements NamedEnum {
    UHD("UHD"),
    SD("SD"),
    PRIME("PRIME"),
    RENTAL("RENTAL"),
    HD("HD"),
    PURCHASE("PURCHASE");

    private final String strValue;

    DisplayTreatment(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans every constant in order; a null argument fails fast in checkNotNull, and a string
     * matching no constant returns null, so callers must handle null.
     */
    public static DisplayTreatment forValue(String strValue) {
        Preconditions.checkNotNull(strValue);
        for (DisplayTreatment e : DisplayTreatment.values()) {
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
