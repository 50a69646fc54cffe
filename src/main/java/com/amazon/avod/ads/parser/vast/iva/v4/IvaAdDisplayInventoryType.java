package com.amazon.avod.ads.parser.vast.iva.v4;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

/**
 * Inventory type of the displayed ad.
 */
public enum IvaAdDisplayInventoryType {

    /**
     * Live Events (LE).
     */
    LIVE_EVENT("LE"),

    /**
     * Any other inventory (STV).
     */
    OTHER("STV");

    private final String mValue;

    IvaAdDisplayInventoryType(final String value) {
        Preconditions.checkNotNull(value, "value can't be null");
        mValue = value;
    }

    /**
     * JSON carries the code, so LIVE_EVENT is written as "LE" and OTHER as "STV".
     */
    @JsonValue
    public String getValue() {
        return mValue;
    }
}
