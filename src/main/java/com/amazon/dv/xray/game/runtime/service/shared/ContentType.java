/*
 * Maps each supported content-type wire string to an enum constant; forValue scans values()
 * linearly and getValue returns that same string, so the two round-trip.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

import com.amazon.avod.util.json.NamedEnum;

public enum ContentType implements NamedEnum {
    SPORTS_SOCCER("SPORTS_SOCCER"),
    SPORTS_MLB("SPORTS_MLB"),
    SPORTS_SOCCER_UCL("SPORTS_SOCCER_UCL"),
    SPORTS_NFL("SPORTS_NFL"),
    SPORTS_TENNIS_FRENCH_OPEN("SPORTS_TENNIS_FRENCH_OPEN"),
    SPORTS_NBA("SPORTS_NBA")
    ;

    private final String strValue;

    ContentType(final String strValue) {
        this.strValue = strValue;
    }

    public static ContentType forValue(final String value) {
        // Dereferencing the argument throws NullPointerException on null before the scan begins.
        value.getClass();
        for (final ContentType enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        // Unmatched strings, including case variants, return null.
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
