package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How the client intends to use the requested playback resources.
 */
public enum ResourceUsage implements NamedEnum {
    
    /** Playback Resources should be "fulfilled" with the assumption that they will be used to attempt playback. */
    OptimisticFulfillment("OptimisticFulfillment"),
    
    /** Resources are cached for multiple uses. */
    CacheResources("CacheResources"),
    
    /** Resources are consumed immediately. */
    ImmediateConsumption("ImmediateConsumption"),
    ;
    
    private final String strValue;
    
    ResourceUsage(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact, case-sensitive lookup over the three usage modes; an unrecognised string returns null
     * and a null argument throws.
     */
    @Nullable
    public static ResourceUsage forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (ResourceUsage enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
