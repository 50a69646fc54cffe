package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible content types for a video
 */
public enum ContentType implements NamedEnum {
    /** "MOVIE" */
    MOVIE("MOVIE"),

    /** "TV" */
    TV("TV"),

    /** "LIVE" */
    LIVE("LIVE"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull ContentType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unrecognised string returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Linear scan with exact, case-sensitive equality against each constant's wire string.
        for (ContentType enumValue : values()) {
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

    private ContentType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
