/*
 * Names live manifest kinds, each carrying a string identical to its constant name, convertible
 * both ways by forValue and getValue.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum LiveManifestType implements NamedEnum
{
    Accumulating("Accumulating"),
    Live("Live"),
    PatternTemplate("PatternTemplate");
    
    private final String strValue;
    
    LiveManifestType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Exact match only, so "live" returns null while "Live" returns Live. A null input throws
     * NullPointerException.
     */
    public static LiveManifestType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final LiveManifestType enumType : values()) {
            if (enumType.strValue.equals(value)) {
                return enumType;
            }
        }
        return null;
    }
    
    @Override
    public String getValue() {
        return this.strValue;
    }
}
