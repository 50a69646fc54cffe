/*
 * Lists two time bases, each carrying the string returned by getValue, and maps such a string back
 * to its constant.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum TimeType implements NamedEnum
{
    ABSOLUTE_UTC("AbsoluteUtc"), ABSOLUTE_PLAYBACK("AbsolutePlayback");

    private final String strValue;

    TimeType ( String strValue )
    {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear search: "AbsoluteUtc" yields ABSOLUTE_UTC, an unmatched string yields
     * null, and a null argument throws NullPointerException.
     */
    public static TimeType forValue ( String toName )
    {
        Preconditions.checkNotNull(toName);
        TimeType[] types;
        int count = ( types = values() ).length;
        for ( int i = 0; i < count; i++ )
        {
            TimeType value = types[i];
            if ( value.strValue.equals(toName) )
            {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue ( )
    {
        return this.strValue;
    }

}
