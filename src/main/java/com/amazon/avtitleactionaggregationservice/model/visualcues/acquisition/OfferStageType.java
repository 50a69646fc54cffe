/*
 * Lists the two offer stage types, each holding the exact string that getValue returns and
 * forValue maps back.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.avod.util.json.NamedEnum;

/**
 * The type of the offer stage
 */
@SuppressWarnings({ "EnumSwitchStatementWhichMissesCases", "ImplicitNullability" })
public enum OfferStageType
        implements NamedEnum
{
    PERIODIC("PERIODIC"),
    FIXED_DATE("FIXED_DATE");

    private final String strValue;

    OfferStageType(final String strValue) 
    {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    public static OfferStageType forValue(final String strValue) 
    {
        // Throws NullPointerException on a null argument. Matching is exact and case-sensitive, so
        // "PERIODIC" gives PERIODIC, while "periodic" or any unknown string returns null.
        strValue.getClass();
        for (OfferStageType enumVal : OfferStageType.values()) 
        {
            if (enumVal.strValue.equals(strValue)) 
            {
                return enumVal;
            }
        }
        return null;
    }
}
