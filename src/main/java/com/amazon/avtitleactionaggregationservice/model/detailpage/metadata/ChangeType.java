package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Enumeration of supported change types.
 */
public enum ChangeType implements NamedEnum {

    /** Coming Soon */
    COMING_SOON("COMING_SOON"),
    /** Leaving Soon */
    LEAVING_SOON("LEAVING_SOON"),
    /** Upcoming Linear */
    UPCOMING_LINEAR("UPCOMING_LINEAR");

    ChangeType(final String value) {
        strValue = value;
    }
    
    /**
     * Given a string which represents the value of a <code>ChangeType</code>, returns the matching enum value.
     * @param type the string value to look up; must not be null
     * @return The enum value if match is found, otherwise null.
     */
    public static ChangeType forValue(final String type) {
        // A null argument throws NullPointerException rather than returning null, so callers must
        // guard optional input themselves.
        Preconditions.checkNotNull(type);

        for (final ChangeType symbol : ChangeType.values()) {
            // Matching is exact and case-sensitive against the wire string, so "coming_soon"
            // returns null.
            if (symbol.strValue.equals(type)) {
                return symbol;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValue() {
        return strValue;
    }

    private final String strValue;
}
