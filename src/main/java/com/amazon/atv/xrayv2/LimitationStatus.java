package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Status of a limitation.
 */
public enum LimitationStatus implements NamedEnum {
    /**
     * Close to the limit
     */
    ALMOSTBREACHED("ALMOSTBREACHED"),

    /**
     * Within the limit
     */
    NOTBREACHED("NOTBREACHED"),

    /**
     * Limit reached
     */
    BREACHED("BREACHED");

    private final String strValue;

    /**
     * strValue holds the exact JSON spelling; forValue matches it case-sensitively.
     */
    private LimitationStatus(final String value) {
        this.strValue = value;
    }

    /**
     * Given a string value of LimitationStatus from Json, return its corresponding enum.
     */
    public static LimitationStatus forValue(final String value) {
        // A null input fails here; an unknown string instead reaches the null return below.
        Preconditions.checkNotNull(value);
        for (LimitationStatus type : LimitationStatus.values()) {
            if (type.strValue.equals(value)) {
                return type;
            }
        }
        // Unknown spellings give null, not an exception, so callers must check the result.
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
