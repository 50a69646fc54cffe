package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The FilterType enumerator defines the known values of the type property to be used for filters. 
 */
public enum FilterType implements NamedEnum {

    /**
     * The strings in parentheses are the wire values matched by forValue and returned by getValue.
     */
    SINGLE_FILTER ("singleFilter"), 
    MULTI_FILTER ("multiFilter"); 

    private final String strValue;

    private FilterType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Returns the enum for the given string value, or null if none matches
     */
    public static FilterType forValue(final String value) {
        // A null argument throws NullPointerException. An unknown string returns null instead.
        Preconditions.checkNotNull(value);
        // A linear scan, which is fine for this small fixed set of values. The match is exact and
        // case-sensitive.
        for(FilterType e : FilterType.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        return null;
    }

}
