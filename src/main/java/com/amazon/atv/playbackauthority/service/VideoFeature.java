package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible features of a video
 */
public enum VideoFeature implements NamedEnum {
    /** "HDR" */
    HDR,

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull VideoFeature forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unrecognised string returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Compares against name(), so only the exact constant name, such as "HDR", matches.
        for (VideoFeature enumValue : values()) {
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

    /**
     * The wire string is the constant's own name, so renaming a constant changes what it
     * serializes to and what forValue accepts.
     */
    VideoFeature() {
        this.strValue = name();
    }
}
