/*
 * Holds high-frame-rate (HFR) quality settings and works out per-codec bitrate and resolution caps
 * for H.264 and H.265 streams. Dynamic caps and fallback state live in config values: update
 * methods, disableHFRPlaybackForPerfIssues, incrementHFRFallbackCount and the timestamp update
 * write them, and the getters read them on each call. Construction resets that state when the
 * clear-state marker changes. isHFRPlaybackAllowedByPerfEvaluator combines the evaluator flag with
 * a cooldown that grows with the fallback count. Registered listeners are told of cap changes
 * through broadcastBitrateCappingUpdate, and per-codec bitrate-to-resolution maps are kept in
 * concurrent maps.
 */
package com.amazon.avod.content.smoothstream.quality

import android.annotation.SuppressLint

import com.amazon.avod.media.ExternalFourCCMapper
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.VideoStreamType
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.util.PlayerDLog

import java.util.concurrent.ConcurrentHashMap

/**
 * Holder for the high frame rate quality related config and logic.
 */
class HighFrameRateQualityHolder(
        private val config: HighFrameRateQualityConfig = HighFrameRateQualityConfig,
        private val isAmazonDevice: Boolean = PlaybackConfig.getInstance().isAmazonDevice) : HighFrameRateQualityHolderInterface {

    /**
     * These values are copied from config once, when the holder is constructed, so later config
     * changes don't reach an existing instance.
     */
    override val minimumFrameRateRendererPerformanceEvaluation: Float = config.minimumFrameRateRendererPerformanceEvaluation
    override val isHFRPerformanceEvaluatorEnabled: Boolean = config.isHFRPerformanceEvaluatorEnabled
    /**
     * Lower bound used by isHighFrameRate.
     */
    private val highFrameRateThreshold: Float = config.highFrameRateThreshold
    override val shouldApplyDynamicQualityCap: Boolean = config.shouldApplyDynamicQualityCap
    /**
     * Acts as the uncapped ceiling: getBitrateCap uses it in place of the dynamic cap when dynamic
     * capping is off, and the reset writes it as the dynamic cap.
     */
    private val maxVideoBitrate: Int = 50000000
    override val shouldApplyHFRCappingLive: Boolean = config.shouldApplyHFRCappingLive
    override val shouldApplyHFRCappingNonLive: Boolean = config.shouldApplyHFRCappingNonLive
    override val shouldTrackFrameDropBurst: Boolean = config.shouldTrackFrameDropBurst
    override val burstFrameDropWindowLength: TimeSpan = config.burstFrameDropWindowLength
    override val burstFrameDropWindowThreshold: Int = config.burstFrameDropWindowThreshold
    override val burstFrameDropDetectionPercentage: Float = config.burstFrameDropDetectionPercentage
    override val shouldTrackFrameDropContinual: Boolean = config.shouldTrackFrameDropContinual
    override val continualFrameDropWindowLength: TimeSpan = config.continualFrameDropWindowLength
    override val continualFrameDropWindowThreshold: Int = config.continualFrameDropWindowThreshold
    override val continualFrameDropDetectionPercentage: Float = config.continualFrameDropDetectionPercentage
    override val isSDHighFrameRateFallbackAllowed: Boolean = config.isSDHighFrameRateFallbackAllowed
    override val shouldReportAllFrameDropAnomalies: Boolean = config.shouldReportAllFrameDropAnomalies
    override val isPlayerRestartOnHFRPerformanceAnomalyEnabled: Boolean = config.isPlayerRestartOnHFRPerformanceAnomalyEnabled
    override val shouldRestartPlayerOnHFRDynamicCapping: Boolean = config.shouldRestartPlayerOnHFRDynamicCapping
    override val isSFRFallbackEnabled: Boolean = config.isSFRFallbackEnabled
    override val minimumIntervalToRecordFrameDropAnomaly: TimeSpan = config.minimumIntervalToRecordFrameDropAnomaly
    override val shouldSFRFallbackWhenDecoderStalled: Boolean = config.shouldSFRFallbackWhenDecoderStalled

    /**
     * Duplicates are kept, so a listener registered twice gets update() twice per broadcast;
     * entries stay until clearBitrateCappingUpdateListenersList.
     */
    private val QUALITY_CAPPING_UPDATE_LISTENERS_LIST = mutableListOf<QualityCappingUpdateListener>()

    /**
     * Keyed by bitrate, so a second mapping for the same bitrate replaces the first.
     */
    override val avcBitrateResolutionMap: MutableMap<Int, VideoResolution> = ConcurrentHashMap<Int, VideoResolution>()
    override val hevcBitrateResolutionMap: MutableMap<Int, VideoResolution> = ConcurrentHashMap<Int, VideoResolution>()

    /**
     * Only returned to Amazon devices by getMaxAllowedHFRFallbacksBeforeBlocklisted.
     */
    private val maximumAllowedHFRFallbacksBeforeBlockListed: Int = config.maximumAllowedHFRFallbacksBeforeBlockListed.value

    /**
     * Backoff per recorded fallback; isHFRPlaybackAllowedByPerfEvaluator multiplies it by the
     * fallback count.
     */
    private val hfrFallbackBackoffTimeInMillis: Long = config.hfrFallbackBackoffTimeInMillis.value.totalMilliseconds
    /**
     * Runs on every construction, but the reset only happens when the stored marker differs from
     * clearStateConfig, so later constructions with the same marker keep the stored caps and
     * fallback state.
     */
    init {
        // We want to clear the dynamic capping configs only if the internal copy has not yet been created or internal copy doesn't match the cached value
        if (config.clearStateInternalConfig.value as String != config.clearStateConfig) {
            // Update the internal config first so that we don't clear it every time we re-init
            config.clearStateInternalConfig.updateValue(config.clearStateConfig)
            clearDynamicQualityCappingConfigs()
        }
    }

    /**
     * This is executed either when we update the clear state config
     * Or when we initialize the holder for the first time
     */
    private fun clearDynamicQualityCappingConfigs() {
        // Puts every piece of dynamic state back to its uncapped default. With the count and
        // timestamp at 0 the cooldown is 0, so isHFRPlaybackAllowedByPerfEvaluator returns true
        // again right after the reset.
        config.avcHfrDynamicStreamingBitrateCap.updateValue(maxVideoBitrate)
        config.hevcHfrDynamicStreamingBitrateCap.updateValue(maxVideoBitrate)
        config.avcHfrDynamicStreamingResolutionCap.updateValue("ULTRA_HD")
        config.hevcHfrDynamicStreamingResolutionCap.updateValue("ULTRA_HD")
        config.isHFRPlaybackAllowedByPerfEvaluator.updateValue(true)
        config.hfrFallbackCount.updateValue(0)
        config.timeStampOfLastHFRFallbackInMillis.updateValue(0L)
    }

    /**
     * Matches fourCC exactly against the H.264 and H.265 values, with no ExternalFourCCMapper
     * lookup as in the getters; any other codec is logged and ignored.
     */
    override fun updateBitrateCap(bitrateCap: Int, fourCC: String) {
        PlayerDLog.logf("HFRQuality performanceCappedBitrate $bitrateCap for $fourCC")
        if (fourCC == VideoStreamType.H264.fourCC) {
            config.avcHfrDynamicStreamingBitrateCap.updateValue(bitrateCap)
        } else if (fourCC == VideoStreamType.H265.fourCC) {
            config.hevcHfrDynamicStreamingBitrateCap.updateValue(bitrateCap)
        }
    }

    /**
     * Same exact-match codec dispatch as updateBitrateCap, without logging; other codecs are
     * dropped.
     */
    override fun addBitrateResolutionMapping(bitrate: Int, width: Int, height: Int, fourCC: String) {
        if (fourCC == VideoStreamType.H264.fourCC) {
            avcBitrateResolutionMap[bitrate] = VideoResolution(width, height)
        } else if (fourCC == VideoStreamType.H265.fourCC) {
            hevcBitrateResolutionMap[bitrate] = VideoResolution(width, height)
        }
    }

    /**
     * Stored as a plain string. getDynamicResolutionCap later parses it with
     * ResolutionBand.valueOf, so a string that is not a band name reads back as UNKNOWN.
     */
    override fun updateResolutionCap(resolutionCap: String, fourCC: String) {
        PlayerDLog.logf("HFRQuality performanceCappedResolution $resolutionCap for $fourCC")
        if (fourCC == VideoStreamType.H264.fourCC) {
            config.avcHfrDynamicStreamingResolutionCap.updateValue(resolutionCap)
        } else if (fourCC == VideoStreamType.H265.fourCC) {
            config.hevcHfrDynamicStreamingResolutionCap.updateValue(resolutionCap)
        }
    }

    /**
     * Returns the lower of the static cap and the dynamic cap, or of the static cap and
     * maxVideoBitrate when dynamic capping is off. Example: static 8000000 and dynamic 6000000
     * give 6000000; with dynamic capping off, min(8000000, 50000000) gives 8000000. Codecs other
     * than H.264 and H.265 give null.
     */
    override fun getBitrateCap(fourCC: String): Int? {
        val videoCodec = ExternalFourCCMapper.mapVideoCodecToStreamType(fourCC)
        return when (videoCodec) {
            VideoStreamType.H264 -> {
                val bitrateCap = if (shouldApplyDynamicQualityCap) config.avcHfrDynamicStreamingBitrateCap.value else maxVideoBitrate
                minOf(config.avcHfrStaticStreamingBitrateCap, bitrateCap)
            }
            VideoStreamType.H265 -> {
                val bitrateCap = if (shouldApplyDynamicQualityCap) config.hevcHfrDynamicStreamingBitrateCap.value else maxVideoBitrate
                minOf(config.hevcHfrStaticStreamingBitrateCap, bitrateCap)
            }
            else -> null
        }
    }

    /**
     * Parses the static band name from config. An unknown codec gives UNKNOWN directly, and a name
     * that is not a ResolutionBand is logged and also gives UNKNOWN.
     */
    override fun getStaticResolutionCap(fourCC: String): VideoResolution.ResolutionBand {
        val videoCodec = ExternalFourCCMapper.mapVideoCodecToStreamType(fourCC)
        val resolutionCap: String? = when (videoCodec) {
            VideoStreamType.H264 -> config.avcHfrStaticStreamingResolutionCap
            VideoStreamType.H265 -> config.hevcHfrStaticStreamingResolutionCap
            else -> null
        }
        return try {
            if (resolutionCap != null) VideoResolution.ResolutionBand.valueOf(resolutionCap) else VideoResolution.ResolutionBand.UNKNOWN
        } catch (e: IllegalArgumentException) {
            PlayerDLog.exceptionf(e, "No valid mapping for given resolution $resolutionCap")
            VideoResolution.ResolutionBand.UNKNOWN
        }
    }

    /**
     * Reads the config value on each call, so a cap set through updateResolutionCap shows up at
     * once. Parse failures fall back to UNKNOWN, as in getStaticResolutionCap.
     */
    override fun getDynamicResolutionCap(fourCC: String): VideoResolution.ResolutionBand {
        val videoCodec = ExternalFourCCMapper.mapVideoCodecToStreamType(fourCC)
        val resolutionCapConfig = when (videoCodec) {
            VideoStreamType.H264 -> config.avcHfrDynamicStreamingResolutionCap
            VideoStreamType.H265 -> config.hevcHfrDynamicStreamingResolutionCap
            else -> null
        }
        return try {
            if (resolutionCapConfig != null) VideoResolution.ResolutionBand.valueOf(resolutionCapConfig.value as String) else VideoResolution.ResolutionBand.UNKNOWN
        } catch (e: IllegalArgumentException) {
            PlayerDLog.exceptionf(e, "No valid mapping for given resolution $resolutionCapConfig")
            VideoResolution.ResolutionBand.UNKNOWN
        }
    }

    /**
     * HFR is allowed only if the evaluator flag is set and the cooldown since the last fallback
     * has passed. Example: count 2 with a 600000 ms backoff needs 1200000 ms after the stored
     * timestamp; count 0 needs no wait. The count and timestamp change only through
     * incrementHFRFallbackCount and updateTimestampOfLastHFRFallbackToNow.
     */
    override fun isHFRPlaybackAllowedByPerfEvaluator(): Boolean {
        val currentTime = System.currentTimeMillis()
        val cooldownPeriod = config.hfrFallbackCount.value * hfrFallbackBackoffTimeInMillis
        val timeStampOfLastFallback = config.timeStampOfLastHFRFallbackInMillis.value
        val isCooledOff = currentTime >= timeStampOfLastFallback + cooldownPeriod

        return config.isHFRPlaybackAllowedByPerfEvaluator.value && isCooledOff
    }

    /**
     * Uses wall-clock time, the same clock isHFRPlaybackAllowedByPerfEvaluator compares against.
     */
    override fun updateTimestampOfLastHFRFallbackToNow() {
        config.timeStampOfLastHFRFallbackInMillis.updateValue(System.currentTimeMillis())
    }

    /**
     * Only reports the limit. incrementHFRFallbackCount does not compare against it.
     */
    override fun getMaxAllowedHFRFallbacksBeforeBlocklisted(): Int {
        // Non-Amazon devices get a single HFR fallback before being blocklisted
        if (isAmazonDevice) {
            return maximumAllowedHFRFallbacksBeforeBlockListed
        }
        return 1
    }

    /**
     * The new count also lengthens the next cooldown in isHFRPlaybackAllowedByPerfEvaluator.
     */
    override fun incrementHFRFallbackCount(): Int {
        val newFallbackCount = config.hfrFallbackCount.value + 1
        config.hfrFallbackCount.updateValue(newFallbackCount)
        return newFallbackCount
    }

    /**
     * Inclusive: a frame rate equal to the threshold counts as high frame rate.
     */
    override fun isHighFrameRate(givenFrameRate: Float): Boolean {
        return givenFrameRate >= highFrameRateThreshold
    }

    @SuppressLint("NewApi")
    override fun broadcastBitrateCappingUpdate() {
        // Calls listeners in registration order on the caller's thread.
        for (listener in QUALITY_CAPPING_UPDATE_LISTENERS_LIST) {
            listener.update()
        }
    }

    override fun clearBitrateCappingUpdateListenersList() {
        QUALITY_CAPPING_UPDATE_LISTENERS_LIST.clear()
    }

    /**
     * Empties both codec maps. Caps and listeners are left as they are.
     */
    override fun clearBitrateResolutionMapping() {
        avcBitrateResolutionMap.clear()
        hevcBitrateResolutionMap.clear()
    }

    override fun registerBitrateCappingUpdateListener(listener: QualityCappingUpdateListener) {
        QUALITY_CAPPING_UPDATE_LISTENERS_LIST.add(listener)
    }

    /**
     * Within this class, only the clear-state reset sets this flag back to true.
     */
    override fun disableHFRPlaybackForPerfIssues() {
        config.isHFRPlaybackAllowedByPerfEvaluator.updateValue(false)
    }

    /**
     * Non-Amazon devices are capped unconditionally, and Amazon devices follow the config flag.
     */
    override fun shouldPerformBitrateCapping(): Boolean {
        return if (isAmazonDevice) config.shouldBitrateCapOnAmazonDevices.value else true
    }
}
