package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Enumeration of supported entity types.
 */

public enum EntityType implements NamedEnum{

    /** Movie */
    MOVIE("MOVIE"),
    /** Episode */
    EPISODE("EPISODE"),
    /** Season */
    SEASON("SEASON");

    EntityType(final String value) {
        strValue = value;
    }
    
    /**
     * Given a string which represents the value of an <code>EntityType</code>, returns the matching enum value.
     * @param type the string value to look up; must not be null
     * @return The enum value if match is found, otherwise null.
     */
    public static EntityType forValue(final String type) {
        // A null argument throws NullPointerException here; only a non-null string with no match
        // yields null.
        Preconditions.checkNotNull(type);

        for (final EntityType symbol : EntityType.values()) {
            // Comparison is case-sensitive and exact, so "Movie" or " MOVIE" finds no symbol.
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
