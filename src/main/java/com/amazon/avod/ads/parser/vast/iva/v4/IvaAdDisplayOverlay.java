package com.amazon.avod.ads.parser.vast.iva.v4;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

/**
 * Display overlay type for the displayed ad.
 */
public enum IvaAdDisplayOverlay {

    /**
     * Default overlay (PAF).
     */
    PAF("DEFAULT"),

    /**
     * Minimal overlay (MAF).
     */
    MAF("MINIMAL");

    private final String mValue;

    IvaAdDisplayOverlay(final String value) {
        Preconditions.checkNotNull(value, "value can't be null");
        mValue = value;
    }

    /**
     * JSON carries the value, so PAF is written as "DEFAULT" and MAF as "MINIMAL", not as the
     * constant names.
     */
    @JsonValue
    public String getValue() {
        return mValue;
    }
}
