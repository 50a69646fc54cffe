package com.amazon.avtitleactionaggregationservice.model.detailpage.playback.refreshenvelope;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Each constant carries the string used on the wire; keep it identical to the constant's name
 * unless the client contract changes too.
 */
public enum RefreshPlaybackEnvelopeUnavailableReason implements NamedEnum {
    /** An unknown or unhandled reason **/
    UNKNOWN_REASON("UNKNOWN_REASON"),
    /** Customer's entitlement has changed. **/
    CUSTOMER_ENTITLEMENT_CHANGED("CUSTOMER_ENTITLEMENT_CHANGED"),
    /** Customer is not entitled to playback the requested asset. **/
    CUSTOMER_NOT_ENTITLED("CUSTOMER_NOT_ENTITLED");

    private final String strValue;

    private RefreshPlaybackEnvelopeUnavailableReason(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @return the matching entry, or null if no entry has the given value.
     */
    public static RefreshPlaybackEnvelopeUnavailableReason forValue(@Nonnull String value) {
        Preconditions.checkNotNull(value, "value");
        // Linear scan over all entries; matching is exact and case-sensitive, so "unknown_reason"
        // returns null rather than UNKNOWN_REASON.
        for (RefreshPlaybackEnvelopeUnavailableReason entry : values()) {
            if (entry.strValue.equals(value)) {
                return entry;
            }
        }
        // Callers must handle null for unrecognised values; this never falls back to
        // UNKNOWN_REASON.
        return null;
    }

    /**
     * @return the value that will be sent to the client.
     */
    @Nonnull
    @Override
    public String getValue() { return strValue; }
}
