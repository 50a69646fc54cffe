package com.amazon.atvtransitiontimecodeservice.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * NamedEnum containing possible content types for a given title
 * <p/>
 * MOVIE: a movie
 * SERIES: a series
 * EPISODE: an episode
 * SEASON: a season
 *
 */
public enum ContentType implements NamedEnum {
    /**
     * Each API string equals the constant name, which keeps forValue and getValue symmetric.
     */
    MOVIE("MOVIE"),
    SERIES("SERIES"),
    EPISODE("EPISODE"),
    SEASON("SEASON");

    /**
     * Find the enum constant associated with a given API string value.
     *
     * @param strValue the API string value associated with the enum constant.  Must be non-null.
     * @return the enum constant with the given API string value, or null if no such constant exists.
     * @throws NullPointerException if {@code strValue} is null.
     */
    public static ContentType forValue(final String strValue) {
        // Null throws, and any string that is not an exact, case-sensitive match returns null
        // instead of throwing.
        Preconditions.checkNotNull(strValue);
        for (final ContentType e : ContentType.values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    private final String strValue;

    ContentType(final String strValue) {
        this.strValue = strValue;
    }
}
