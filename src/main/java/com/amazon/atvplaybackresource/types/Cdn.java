/*
 * Enumerates content delivery networks, each paired with a string equal to its constant name, for
 * lookup via forValue and output via getValue.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Cdn implements NamedEnum
{
    Limelight("Limelight"),
    Akamai("Akamai"),
    Level3("Level3"),
    Edgecast("Edgecast"),
    Cloudfront("Cloudfront");
    
    private final String strValue;
    
    Cdn(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Exact, case-sensitive scan: "akamai" returns null, not Akamai, and a null input throws
     * NullPointerException.
     */
    public static Cdn forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final Cdn enumType : values()) {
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
