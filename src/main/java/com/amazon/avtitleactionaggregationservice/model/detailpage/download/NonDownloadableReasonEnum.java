/*
 * Lists the reasons a title can be reported as not downloadable. Each constant holds the string
 * used for it in serialized form, which getValue returns, and forValue maps a string back to its
 * constant.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum NonDownloadableReasonEnum implements NamedEnum {
    /**
     * Each constant's string is spelled exactly like the constant's name, so getValue and name()
     * currently agree for all twenty; a new constant is not forced to keep that match.
     */
    UNKNOWN_REASON("UNKNOWN_REASON"),
    FEATURE_NOT_SUPPORTED_BY_CLIENT("FEATURE_NOT_SUPPORTED_BY_CLIENT"),
    NOT_STREAMABLE("NOT_STREAMABLE"),
    LIVE_EVENT_IN_FUTURE("LIVE_EVENT_IN_FUTURE"),
    NO_ENTITLEMENT("NO_ENTITLEMENT"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    DOWNLOAD_NOT_ALLOWED_BY_CONTRACT("DOWNLOAD_NOT_ALLOWED_BY_CONTRACT"),
    VIDEO_DEFINITION_NOT_ALLOWED("VIDEO_DEFINITION_NOT_ALLOWED"),
    IDENTIFIER_NOT_FOUND("IDENTIFIER_NOT_FOUND"),
    LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED"),
    LIVE_EVENT_EVENT_BLACKOUT("LIVE_EVENT_EVENT_BLACKOUT"),
    LOCATION_SERVICES_REQUIRED("LOCATION_SERVICES_REQUIRED"),
    DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME("DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME"),
    LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION"),
    TERMS_AND_CONDITIONS_NOT_ACCEPTED("TERMS_AND_CONDITIONS_NOT_ACCEPTED"),
    DOWNLOAD_LIMIT_EXCEEDED("DOWNLOAD_LIMIT_EXCEEDED"),
    DEVICE_LIMIT_REACHED("DEVICE_LIMIT_REACHED"),
    LIVE_EVENT_SUSPENDED("LIVE_EVENT_SUSPENDED");

    private final String strValue;

    NonDownloadableReasonEnum(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Override
    @Nonnull
    public String getValue() {
        return strValue;
    }

    /** @return Returns the instance of {@link NonDownloadableReasonEnum} when the strValue matches. */
    @Nullable
    public static NonDownloadableReasonEnum forValue(@Nonnull String value) {
        // A null argument fails here with a NullPointerException before any constant is examined.
        Preconditions.checkNotNull(value);
        // Linear scan over every constant using case-sensitive String.equals. So "no_entitlement",
        // or "NO_ENTITLEMENT " with a trailing space, matches nothing and the method returns null
        // rather than throwing.
        for (NonDownloadableReasonEnum e : values()) {
            if (e.strValue.equals(value)) return e;
        }
        return null;
    }
}
