package com.amazon.avtitleactionaggregationservice.model.consumptions;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Represents the supported entitlement types for a consumption.
 */
public enum EntitlementType implements NamedEnum {

    /**
     * Third party subscriptions.
     */
    THIRD_PARTY_SUBSCRIPTION("THIRD_PARTY_SUBSCRIPTION"),
    /**
     * Advertising supported.
     */
    AD_SUPPORTED("AD_SUPPORTED"),
    /**
     * Rentals.
     */
    RENTAL("RENTAL"),
    /**
     * Unknown entitlement type.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * A4K Subscriptions.
     */
    A4K_SUBSCRIPTION("A4K_SUBSCRIPTION"),
    /**
     * Free entitlements.
     */
    FREE("FREE"),
    /**
     * Prime subscription.
     */
    PRIME_SUBSCRIPTION("PRIME_SUBSCRIPTION"),
    /**
     * Third party subscriptions that are free with ads.
     */
    THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS("THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS"),
    /**
     * Purchases.
     */
    PURCHASE("PURCHASE");

    final private String strValue;

    private EntitlementType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns the EntitlementType instance of the given name.
     * @param strValue The string value being parsed.
     * @return The EntitlementType instance, or null if none matches.
     */
    public static EntitlementType forValue(final String strValue) {
        // A null value throws NullPointerException instead of returning null; only a non-null
        // value with no match returns null.
        Preconditions.checkNotNull(strValue);

        // Linear scan over all nine constants with an exact, case-sensitive match, so "rental"
        // does not map to RENTAL.
        for (final EntitlementType val : EntitlementType.values()) {
            if (val.strValue.equals(strValue)) {
                return val;
            }
        }
        
        return null;
    }

    /**
     * Returns the wire string, which for every constant equals its name.
     */
    @Override
    public String getValue() {
        return strValue;
    }
}
