/*
 * Names the two filter kinds and their JSON strings. forValue matches by exact, case-sensitive
 * comparison: it returns null for any other string, such as "MultiFilter", and throws
 * NullPointerException for null.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum FilterType implements NamedEnum {
    SINGLE_FILTER("singleFilter"),
    MULTI_FILTER("multiFilter");

    private final String strValue;

    private FilterType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    public static FilterType forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for (FilterType value : FilterType.values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }
}
