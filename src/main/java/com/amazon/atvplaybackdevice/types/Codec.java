/*
 * Codec values, each carrying the string returned by getValue and recognised by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Media format codec flavors */
public enum Codec implements NamedEnum {
    
    /** H.265 Codec Format */
    H265("H265"),
    
    /** H.264 Codec Format */
    H264("H264"),
    
    /** AV1 Codec Format */
    AV1("AV1"),
    ;
    
    private final String strValue;
    
    Codec(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Compares each constant's string with String.equals, so "H265" returns H265 while "h265" or
     * "HEVC" returns null. A null argument throws NullPointerException before any comparison.
     */
    @Nullable
    public static Codec forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (Codec enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
