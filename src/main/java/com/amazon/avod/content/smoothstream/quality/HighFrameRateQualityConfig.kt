package com.amazon.avod.content.smoothstream.quality

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import java.util.concurrent.TimeUnit

/** A config for defining the quality limits and fallback behaviour for HFR content. */
object HighFrameRateQualityConfig : MediaConfigBase() {

    /**
     * This is the shared default for all four bitrate caps: 50,000,000 bps, that is, 50 Mbps.
     * Until a config overrides a cap, the cap is this value.
     */
    const val MAX_VIDEO_BITRATE_BPS: Int = 50_000_000

    /**
     * The maximum allowed bitrate for high frame rate AVC content.
     */
    private val avcHighFrameRateStreamingBitrateCap: ConfigurationValue<Int> =
        newIntConfigValue(
            "playback_avcHfrStreamingBitrateCap_static",
            MAX_VIDEO_BITRATE_BPS,
            ConfigType.SERVER
        )
    /**
     * This is read once, when the object is first initialized, and kept as a plain Int. Later
     * changes to the stored server value are not seen here. The dynamic caps below return the
     * ConfigurationValue itself instead.
     */
    val avcHfrStaticStreamingBitrateCap : Int = avcHighFrameRateStreamingBitrateCap.value

    /**
     * The maximum allowed bitrate for high frame rate HEVC content.
     */
    private val hevcHighFrameRateStreamingBitrateCap: ConfigurationValue<Int> =
        newIntConfigValue(
            "playback_hevcHfrStreamingBitrateCap_static",
            MAX_VIDEO_BITRATE_BPS,
            ConfigType.SERVER
        )
    val hevcHfrStaticStreamingBitrateCap : Int = hevcHighFrameRateStreamingBitrateCap.value

    /**
     * The dynamic maximum allowed bitrate for high frame rate AVC content.
     */
    private val avcHighFrameRateDynamicCapStreamingBitrateCap: ConfigurationValue<Int> =
        newIntConfigValue(
            "playback_avcHfrStreamingBitrateCap_dynamic",
            MAX_VIDEO_BITRATE_BPS,
            ConfigType.INTERNAL
        )
    /**
     * This returns the ConfigurationValue rather than its value, so each read of .value sees the
     * current internal setting. Unlike the static cap, this one can be changed while the object is
     * alive.
     */
    val avcHfrDynamicStreamingBitrateCap : ConfigurationValue<Int>
        get() {
            return avcHighFrameRateDynamicCapStreamingBitrateCap
        }

    /**
     * The dynamic maximum allowed bitrate for high frame rate HEVC content.
     */
    private val hevcHighFrameRateDynamicCapStreamingBitrateCap: ConfigurationValue<Int> =
        newIntConfigValue(
            "playback_hevcHfrStreamingBitrateCap_dynamic",
            MAX_VIDEO_BITRATE_BPS,
            ConfigType.INTERNAL
        )
    /**
     * This is exposed as a ConfigurationValue for the same reason as the AVC dynamic cap: readers
     * see updates. It defaults to MAX_VIDEO_BITRATE_BPS, so it does not cap anything until it is
     * written.
     */
    val hevcHfrDynamicStreamingBitrateCap : ConfigurationValue<Int>
        get() {
            return hevcHighFrameRateDynamicCapStreamingBitrateCap
        }

    /**
     * The maximum allowed streaming resolution for high frame rate AVC content.
     */
    private val avcHighFrameRateStreamingResolutionCap: ConfigurationValue<String> =
        newStringConfigValue(
            "playback_avcHfrStreamingResolutionCap_static",
            "ULTRA_HD",
            ConfigType.SERVER
        )
    /**
     * This is a snapshot taken at initialization. The string is kept as given, defaulting to
     * "ULTRA_HD", and is not checked against any set of resolution names here.
     */
    val avcHfrStaticStreamingResolutionCap : String = avcHighFrameRateStreamingResolutionCap.value

    /**
     * The maximum allowed streaming resolution for high frame rate HEVC content.
     */
    private val hevcHighFrameRateStreamingResolutionCap: ConfigurationValue<String> =
        newStringConfigValue(
            "playback_hevcHfrStreamingResolutionCap_static",
            "ULTRA_HD",
            ConfigType.SERVER
        )
    val hevcHfrStaticStreamingResolutionCap : String = hevcHighFrameRateStreamingResolutionCap.value

    /**
     * The dynamic maximum allowed streaming resolution for high frame rate AVC content.
     */
    private val avcHighFrameRateDynamicStreamingResolutionCap: ConfigurationValue<String> =
        newStringConfigValue(
            "playback_avcHfrStreamingResolutionCap_dynamic",
            "ULTRA_HD",
            ConfigType.INTERNAL
        )
    /**
     * This returns the live ConfigurationValue, so writes to the internal resolution cap are
     * visible on the next read of .value.
     */
    val avcHfrDynamicStreamingResolutionCap : ConfigurationValue<String>
        get() {
            return avcHighFrameRateDynamicStreamingResolutionCap
        }

    /**
     * The dynamic maximum allowed streaming resolution for high frame rate HEVC content.
     */
    private val hevcHighFrameRateDynamicStreamingResolutionCap: ConfigurationValue<String> =
        newStringConfigValue(
            "playback_hevcHfrStreamingResolutionCap_dynamic",
            "ULTRA_HD",
            ConfigType.INTERNAL
        )
    val hevcHfrDynamicStreamingResolutionCap : ConfigurationValue<String>
        get() {
            return hevcHighFrameRateDynamicStreamingResolutionCap
        }

    /**
     * The minimum frame rate for renderer performance evaluation.
     */
    val minimumFrameRateRendererPerformanceEvaluation: Float =
        this.newFloatConfigValue(
            "playback_minimumFrameRateRendererPerformanceEvaluation",
            10f.toFloat(),
            ConfigType.SERVER
        ).value.toFloat()


    /**
     * The frame rate threshold for high frame rate content.
     */
    val highFrameRateThreshold: Float =
        this.newFloatConfigValue("playback_highFrameRateThreshold", 45f.toFloat(), ConfigType.SERVER)
            .value.toFloat()


    /**
     * Whether HFR bitrate capping should be applied to live content.
     */
    val shouldApplyHFRCappingLive : Boolean =
        this.newBooleanConfigValue("playback_shouldApplyHFRCappingLive", true, ConfigType.SERVER)
            .value

    /**
     * Whether HFR bitrate capping should be applied to non-live content.
     */
    val shouldApplyHFRCappingNonLive : Boolean =
        this.newBooleanConfigValue("playback_shouldApplyHFRCappingNonLive", false, ConfigType.SERVER)
            .value

    /**
     * Whether dynamic bitrate capping should be applied.
     */
    val shouldApplyDynamicQualityCap : Boolean =
        this.newBooleanConfigValue("playback_shouldApplyDynamicQualityCap", false, ConfigType.SERVER)
            .value

    /**
     * This is read once at initialization and defaults to false, so the evaluator stays off unless
     * the server sets it.
     */
    val isHFRPerformanceEvaluatorEnabled : Boolean =
        this.newBooleanConfigValue("playback_isHFRPerformanceEvaluatorEnabled", false, ConfigType.SERVER)
            .value

    /**
     * This is read once at initialization and defaults to true.
     */
    val isSFRFallbackEnabled : Boolean =
        this.newBooleanConfigValue("playback_isSFRFallbackEnabled", true, ConfigType.SERVER)
            .value

    /**
     * This is read once at initialization, with a default of 1000 ms and storage in milliseconds.
     */
    val minimumIntervalToRecordFrameDropAnomaly: TimeSpan =
        this.newTimeConfigurationValue(
            "playback_minimumIntervalToRecordFrameDropAnomaly",
            TimeSpan.fromMilliseconds(1000),
            TimeUnit.MILLISECONDS,
            ConfigType.SERVER).value

    /**
     * This is read once at initialization and defaults to true. Note that its key begins with an
     * upper-case "P", unlike the other keys.
     */
    val shouldSFRFallbackWhenDecoderStalled : Boolean =
        this.newBooleanConfigValue("Playback_shouldSFRFallbackWhenDecoderStalled", true, ConfigType.SERVER)
            .value

    // Should track for Burst frame drops
    val shouldTrackFrameDropBurst : Boolean =
        this.newBooleanConfigValue("playback_shouldTrackFrameDropBurst", true, ConfigType.SERVER)
            .value

    // Window length for Burst frame drops
    val burstFrameDropWindowLength: TimeSpan =
        this.newTimeConfigurationValue(
            "playback_burstFrameDropWindowLengthMillis",
            TimeSpan.fromSeconds(30.0),
            TimeUnit.MILLISECONDS,
            ConfigType.SERVER).value

    // Window threshold for Burst frame drops
    val burstFrameDropWindowThreshold : Int =
        this.newIntConfigValue("playback_burstFrameDropWindowThreshold", 3, ConfigType.SERVER)
            .value

    // Percentage threshold for Burst frame drops
    val burstFrameDropDetectionPercentage : Float =
        this.newFloatConfigValue("playback_burstFrameDropDetectionPercentage", 30F, ConfigType.SERVER)
            .value

    // Should track for continual frame drops
    val shouldTrackFrameDropContinual : Boolean =
        this.newBooleanConfigValue("playback_shouldTrackFrameDropContinual", true, ConfigType.SERVER)
            .value

    // Window length for continual frame drops
    val continualFrameDropWindowLength : TimeSpan =
        this.newTimeConfigurationValue(
            "playback_continualFrameDropWindowLengthMillis",
            TimeSpan.fromSeconds(30.0),
            TimeUnit.MILLISECONDS,
            ConfigType.SERVER).value

    // Window threshold for continual frame drops
    val continualFrameDropWindowThreshold : Int =
        this.newIntConfigValue("playback_continualFrameDropWindowThreshold", 10, ConfigType.SERVER)
            .value

    // Percentage threshold for continual frame drops
    val continualFrameDropDetectionPercentage : Float =
        this.newFloatConfigValue("playback_continualFrameDropDetectionPercentage", 5F, ConfigType.SERVER)
            .value

    // Should we allow SD high frame rate fallback
    val isSDHighFrameRateFallbackAllowed : Boolean =
        this.newBooleanConfigValue("playback_isSDHighFrameRateFallbackAllowed", false, ConfigType.SERVER)
            .value

    // flag to enable/disable player restart on HFR dynamic cap
    val shouldRestartPlayerOnHFRDynamicCapping : Boolean =
        this.newBooleanConfigValue("playback_shouldRestartPlayerOnHFRDynamicCapping", true, ConfigType.SERVER)
            .value

    // Whether all frame drop anomalies should be reported
    val shouldReportAllFrameDropAnomalies : Boolean =
        this.newBooleanConfigValue("playback_shouldReportAllFrameDropAnomalies", true, ConfigType.SERVER)
            .value

    /**
     * This is read once at initialization and defaults to true.
     */
    val isPlayerRestartOnHFRPerformanceAnomalyEnabled : Boolean =
        this.newBooleanConfigValue("playback_isPlayerRestartOnHFRPerformanceAnomalyEnabled", true, ConfigType.SERVER)
            .value

    /**
     * This is an INTERNAL value that stays writable, defaulting to true. It is not snapshotted, so
     * readers should query .value each time rather than cache it.
     */
    val isHFRPlaybackAllowedByPerfEvaluator : ConfigurationValue<Boolean> =
        this.newBooleanConfigValue("playback_isHFRPlaybackAllowedByPerfEvaluator", true,
            ConfigType.INTERNAL)

    /**
     * This count is INTERNAL and starts at 0. It is kept as a ConfigurationValue so it can be
     * incremented and read back across uses.
     */
    val hfrFallbackCount : ConfigurationValue<Int> =
        this.newIntConfigValue("playback_hfrFallbackCount", 0, ConfigType.INTERNAL)

    /**
     * This holds the epoch-style millisecond timestamp of the last fallback. It defaults to 0,
     * which stands for no fallback recorded yet.
     */
    val timeStampOfLastHFRFallbackInMillis : ConfigurationValue<Long> =
        this.newLongConfigValue("playback_timeStampOfLastHFRFallbackInMillis", 0, ConfigType.INTERNAL)

    // Limit on number of fallbacks before block listing
    val maximumAllowedHFRFallbacksBeforeBlockListed : ConfigurationValue<Int> =
        this.newIntConfigValue("playback_maximumAllowedHFRFallbacksBeforeBlockListed",
                3, ConfigType.SERVER)

    /**
     * This is kept live rather than snapshotted. The default is 24 hours, stored in milliseconds,
     * which is 86,400,000 ms.
     */
    val hfrFallbackBackoffTimeInMillis : TimeConfigurationValue =
        this.newTimeConfigurationValue("playback_hfrFallbackBackoffTimeInMillis", TimeSpan.fromHours(24),
                TimeUnit.MILLISECONDS, ConfigType.SERVER)

    /**
     * Config to determine the HFR fallback clear state feature.
     */
    private val clearStateConfigForHFRFallback: ConfigurationValue<String> =
        this.newStringConfigValue(
            "highFrameRateQualityConfig_clearStateConfig",
            "TRY_0",
            ConfigType.SERVER)
    /**
     * This is read once at initialization from the server config, defaulting to "TRY_0". Later
     * server updates are not reflected in this field.
     */
    val clearStateConfig: String = this.clearStateConfigForHFRFallback.value

    /**
     * This is the INTERNAL companion to clearStateConfig. It is writable and defaults to "NA", and
     * it is read through .value to see its current state.
     */
    val clearStateInternalConfig: ConfigurationValue<String> = this.newStringConfigValue(
        "highFrameRateQualityConfig_clearStateInternalConfig",
        "NA",
        ConfigType.INTERNAL)

    /**
     * This is a SERVER flag, but it is exposed as a ConfigurationValue, so it is read on demand.
     * It defaults to false.
     */
    val shouldBitrateCapOnAmazonDevices: ConfigurationValue<Boolean> = this.newBooleanConfigValue(
        "highFrameRateQualityConfig_shouldBitrateCapOnAmazonDevices",
        false,
        ConfigType.SERVER)
}
