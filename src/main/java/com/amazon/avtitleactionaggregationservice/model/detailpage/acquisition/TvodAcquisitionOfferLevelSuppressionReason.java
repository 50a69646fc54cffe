/*
 * Lists the offer-level suppression reasons, each paired with the string it carries in JSON, and
 * maps such a string back to its constant.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Reasons for suppression at the offer level.
 */
public enum TvodAcquisitionOfferLevelSuppressionReason implements com.amazon.avod.util.json.NamedEnum {
    UNKNOWN_REASON("UNKNOWN_REASON"),
    LIVE_EVENT_TRANSACTION_RESTRICTED("LIVE_EVENT_TRANSACTION_RESTRICTED"),
    LOCATION_SERVICES_REQUIRED("LOCATION_SERVICES_REQUIRED"),
    LIVE_EVENT_EVENT_BLACKOUT("LIVE_EVENT_EVENT_BLACKOUT"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
    LIVE_EVENT_TRANSACTION_WINDOW_FAILURE("LIVE_EVENT_TRANSACTION_WINDOW_FAILURE"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED");

    /**
     * Wire string; for every constant here it is identical to the constant's name.
     */
    private final String strValue;

    TvodAcquisitionOfferLevelSuppressionReason(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns the TvodAcquisitionOfferLevelSuppressionReason from the given value.
     *
     * @return null if value is not defined in this enum.
     */
    public static TvodAcquisitionOfferLevelSuppressionReason forValue(final String value) {
        // checkNotNull throws NullPointerException on a null value, so the lookup never sees null.
        checkNotNull(value, "value");
        // Linear scan over all constants with exact, case-sensitive matching; for example
        // "live_event_ended" matches nothing, and the method returns null.
        for (TvodAcquisitionOfferLevelSuppressionReason e : values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }

        return null;
    }

    /**
     * Returns the same wire string that forValue matches against.
     */
    @Override
    public String getValue() {
        return strValue;
    }
}
