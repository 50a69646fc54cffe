package com.amazon.avod.ads.parser.vast.iva.v4;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

/**
 * Display placement for the displayed ad.
 */
public enum IvaAdDisplayPlacement {
    /**
     * Top Left.
     */
    TOP_LEFT("TOP_LEFT"),

    /**
     * Top Right.
     */
    TOP_RIGHT("TOP_RIGHT"),

    /**
     * Mid Left.
     */
    MID_LEFT("MID_LEFT"),

    /**
     * Mid Right.
     */
    MID_RIGHT("MID_RIGHT");

    private final String mValue;

    IvaAdDisplayPlacement(final String value) {
        Preconditions.checkNotNull(value, "value can't be null");
        mValue = value;
    }

    /**
     * Each value equals its constant's name, so JSON output matches name(). Renaming a constant
     * therefore needs the value changed too, if the JSON is to stay the same.
     */
    @JsonValue
    public String getValue() {
        return mValue;
    }
}
