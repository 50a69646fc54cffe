/*
 * Enumerates trigger conditions, with each of the twelve constants carrying a lower-camel wire
 * string that differs from its name; getValue emits the string and forValue resolves it.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum triggerConditionType implements NamedEnum {
    PROACTIVE_NETWORK_DEGRADATION("proactiveNetworkDegradation"),
    SYE_ERROR_REBUFFER("syeErrorRebuffer"),
    UNEXPECTED_BUFFER_EXHAUSTION("unexpectedBufferExhaustion"),
    PLAYBACK_RESTART("playbackRestart"),
    SYE_FALLBACK_MID_STREAM("syeFallbackMidStream"),
    BITRATE_FLUCTUATION("bitrateFluctuation"),
    LOW_QUALITY_PLAYBACK_WITH_TIME_WINDOW("lowQualityPlaybackWithTimeWindow"),
    NETWORK_OUTAGE("networkOutage"),
    LOW_QUALITY_PLAYBACK("lowQualityPlayback"),
    /**
     * The string keeps "AIS" upper case, so forValue("syeAISRebuffer") matches and
     * "syeAisRebuffer" does not.
     */
    SYE_AIS_REBUFFER("syeAISRebuffer"),
    PROACTIVE_REPORT("proactiveReport"),
    SYE_STALL_REBUFFER("syeStallRebuffer");

    private final String strValue;

    triggerConditionType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Compares against wire strings, not constant names: "networkOutage" gives NETWORK_OUTAGE,
     * "NETWORK_OUTAGE" gives null, and null input throws.
     */
    public static triggerConditionType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final triggerConditionType value : values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
