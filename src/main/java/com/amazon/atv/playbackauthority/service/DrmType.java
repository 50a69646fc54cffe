package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * DRM Types
 */
public enum DrmType implements NamedEnum {
    /** "OTHER" */
    OTHER("OTHER"),

    /** "SOFTWARE_PLAYREADY" */
    SOFTWARE_PLAYREADY("SOFTWARE_PLAYREADY"),

    /** "FAIRPLAY" */
    FAIRPLAY("FAIRPLAY"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull DrmType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unrecognised string returns null
        // instead.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive match, so "fairplay" resolves to null rather than FAIRPLAY.
        for (DrmType enumValue : values()) {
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

    private DrmType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
