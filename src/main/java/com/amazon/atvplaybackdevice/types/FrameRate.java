/*
 * Frame rate values, each carrying the string that getValue returns and forValue matches.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Frame rate distinctions */
public enum FrameRate implements NamedEnum {
    
    /** High framerate */
    High("High"),
    
    /** Low framerate */
    Low("Low"),
    
    /** Standard framerate */
    Standard("Standard"),
    ;
    
    private final String strValue;
    
    FrameRate(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact, case-sensitive lookup: "High" returns High, while "HIGH" or an unknown name returns
     * null, which callers must check. A null argument throws NullPointerException rather than
     * returning null.
     */
    @Nullable
    public static FrameRate forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (FrameRate enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
