/*
 * Audio quality values, each carrying the string returned by getValue and matched by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Audio Quality */
public enum AudioQuality implements NamedEnum {
    
    AC3("AC3"),
    
    Stereo("Stereo"),
    ;
    
    private final String strValue;
    
    AudioQuality(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Linear scan with exact, case-sensitive matching: "Stereo" returns Stereo, while "stereo" or
     * any unknown string returns null. A null argument throws NullPointerException before the
     * loop.
     */
    @Nullable
    public static AudioQuality forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (AudioQuality enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
