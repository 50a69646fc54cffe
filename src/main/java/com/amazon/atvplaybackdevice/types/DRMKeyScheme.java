/*
 * DRM key scheme values, each carrying the string returned by getValue and matched by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** DRM Key Schemes */
public enum DRMKeyScheme implements NamedEnum {
    
    SINGLE_KEY("SINGLE_KEY"),
    
    DUAL_KEY("DUAL_KEY"),
    ;
    
    private final String strValue;
    
    DRMKeyScheme(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Case-sensitive linear scan: "DUAL_KEY" returns DUAL_KEY, while "dual_key" or an unknown
     * string returns null. A null argument throws NullPointerException before the loop.
     */
    @Nullable
    public static DRMKeyScheme forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (DRMKeyScheme enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
