/*
 * Music product types, each tied to the exact string used for it in JSON. forValue searches
 * values() in a linear, case-sensitive loop, for example "Album" maps to ALBUM. It returns null
 * when no value matches, such as for "album", and it throws NullPointerException when given null.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * XRay Music Product Type for V2
 */
public enum XRayMusicProductType implements NamedEnum {
    ALBUM("Album"),
    TRACK("Track");

    @Nonnull
    private final String strValue;

    XRayMusicProductType(final String value) {
        strValue = value;
    }

    @Nullable
    public static XRayMusicProductType forValue(@Nonnull final String value) {
        Preconditions.checkNotNull(value);
        for (XRayMusicProductType valueObj : values()) {
            if (valueObj.strValue.equals(value)) {
                return valueObj;
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public String getValue() {
        return strValue;
    }
}
