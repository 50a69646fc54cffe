package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * Serialized values equal the constant names, e.g. "SEASON_PASS" maps to SEASON_PASS.
 */
public enum Family implements NamedEnum {

    MOVIE               ("MOVIE"),
    SEASON_PASS         ("SEASON_PASS"),
    EPISODE             ("EPISODE"),
    SEASON              ("SEASON");

    /** The serialized string value of the enum literal */
    private final String strValue;

    private Family(final String strValue) {
        this.strValue = strValue;
    }

    /** Get the serialized string value of the enum literal */
    @Override
    public String getValue() {
        return strValue;
    }

    /** Return the unique enum literal with given strValue */
    public static Family forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final Family e : Family.values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }
}
