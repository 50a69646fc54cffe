package com.amazon.avtitleactionaggregationservice.model;

import static java.util.Objects.requireNonNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Each constant's string matches its name and is the exact case-sensitive wire form used by
 * forValue.
 */
public enum OfferFeature implements NamedEnum {
    SUBSCRIPTION_OFFER_STAGES("SUBSCRIPTION_OFFER_STAGES"),
    PREFERRED_OFFERS("PREFERRED_OFFERS"),
    OFFER_TOKEN("OFFER_TOKEN");

    private final String strValue;

    private OfferFeature(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @param strValue the name of the field to match to an enum value
     * @return the value of the {@code OfferFeature} which has the name {@code strValue}, or
     * {@code null} if no such value exists
     * @throws NullPointerException if the given {@code strValue} object is null
     */
    public static OfferFeature forValue(String strValue) {
        requireNonNull(strValue);
        
        // A linear scan over the three values; an unrecognized name gives null rather than
        // throwing.
        for (OfferFeature value : OfferFeature.values()) {
            if (value.getValue().equals(strValue)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
