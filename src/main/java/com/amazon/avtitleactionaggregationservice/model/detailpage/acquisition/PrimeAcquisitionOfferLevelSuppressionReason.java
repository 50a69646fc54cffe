/*
 * Enumerates thirteen offer-level suppression reasons, each bound to the string that appears in
 * JSON, with forValue turning a string into a constant and getValue giving the string back.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * PrimeAcquisitionOfferLevelSuppressionReason contains the reason code which drives a particular offer (or multiple offers) getting suppressed
 */
public enum PrimeAcquisitionOfferLevelSuppressionReason implements NamedEnum {
    UNKNOWN_REASON("UNKNOWN_REASON"),
    DEVICE_RESTRICTED("DEVICE_RESTRICTED"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    DEVICE_FORM_FACTOR_NOT_PHONE("DEVICE_FORM_FACTOR_NOT_PHONE"),
    DEVICE_FAMILY_NOT_SUPPORTED("DEVICE_FAMILY_NOT_SUPPORTED"),
    GEO_ANONYMIZER_SCORE_ABOVE_THRESHOLD("GEO_ANONYMIZER_SCORE_ABOVE_THRESHOLD"),
    LIVE_EVENT_EVENT_BLACKOUT("LIVE_EVENT_EVENT_BLACKOUT"),
    GEO_LOCATION_IS_NOT_VALID_FOR_THIS_TITLE("GEO_LOCATION_IS_NOT_VALID_FOR_THIS_TITLE"),
    LOCATION_SERVICES_REQUIRED("LOCATION_SERVICES_REQUIRED"),
    DAI_NOT_SUPPORTED("DAI_NOT_SUPPORTED"),
    LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION");

    private final String strValue;

    PrimeAcquisitionOfferLevelSuppressionReason(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Nullable
    public static PrimeAcquisitionOfferLevelSuppressionReason forValue(@Nonnull final String strValue) {
        // Null input throws NullPointerException here, so callers must not pass null even though
        // unmatched strings are tolerated.
        Preconditions.checkNotNull(strValue);

        // Compares each constant's string with equals, so matching is exact and case-sensitive:
        // forValue("DAI_NOT_SUPPORTED") yields DAI_NOT_SUPPORTED, while any unmatched string
        // yields null rather than UNKNOWN_REASON.
        for (final PrimeAcquisitionOfferLevelSuppressionReason enumVal : PrimeAcquisitionOfferLevelSuppressionReason.values()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public String getValue() {
        // Returns the JSON string, which for every constant here is spelled the same as the
        // constant's name.
        return strValue;
    }

}
