/*
 * Maps client metric kinds to the wire strings that name them, giving each of the 64 constants its
 * string through getValue and resolving a string back to a constant through forValue. The strings
 * do not follow one rule derived from the constant names, so a lookup has to use the string
 * itself, not the constant name turned into camel case.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum metricType implements NamedEnum {
    CONNECTION_TYPE("connectionType"),
    /**
     * The string has a lower-case d in "duration", as does VIDEO_FRAGMENT_DURATION_MILLIS, so a
     * lookup with "audioFragmentDurationMillis" returns null.
     */
    AUDIO_FRAGMENT_DURATION_MILLIS("audioFragmentdurationMillis"),
    VIDEO_FRAGMENT_LOAD_TIME_MILLIS("videoFragmentLoadTimeMillis"),
    LIVE_MANIFEST_STATUS("liveManifestStatus"),
    NATIVE_MAX_MEMORY_MB("nativeMaxMemoryMB"),
    BITRATE_CAPPED_VALUE_IN_BPS("bitrateCappedValInBps"),
    DROPPED_VIDEO_FRAMES("droppedVideoFrames"),
    GLOBAL_THROUGHPUT("globalThroughput"),
    PACKETS_LOST("packetsLost"),
    BITRATE_BPS("bitrateBps"),
    NETWORK_LATENCY("networkLatency"),
    VIDEO_BUFFER_DURATION_MILLIS("videoBufferDurationsMillis"),
    PLAYBACK_CDN("playbackCdn"),
    GLOBAL_THROUGHPUT_BITS_PER_SECOND("globalThroughputBitsPerSecond"),
    CDN_RANKINGS("cdnRankings"),
    PLAYBACK_ORIGIN("playbackOrigin"),
    /**
     * The string is shortened to "app", so forValue("applicationThroughputBitsPerSecond") returns
     * null.
     */
    APPLICATION_THROUGHPUT_BITS_PER_SECOND("appThroughputBitsPerSecond"),
    REBUFFER_TYPE("rebufferType"),
    NUM_DECODE_FAILURES("numDecodeFailures"),
    CPU_USAGE("cpuUsage"),
    AUDIO_PLAYER_BUFFER_MAX_DURATION_MILLIS("audioPlayerBufferMaxDurationMillis"),
    NUM_DAMAGED_VIDEO_FRAMES("numDamagedVideoFrames"),
    APP_CURRENT_MEMORY_MB("appCurrentMemoryMB"),
    JS_MEMORY_USAGE_KB("jsMemoryUsageKB"),
    NUM_DAMAGED_AUDIO_FRAMES("numDamagedAudioFrames"),
    VIDEO_FRAGMENT_DURATION_MILLIS("videoFragmentdurationMillis"),
    EVENT_LOOP_LAG_MILLIS("eventLoopLagMillis"),
    ORIGIN_NAME("originName"),
    VIDEO_CONTENT_BUFFER_DURATION_MILLIS("videoContentBufferDurationsMillis"),
    /**
     * The string is "packetsLostPercentage", not the abbreviation used in the constant name.
     */
    PACKETS_LOST_PCT("packetsLostPercentage"),
    BUFFER_FULLNESS("bufferFullness"),
    NUM_DROPPED_VIDEO_FRAMES("numDroppedVideoFrames"),
    MANIFEST_ACQUISITION_TIME("manifestAcquisitionTime"),
    VIDEO_BITRATE_BPS("videoBitrateBps"),
    NETWORK_CLUSTER_LABEL("networkClusterLabel"),
    PROCESS_MEMORY_USAGE_KB("processMemoryUsageKB"),
    VIDEO_CONTENT_BUFFER_MAX_DURATION_MILLIS("videoContentBufferMaxDurationMillis"),
    DOWNLOAD_TIME("downloadTime"),
    BATTERY_PERCENT("batteryPercent"),
    HEIGHT_PIXELS("heightPixels"),
    PITCHER_GROUP("pitcherGroup"),
    VIDEO_PLAYER_BUFFER_MAX_DURATION_MILLIS("videoPlayerBufferMaxDurationsMillis"),
    /**
     * The string drops the prefix: forValue("egressPoint") returns this constant, while
     * "syeEgressPoint" returns null.
     */
    SYE_EGRESS_POINT("egressPoint"),
    VIDEO_PLAYER_BUFFER_DURATION_MILLIS("videoPlayerBufferDurationsMillis"),
    WIFI_SIGNAL_STRENGTH("wifiSignalStrength"),
    /**
     * Unlike every other string here, this one starts upper case, and matching is case-sensitive,
     * so "thermalStatus" finds nothing.
     */
    THERMAL_STATUS("ThermalStatus"),
    AUDIO_CONTENT_BUFFER_DURATION_MILLIS("audioContentBufferDurationMillis"),
    APP_MAX_MEMORY_MB("appMaxMemoryMB"),
    NETWORK_THROUGHPUT("networkThroughput"),
    WIDTH_PIXELS("widthPixels"),
    APP_CPU_USAGE("appCpuUsage"),
    BUFFER_DURATION_REQUEST("bufferDurationRequest"),
    AUDIO_PLAYER_BUFFER_DURATION_MILLIS("audioPlayerBufferDurationMillis"),
    CONSUMPTION_ID("consumptionId"),
    AUDIO_BUFFER_DURATION_MILLIS("audioBufferDurationsMillis"),
    CELLULAR_SIGNAL_STRENGTH("cellularSignalStrength"),
    CDN_NAME("cdnName"),
    VIDEO_DIVERGENCE("videoDivergence"),
    AUDIO_FRAGMENT_LOAD_TIME_MILLIS("audioFragmentLoadTimeMillis"),
    POWER_SAVE_MODE("powerSaveMode"),
    NATIVE_CURRENT_MEMORY_MB("nativeCurrentMemoryMB"),
    AUDIO_BITRATE_BPS("audioBitrateBps"),
    PACKETS_RETRANSMIT_RECEIVED("packetsRetransmitReceived"),
    AUDIO_CONTENT_BUFFER_MAX_DURATION_MILLIS("audioContentBufferMaxDurationMillis");

    /**
     * Holds the wire string for the constant; forValue compares against this field, not against
     * name().
     */
    private final String strValue;

    metricType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans all 64 constants linearly in declaration order. Null input throws
     * NullPointerException, and an unmatched string returns null instead of throwing.
     */
    public static metricType forValue(final String strValue) {
        Objects.requireNonNull(strValue);
        for (final metricType value : values()) {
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
