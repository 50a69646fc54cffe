/*
 * Single subtitle format constant whose string, set directly in the no-argument constructor, is
 * what getValue reports.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum SubtitleFormat implements NamedEnum
{
    TTMLv2;
    
    private final String strValue;
    
    SubtitleFormat() {
        this.strValue = "TTMLv2";
    }
    
    /**
     * Matches only "TTMLv2" exactly. Anything else returns null, and null throws
     * NullPointerException.
     */
    public static SubtitleFormat forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final SubtitleFormat enumType : values()) {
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
