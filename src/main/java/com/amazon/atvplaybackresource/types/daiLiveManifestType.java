/*
 * Names manifest kinds with the same three strings as LiveManifestType, but as a separate type, so
 * a value of one cannot be assigned to the other.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum daiLiveManifestType implements NamedEnum
{
    Accumulating("Accumulating"),
    Live("Live"),
    PatternTemplate("PatternTemplate");
    
    private final String strValue;
    
    daiLiveManifestType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Exact, case-sensitive match that returns null when nothing matches. A null argument throws
     * NullPointerException.
     */
    public static daiLiveManifestType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final daiLiveManifestType enumType : values()) {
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
