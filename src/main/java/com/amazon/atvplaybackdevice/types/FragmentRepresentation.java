/*
 * Fragment representation values, each carrying the string returned by getValue and matched
 * exactly by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How media fragments are represented for retrieval.
 */
public enum FragmentRepresentation implements NamedEnum {
    
    /** Byte offset range. */
    ByteOffsetRange("ByteOffsetRange"),
    
    /** Separate file representation. */
    SeparateFile("SeparateFile"),
    ;
    
    private final String strValue;
    
    FragmentRepresentation(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Scans the constants for an exact string match: "SeparateFile" returns SeparateFile, while
     * "separatefile" or any unlisted value returns null, so callers must handle null. A null
     * argument throws NullPointerException.
     */
    @Nullable
    public static FragmentRepresentation forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (FragmentRepresentation enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
