/*
 * Maps each gamification-feature wire string to an enum constant; forValue scans values() for an
 * exact match and getValue returns that string.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

import com.amazon.avod.util.json.NamedEnum;

public enum GamificationFeature implements NamedEnum {
    OPTION_LAYOUT("OPTION_LAYOUT"),
    LEADERBOARD("LEADERBOARD")
    ;

    private final String strValue;

    GamificationFeature(final String strValue) {
        this.strValue = strValue;
    }

    public static GamificationFeature forValue(final String value) {
        // Throws NullPointerException when value is null.
        value.getClass();
        for (final GamificationFeature enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        // An unknown string yields null.
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
