/*
 * Video quality levels UHD, SD and HD, each bound to a matching string. Declaration order is UHD,
 * SD, HD, not ascending quality.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum SupportedVideoQuality implements NamedEnum
{
    UHD("UHD"),
    SD("SD"),
    HD("HD");
    
    private final String strValue;
    
    SupportedVideoQuality(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Scans in that declaration order with exact matching. Unmatched text returns null, and a null
     * input throws NullPointerException.
     */
    public static SupportedVideoQuality forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final SupportedVideoQuality enumType : values()) {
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
