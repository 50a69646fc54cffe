/*
 * Bitrate adaptation styles, each carrying the string returned by getValue and matched by
 * forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Bitrate adaption styles. */
public enum BitrateAdaptation implements NamedEnum {
    
    CBR("CBR"),
    
    CVBR("CVBR"),
    ;
    
    private final String strValue;
    
    BitrateAdaptation(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact, case-sensitive match over all constants: "CVBR" returns CVBR, while "cvbr" or an
     * unlisted string returns null. A null argument throws NullPointerException instead of
     * returning null.
     */
    @Nullable
    public static BitrateAdaptation forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (BitrateAdaptation enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
