/*
 * Manifest protocol values, each carrying the string returned by getValue and matched by forValue.
 */
package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The protocol used by a manifest
 */
public enum Protocol implements NamedEnum {
    
    /** The https protocol */
    Https("Https"),
    
    /** The http protocol */
    Http("Http"),
    ;
    
    private final String strValue;
    
    Protocol(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Case-sensitive scan: "Https" returns Https, while "HTTPS" or "https" returns null because
     * only the exact stored string matches. A null argument throws NullPointerException before the
     * loop.
     */
    @Nullable
    public static Protocol forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (Protocol enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
