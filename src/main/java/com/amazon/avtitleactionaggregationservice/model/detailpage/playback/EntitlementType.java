/*
 * Lists the entitlement kinds, each with a wire string equal to its constant's name. forValue maps
 * a string back to its constant only on an exact, case-sensitive match.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Value Object for EntitlementType
 */
public enum EntitlementType implements NamedEnum {
    THIRD_PARTY_SUBSCRIPTION("THIRD_PARTY_SUBSCRIPTION"),
    AD_SUPPORTED("AD_SUPPORTED"),
    RENTAL("RENTAL"),
    UNKNOWN("UNKNOWN"),
    A4K_SUBSCRIPTION("A4K_SUBSCRIPTION"),
    FREE("FREE"),
    PRIME_SUBSCRIPTION("PRIME_SUBSCRIPTION"),
    THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS("THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS"),
    PURCHASE("PURCHASE"),
    ;

    private EntitlementType(final String strValue) {
        mStrValue = strValue;
    }

    /**
     * Scans every constant in turn. A null token throws NullPointerException, and an unmatched one
     * returns null rather than UNKNOWN: forValue("rental") gives null, while forValue("RENTAL")
     * gives RENTAL.
     */
    public static EntitlementType forValue(final String token) {
        Preconditions.checkNotNull(token);

        for (final EntitlementType element : values()) {
            if (element.mStrValue.equals(token)) {
                return element;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return mStrValue;
    }

    private final String mStrValue;
}
