/*
 * Defines the contract that playback code uses for HFR quality state: read-only tuning values,
 * per-codec bitrate-to-resolution maps, setters and getters for bitrate and resolution caps keyed
 * by a fourCC string, fallback bookkeeping, and a listener registry for cap changes. In the
 * implementation shown, caps and fallback state are kept in config values, so they are shared by
 * every instance that reads the same config.
 */
package com.amazon.avod.content.smoothstream.quality

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution

interface HighFrameRateQualityHolderInterface {

    val minimumFrameRateRendererPerformanceEvaluation: Float

    val isHFRPerformanceEvaluatorEnabled: Boolean

    val shouldApplyDynamicQualityCap: Boolean

    val shouldApplyHFRCappingLive: Boolean

    val shouldApplyHFRCappingNonLive: Boolean

    val shouldTrackFrameDropBurst: Boolean

    val burstFrameDropWindowLength: TimeSpan

    val burstFrameDropWindowThreshold: Int

    val burstFrameDropDetectionPercentage: Float

    val shouldTrackFrameDropContinual: Boolean

    val continualFrameDropWindowLength: TimeSpan

    val continualFrameDropWindowThreshold: Int

    val continualFrameDropDetectionPercentage: Float

    val isSDHighFrameRateFallbackAllowed: Boolean

    val shouldReportAllFrameDropAnomalies: Boolean

    val isPlayerRestartOnHFRPerformanceAnomalyEnabled: Boolean

    val shouldRestartPlayerOnHFRDynamicCapping: Boolean

    val isSFRFallbackEnabled: Boolean

    val minimumIntervalToRecordFrameDropAnomaly: TimeSpan

    val shouldSFRFallbackWhenDecoderStalled: Boolean

    /**
     * Exposed as mutable, so callers can change entries directly as well as through
     * addBitrateResolutionMapping and clearBitrateResolutionMapping.
     */
    val avcBitrateResolutionMap: MutableMap<Int, VideoResolution>

    val hevcBitrateResolutionMap: MutableMap<Int, VideoResolution>

    fun isHighFrameRate(givenFrameRate: Float): Boolean

    fun clearBitrateCappingUpdateListenersList()

    fun registerBitrateCappingUpdateListener(listener: QualityCappingUpdateListener)

    fun broadcastBitrateCappingUpdate()

    fun updateBitrateCap(bitrateCap: Int, fourCC: String)

    fun updateResolutionCap(resolutionCap: String, fourCC: String)

    /**
     * Null means the codec has no HFR bitrate cap, for example any codec other than H.264 or
     * H.265.
     */
    fun getBitrateCap(fourCC: String): Int?

    fun getStaticResolutionCap(fourCC: String): VideoResolution.ResolutionBand

    fun getDynamicResolutionCap(fourCC: String): VideoResolution.ResolutionBand

    /**
     * True only when HFR is not disabled and the backoff since the last fallback has run out.
     */
    fun isHFRPlaybackAllowedByPerfEvaluator(): Boolean

    fun disableHFRPlaybackForPerfIssues()

    fun updateTimestampOfLastHFRFallbackToNow()

    fun getMaxAllowedHFRFallbacksBeforeBlocklisted(): Int

    fun addBitrateResolutionMapping(bitrate: Int, width: Int, height: Int, fourCC: String)

    /**
     * Returns the updated count, so the caller can compare it with
     * getMaxAllowedHFRFallbacksBeforeBlocklisted.
     */
    fun incrementHFRFallbackCount(): Int

    fun shouldPerformBitrateCapping(): Boolean

    fun clearBitrateResolutionMapping()
}
