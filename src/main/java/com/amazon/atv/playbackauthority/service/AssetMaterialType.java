package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible asset material types for a video.
 */
public enum AssetMaterialType implements NamedEnum {
    /** "FEATURE" */
    FEATURE("FEATURE"),

    /** "TRAILER" */
    TRAILER("TRAILER"),

    /** "VALUE_ADDED" */
    VALUE_ADDED("VALUE_ADDED"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull AssetMaterialType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; a string that matches no constant returns
        // null instead, so callers must handle null.
        Objects.requireNonNull(strValue, "strValue");
        // Linear scan over every constant with an exact, case-sensitive match, so "feature" does
        // not resolve to FEATURE.
        for (AssetMaterialType enumValue : values()) {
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

    private AssetMaterialType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
