/*
 * Names the two Prime offer types and maps each to and from its JSON string.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * PrimeOfferType specifies the type of Prime offer.
 */
public enum PrimeOfferType implements NamedEnum {
    MAGELLAN_PRIME("MAGELLAN_PRIME"),
    CLASSIC_PRIME("CLASSIC_PRIME");

    private final String strValue;

    PrimeOfferType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Nullable
    public static PrimeOfferType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException here instead of returning null.
        Preconditions.checkNotNull(strValue);

        // Exact, case-sensitive match: forValue("CLASSIC_PRIME") returns CLASSIC_PRIME, while any
        // other spelling, including different case, returns null.
        for (final PrimeOfferType enumVal : PrimeOfferType.values()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public String getValue() {
        return strValue;
    }

}
