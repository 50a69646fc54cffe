package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible resolutions of a video
 */
public enum Resolution implements NamedEnum {
    /** "RES_2160P" */
    RES_2160P("RES_2160P"),

    /** "RES_1080P" */
    RES_1080P("RES_1080P"),

    /** "RES_720P" */
    RES_720P("RES_720P"),

    /** "RES_576P" */
    RES_576P("RES_576P"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull Resolution forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unlisted resolution returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive match on the full wire string, such as "RES_1080P", not "1080p" or
        // "1080".
        for (Resolution enumValue : values()) {
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Returns the string value associated with this enum.
     *
     * @return string value
     */
    @Override
    public @Nonnull String getValue() {
        return strValue;
    }

    private final String strValue;

    private Resolution(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
