/*
 * Lists the capabilities a client can declare, each carrying a string value identical to its
 * constant name. The value is exposed through the NamedEnum contract, and forValue maps a string
 * back to its constant by a linear search.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Represents the client capabilities.
 */
public enum ClientCapability implements NamedEnum
{
    SUPPORTS_EVENT_LEVEL_OFFERS("SUPPORTS_EVENT_LEVEL_OFFERS"),
    SUPPORTS_DYNAMIC_PRICING("SUPPORTS_DYNAMIC_PRICING"),
    SUPPORTS_DYNAMIC_AD_INSERTION("SUPPORTS_DYNAMIC_AD_INSERTION"),
    SUPPORTS_ANONYMOUS_AVOD_PLAYBACK("SUPPORTS_ANONYMOUS_AVOD_PLAYBACK"),
    SUPPORTS_PLAYBACK_ENVELOPE("SUPPORTS_PLAYBACK_ENVELOPE"),
    SUPPORTS_LINEAR_DATA("SUPPORTS_LINEAR_DATA"),
    INCLUDE_CREDITS("INCLUDE_CREDITS"),
    SUPPORTS_DOWNLOAD_CONSUMPTION("SUPPORTS_DOWNLOAD_CONSUMPTION");

    private final String strValue;

    private ClientCapability(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Find ClientCapability by value.
     *
     * @param strValue String representation of ClientCapability.
     *
     * @return Associated ClientCapability for the provided strValue.
     */
    public static ClientCapability forValue(final String strValue) {
        // A null argument is rejected up front instead of simply matching nothing.
        Preconditions.checkNotNull(strValue);
        // Matching is exact and case-sensitive against each constant's string, for example
        // "SUPPORTS_LINEAR_DATA" returns SUPPORTS_LINEAR_DATA.
        for (final ClientCapability value : ClientCapability.values()) {
            if (value.getValue().equals(strValue)) {
                return value;
            }
        }
        // An unrecognised string yields null rather than an exception, so callers must check the
        // result.
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
