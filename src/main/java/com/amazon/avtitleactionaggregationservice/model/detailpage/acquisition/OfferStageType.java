package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * Serialized values equal the constant names, e.g. "FIXED_DATE" maps to FIXED_DATE.
 */
public enum OfferStageType implements NamedEnum {

    PERIODIC            ("PERIODIC"),
    FIXED_DATE          ("FIXED_DATE");

    /** The serialized string value of the enum literal */
    private final String strValue;

    private OfferStageType(final String strValue) {
        this.strValue = strValue;
    }

    /** Get the serialized string value of the enum literal */
    @Override
    public String getValue() {
        return strValue;
    }

    /** Return the unique enum literal with given strValue */
    public static OfferStageType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final OfferStageType e : OfferStageType.values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }
}
