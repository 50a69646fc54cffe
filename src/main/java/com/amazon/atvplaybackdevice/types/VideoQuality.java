/*
 * Video quality values, each carrying the string returned by getValue and matched by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Video Quality */
public enum VideoQuality implements NamedEnum {
    
    UHD("UHD"),
    
    SD("SD"),
    
    HD("HD"),
    ;
    
    private final String strValue;
    
    VideoQuality(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Linear scan with exact matching: "UHD" returns UHD, while "uhd" or an unlisted quality
     * returns null. A null argument throws NullPointerException before any comparison.
     */
    @Nullable
    public static VideoQuality forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (VideoQuality enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
