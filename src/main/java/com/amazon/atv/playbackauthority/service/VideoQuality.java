package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible qualities of a video.
 */
public enum VideoQuality implements NamedEnum {
    /** "UHD" */
    UHD("UHD"),

    /** "SD" */
    SD("SD"),

    /** "HD" */
    HD("HD"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull VideoQuality forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unrecognised string returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive match; "hd" resolves to null, not HD.
        for (VideoQuality enumValue : values()) {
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

    private VideoQuality(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
