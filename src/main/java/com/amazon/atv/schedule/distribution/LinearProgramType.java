/*
 * Lists the linear program types and pairs each with the exact string used for it in JSON.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/** Type of linear program. */
public enum LinearProgramType implements NamedEnum {
    OTHER("Other"),
    SPORTS("Sports"),
    SERIES("Series"),
    MOVIES("Movies"),
    EPISODE("Episode"),
    SHOW("Show"),
    SEASON("Season");

    private final String strValue;

    LinearProgramType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans values() for an exact, case-sensitive match. It returns null when nothing matches (for
     * example "sports") and throws NullPointerException on null input.
     */
    public static LinearProgramType forValue(final String value) {
        Objects.requireNonNull(value);
        for (LinearProgramType instance : LinearProgramType.values()) {
            if (instance.strValue.equals(value)) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
