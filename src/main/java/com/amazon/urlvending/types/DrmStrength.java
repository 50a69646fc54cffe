/*
 * Lists DRM strength levels with their wire strings; forValue converts a string back to its
 * constant by exact match.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * DrmStrength.
 */
@RequiredArgsConstructor
public enum DrmStrength implements NamedEnum {
    /**
     * DRM level 20.
     */
    DRM_L20("DRM_L20"),
    /**
     * DRM level 10.
     */
    DRM_L10("DRM_L10"),
    /**
     * DRM level 40.
     */
    DRM_L40("DRM_L40"),
    /**
     * DRM level 30.
     */
    DRM_L30("DRM_L30");

    /**
     * Constants are declared out of level order, so ordinal() gives DRM_L20 0 and DRM_L10 1 and
     * does not follow the level number.
     */
    @Getter
    private final String value;

    public static DrmStrength forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DrmStrength envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
