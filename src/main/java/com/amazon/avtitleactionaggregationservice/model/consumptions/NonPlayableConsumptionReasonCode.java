/*
 * Defines a fixed set of reason codes, each holding a string value spelled exactly like its
 * constant name, and converts between the two: getValue returns the string, and forValue finds the
 * constant for a string.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum NonPlayableConsumptionReasonCode implements NamedEnum {
    UNKNOWN_REASON("UNKNOWN_REASON"),
    FEATURE_NOT_SUPPORTED_BY_CLIENT("FEATURE_NOT_SUPPORTED_BY_CLIENT"),
    DEVICE_RESTRICTED("DEVICE_RESTRICTED"),
    NOT_STREAMABLE("NOT_STREAMABLE"),
    LIVE_EVENT_IN_FUTURE("LIVE_EVENT_IN_FUTURE"),
    NO_ENTITLEMENT("NO_ENTITLEMENT"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    LINEAR_DATA_NOT_SUPPORTED("LINEAR_DATA_NOT_SUPPORTED"),
    VIDEO_DEFINITION_NOT_ALLOWED("VIDEO_DEFINITION_NOT_ALLOWED"),
    LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED"),
    TNF_REPLAY_NOT_ELIGIBLE("TNF_REPLAY_NOT_ELIGIBLE"),
    CHILD_PROFILE_AD_SUPPRESSION("CHILD_PROFILE_AD_SUPPRESSION"),
    LIVE_EVENT_EVENT_BLACKOUT("LIVE_EVENT_EVENT_BLACKOUT"),
    LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION"),
    LIVE_EVENT_SUSPENDED("LIVE_EVENT_SUSPENDED");

    /**
     * The text used when the code is written or read as JSON, for example "NO_ENTITLEMENT" for
     * NO_ENTITLEMENT.
     */
    private final String strValue;

    private NonPlayableConsumptionReasonCode(String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Scans every constant in declaration order and returns the first one whose string equals the
     * input exactly; "no_entitlement" matches nothing, because the comparison is case-sensitive.
     */
    public static NonPlayableConsumptionReasonCode forValue(String strValue) {
        // A null argument fails here with a NullPointerException instead of being treated as no
        // match.
        Preconditions.checkNotNull(strValue);
        NonPlayableConsumptionReasonCode[] values = values();
        int size = values.length;

        for(int i = 0; i < size; ++i) {
            NonPlayableConsumptionReasonCode enumValue = values[i];
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }

        // An unrecognised string gives null, not UNKNOWN_REASON, so callers must handle null
        // themselves.
        return null;
    }
}
