/*
 * Labels how a playback session started, pairing each of the three constants with a wire string
 * equal to its name, and converts between the two with getValue and forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum sessionInitType implements NamedEnum {
    AUTOPLAY("AUTOPLAY"),
    AUTOPLAY_ENGAGED("AUTOPLAY_ENGAGED"),
    INTERACTION_PLAY("INTERACTION_PLAY");

    private final String strValue;

    sessionInitType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Unmatched strings give null; null input throws.
     */
    public static sessionInitType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final sessionInitType value : values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
