/*
 * Two SSAI stitch kinds, Native and MultiPeriod, paired with identical strings for lookup by
 * forValue and output by getValue.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum SsaiStitchType implements NamedEnum
{
    Native("Native"),
    MultiPeriod("MultiPeriod");
    
    private final String strValue;
    
    SsaiStitchType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Case-sensitive scan of both constants: "multiperiod" yields null, and a null argument throws
     * NullPointerException.
     */
    public static SsaiStitchType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final SsaiStitchType enumType : values()) {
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
