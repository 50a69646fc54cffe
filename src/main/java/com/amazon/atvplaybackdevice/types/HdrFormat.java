/*
 * HDR format values, each carrying the string returned by getValue and matched by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Support of HDR Formats */
public enum HdrFormat implements NamedEnum {
    
    /** Support Hdr10 */
    Hdr10("Hdr10"),
    
    /** Support Dolby Vision. */
    DolbyVision("DolbyVision"),
    
    /** Not Supported */
    None("None"),
    ;
    
    private final String strValue;
    
    HdrFormat(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Matches the argument exactly against each constant's string: "None" returns the None
     * constant, while "none" or an unlisted format returns a Java null. A null argument throws
     * NullPointerException.
     */
    @Nullable
    public static HdrFormat forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (HdrFormat enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
