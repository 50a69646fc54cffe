package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * The type of the video to which an offer produced corresponds.
 */
public enum VideoAssetType implements NamedEnum {
    /** "FEATURE" */
    FEATURE("FEATURE"),

    /** "LIVE" */
    LIVE("LIVE"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull VideoAssetType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unrecognised string returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive equality against each wire string.
        for (VideoAssetType enumValue : values()) {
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

    private VideoAssetType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
