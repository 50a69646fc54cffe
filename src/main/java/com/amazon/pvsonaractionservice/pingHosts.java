/*
 * Names the hosts a ping can target as constants whose wire strings equal their names, exposed by
 * getValue and looked up by forValue.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum pingHosts implements NamedEnum {
    SONAR_ENDPOINT("SONAR_ENDPOINT"),
    GATEWAY("GATEWAY"),
    PLAYBACK_ENDPOINT("PLAYBACK_ENDPOINT"),
    TARGET_ENDPOINT("TARGET_ENDPOINT");

    private final String strValue;

    pingHosts(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns null for any string that is not exactly one of the four names; null input throws.
     */
    public static pingHosts forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final pingHosts value : values()) {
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
