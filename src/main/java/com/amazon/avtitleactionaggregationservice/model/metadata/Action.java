/*
 * Enumerates the three title actions, each carrying a string equal to its constant name, which
 * getValue exposes for NamedEnum and forValue maps back to the constant.
 */
package com.amazon.avtitleactionaggregationservice.model.metadata;

import com.amazon.avod.util.json.NamedEnum;

/**
 * ACTIONS presented in Title content.
 */
public enum Action implements NamedEnum
{
    FUTURE_PLAYBACK("FUTURE_PLAYBACK"),
    OFFER("OFFER"),
    PLAYBACK("PLAYBACK"),
    ;

    private final String strValue;

    Action(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Uses a linear, case-sensitive scan, so "offer" returns null rather than OFFER; a null
     * argument throws NullPointerException instead.
     */
    static public Action forValue(final String strValue)
    {
        if (strValue == null) {
            throw new NullPointerException();
        }
        for (Action item : values()) {
            if (item.strValue.equals(strValue)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String getValue()
    {
        return strValue;
    }
}
