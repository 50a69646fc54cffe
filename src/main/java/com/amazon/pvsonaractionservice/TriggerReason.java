/*
 * Lists the trigger reasons, each tied to the string used in JSON. forValue maps a string back to
 * a constant, and getValue exposes it through NamedEnum.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum TriggerReason
        implements NamedEnum
{
    ORIGIN_FAILOVER("originFailover"),
    OTHER("other"),
    ;
    private final String strValue;

    private TriggerReason(final String strValue)
    {
        this.strValue = strValue;
    }

    public static TriggerReason forValue(final String strValue)
    {
        Preconditions.checkNotNull(strValue);
        for (TriggerReason value : TriggerReason.values())
        {
            if (value.strValue.equals(strValue))
            {
                return value;
            }
        }
        // An unknown string returns null rather than throwing an exception, while a null argument
        // throws NullPointerException.
        return null;
    }

    @Override
    public String getValue()
    {
        return strValue;
    }
}
