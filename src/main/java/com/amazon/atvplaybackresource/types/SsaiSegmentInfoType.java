/*
 * Two SSAI segment info kinds, List and Base, each stored with a string equal to its name for
 * conversion to and from text.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum SsaiSegmentInfoType implements NamedEnum
{
    List("List"),
    Base("Base");
    
    private final String strValue;
    
    SsaiSegmentInfoType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Returns null for unmatched text and throws NullPointerException on null, so callers see two
     * different failure outcomes.
     */
    public static SsaiSegmentInfoType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final SsaiSegmentInfoType enumType : values()) {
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
