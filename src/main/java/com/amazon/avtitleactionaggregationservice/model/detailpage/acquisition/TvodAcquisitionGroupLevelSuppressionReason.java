/*
 * Lists the reasons a group-level suppression can carry. Each constant is tied to a string equal
 * to its own name and can be looked up by that string.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;

public enum TvodAcquisitionGroupLevelSuppressionReason implements NamedEnum {
    UNKNOWN_REASON("UNKNOWN_REASON"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    LIVE_EVENT_TRANSACTION_WINDOW_FAILURE("LIVE_EVENT_TRANSACTION_WINDOW_FAILURE"),
    PAS_FAILURE("PAS_FAILURE"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    CHILDREN_PROFILE("CHILDREN_PROFILE"),
    LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED");
    
    private final String strValue;

    private TvodAcquisitionGroupLevelSuppressionReason(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Needs a non-null argument, because getClass() throws NullPointerException on null. It scans
     * all constants in declaration order and returns null when no string matches exactly, case
     * included.
     */
    public static TvodAcquisitionGroupLevelSuppressionReason forValue(final String strValue) {
        strValue.getClass();
        for (TvodAcquisitionGroupLevelSuppressionReason reason : values()) {
            if (reason.strValue.equals(strValue)) {
                return reason;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
