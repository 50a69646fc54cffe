/*
 * Lists the reason codes a title can be reported as not playable for, each constant holding the
 * exact string used for it in JSON, with a lookup from that string back to the constant.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum NonPlayableReasonEnum implements NamedEnum {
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
    LOCATION_SERVICES_REQUIRED("LOCATION_SERVICES_REQUIRED"),
    DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME("DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME"),
    LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION"),
    DEVICE_LIMIT_REACHED("DEVICE_LIMIT_REACHED"),
    LIVE_EVENT_SUSPENDED("LIVE_EVENT_SUSPENDED");
    
    /**
     * Equal to the constant's name in every case, but forValue compares against this field rather
     * than name().
     */
    private final String strValue;

    NonPlayableReasonEnum(String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Scans all constants in declaration order and returns the first whose string equals the input
     * exactly, case included; a null input throws NullPointerException from checkNotNull, and an
     * unrecognised string returns null rather than throwing, so callers must handle null.
     */
    public static NonPlayableReasonEnum forValue(String value) {
        Preconditions.checkNotNull(value);
        for (NonPlayableReasonEnum _enum : NonPlayableReasonEnum.values()) {
            if (_enum.strValue.equals(value)) {
                return _enum;
            }
        }
        return null;
    }
}
