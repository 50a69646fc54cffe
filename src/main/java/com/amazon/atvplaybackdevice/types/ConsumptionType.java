/*
 * Streaming versus download usage values, each carrying the string that getValue returns and
 * forValue matches.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Distinguish between Download and Streaming playback usage. */
public enum ConsumptionType implements NamedEnum {
    
    /** Streaming content. */
    Streaming("Streaming"),
    
    /** Downloaded content. */
    Download("Download"),
    ;
    
    private final String strValue;
    
    ConsumptionType(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Returns the first constant whose string equals the argument exactly: "Download" gives
     * Download, while "download" or any other text gives null. A null argument throws
     * NullPointerException instead of yielding null.
     */
    @Nullable
    public static ConsumptionType forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (ConsumptionType enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
