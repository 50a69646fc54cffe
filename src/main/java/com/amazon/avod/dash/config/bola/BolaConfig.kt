/*
 * Exposes BOLA tuning settings as a singleton implementing BolaConfigInterface, with each property
 * backed by a named configuration key and a default passed to one of MediaConfigBase's typed
 * factories. Every property reads its value once, while the object is initialized, so each field
 * holds a snapshot fixed from first access onward. Enum settings reach the interface as a constant
 * name, and some also as an ordinal. The two strategy settings turn the stored name back into an
 * ordinal and fall back to the default if that fails. Properties initialize top to bottom, so each
 * derived property depends on the ones declared above it.
 */
package com.amazon.avod.dash.config.bola

import amazon.android.config.ConfigurationValue

import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy
import com.amazon.avod.content.dash.quality.heuristic.bola.BolaConfigInterface
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.util.PlayerDLog

import java.util.concurrent.TimeUnit

/**
 * Configuration settings for BOLA.
 */
object BolaConfig : MediaConfigBase(), BolaConfigInterface {
    /** Default bitrate algorithm to use. */
    val algorithm: ConfigurationValue<BolaAlgorithm> = newEnumConfigValue("playback_bolaAlgorithm", BolaAlgorithm.DYNAMIC_TRADE_OFF_FACTOR, BolaAlgorithm::class.java)

    /**
     * This is derived from algorithm, which must stay declared above it: object properties
     * initialize in source order, so an earlier read would find a null reference. With the default
     * configuration this yields "DYNAMIC_TRADE_OFF_FACTOR".
     */
    override val bolaAlgorithm: String = algorithm.value.name

    /**
     * The ordinal follows the declaration order of BolaAlgorithm's constants. Reordering or
     * inserting constants there changes the index consumers receive, even when the configured name
     * stays the same.
     */
    override val bolaAlgorithmIndex: Int = algorithm.value.ordinal

    /**
     * Each setting below calls .value during initialization, and the second factory argument is
     * the default. For example, this field is 0.0f unless the key supplies another float.
     */
    override val bufferScaler: Float = newFloatConfigValue("playback_bolaBufferScaler", 0.0f).value

    override val tradeOffFactor: Float = newFloatConfigValue("playback_bolaTradeOffFactor", 10.0f).value

    override val bufferLowWatermarkSeconds: Float = newFloatConfigValue("playback_bolaBufferLowWatermarkSeconds", 6.0f).value

    override val bufferHighWatermarkSeconds: Float = newFloatConfigValue("playback_bolaBufferHighWatermarkSeconds", 20.0f).value

    override val transientStateBufferThresholdSeconds: Float = newFloatConfigValue("playback_bolaTransientStateBufferThresholdSeconds", 4.0f).value

    /**
     * This key uses the playback_ prefix without bola, unlike most keys here. Any override must
     * match the key exactly as written.
     */
    override val minAbandonBitratePercent: Float = newFloatConfigValue("playback_minAbandonBitratePercent", 0.0f).value

    override val abandonGoodnessValueThreshold: Float = newFloatConfigValue("playback_bolaAbandonGoodnessValueThreshold", 0.5f).value

    override val startupBitratePercent: Float = newFloatConfigValue("playback_bolaStartupBitratePercent", 0.5f).value

    override val rampUpGoodnessValueFactor: Float = newFloatConfigValue("playback_bolaRampUpGoodnessValueFactor", 0.95f).value

    /**
     * This is an Int setting, so its default of 2 is a whole count rather than a scale factor.
     */
    override val maxRampUpQualityLevel: Int = newIntConfigValue("playback_bolaMaxRampUpQualityLevel", 2).value

    override val transientClipMaxDurationFactor: Float = newFloatConfigValue("playback_bolaTransientClipMaxDurationFactor", 0.99f).value

    override val transientBufferDurationIncrementScaleFactor: Float = newFloatConfigValue("playback_bolaTransientBufferDurationIncrementScaleFactor", 0.9f).value

    override val lowTransientBufferDurationIncrementScaleFactor: Float = newFloatConfigValue("playback_bolaLowTransientBufferDurationIncrementScaleFactor", 0.7f).value

    override val lowestBitrateScaleFactor: Float = newFloatConfigValue("playback_bolaLowestBitrateScaleFactor", 3.0f).value

    override val scalerThroughputEstimateInRDP: Float = newFloatConfigValue("playback_bolaScalerThroughputEstimateInRDP", 0.5f).value

    override val maxAvailableBufferDurationScaleFactorLow: Float = newFloatConfigValue("playback_bolaMaxAvailableBufferDurationScaleFactorLow", 1.0f).value

    override val maxAvailableBufferDurationScaleFactorHigh: Float = newFloatConfigValue("playback_bolaMaxAvailableBufferDurationScaleFactorHigh", 1.0f).value

    override val shouldCompensateMaxBufferForBufferingDelay: Boolean = newBooleanConfigValue("playback_bolaShouldCompensateMaxBufferForBufferingDelay", false).value

    override val shouldCompensateMaxBufferForStartupDelay: Boolean = newBooleanConfigValue("playback_bolaShouldCompensateMaxBufferForStartupDelay", false).value

    override val shouldCompensateForDownloaderStall: Boolean = newBooleanConfigValue("playback_bolaShouldCompensateForDownloaderStall", false).value

    override val maxNumCancellationsPerFragment: Int = newIntConfigValue("playback_bolaMaxNumCancellationsPerFragment", 1).value

    override val shouldAllowAggressiveRDPForLowBuffer: Boolean = newBooleanConfigValue("playback_bolaShouldAllowAggressiveRDPForLowBuffer", false).value

    override val shouldUseThroughputEstimateInRDP: Boolean = newBooleanConfigValue("playback_bolaShouldUseThroughputEstimateInRDP", false).value

    override val shouldAdjustBufferLowWatermarkForCVBR: Boolean = newBooleanConfigValue("playback_bolaShouldAdjustBufferLowWatermarkForCVBR", false).value

    override val scalerThroughputEstimateInGetBolaBitRate: Float = newFloatConfigValue("playback_bolaScalerThroughputEstimateInGetBolaBitRate", 0.9f).value

    override val shouldUseThroughputEstimateInGetBolaBitRate: Boolean = newBooleanConfigValue("playback_bolaShouldUseThroughputEstimateInGetBolaBitRate", false).value

    override val bufferLowWatermarkSecondsForLowTransient: Float = newFloatConfigValue("playback_bolaBufferLowWatermarkSecondsForLowTransient", 6.0f).value

    override val shouldAdjustBufferLowWatermarkForLowTransient: Boolean = newBooleanConfigValue("playback_bolaShouldAdjustBufferLowWatermarkForLowTransient", false).value

    override val shouldUseRealBufferForTimeoutCalculation: Boolean = newBooleanConfigValue("playback_bolaShouldUseRealBufferForTimeoutCalculation", false).value

    override val reservedBandwidthForAudioBitsPerSecond: Float = newFloatConfigValue("playback_bolaReservedBandwidthForAudioBitsPerSecond", 0.0f).value

    override val shouldSwitchHybridBolaOnTransientStates: Boolean = newBooleanConfigValue("playback_bolaShouldSwitchHybridBolaOnTransientStates", false).value

    override val scalerThroughputEstimateInGetBolaBitRateLowTransient: Float = newFloatConfigValue("playback_bolaScalerThroughputEstimateInGetBolaBitRateLowTransient", 0.9f).value

    override val audioSubtitleConcurrentDownloadRequests: Int = newIntConfigValue("playback_bolaAudioSubtitleConcurrentDownloadRequests", 1).value

    override val videoConcurrentDownloadRequests: Int = newIntConfigValue("playback_bolaVideoConcurrentDownloadRequests", 1).value

    override val numberOfFutureFragmentsToCheck: Int = newIntConfigValue("playback_bolaNumberOfFutureFragmentsToCheck", 1).value

    /**
     * Time settings use newTimeConfigurationValue with a TimeSpan default and
     * TimeUnit.MILLISECONDS, then reduce to totalMilliseconds as a Long. With the default, this
     * field is 3000L.
     */
    override val audioSubtitleDownloadTimeoutMillis: Long = newTimeConfigurationValue("playback_bolaAudioSubtitleDownloadTimeoutMillis", TimeSpan.fromMilliseconds(3000L), TimeUnit.MILLISECONDS).value.totalMilliseconds

    override val minVideoDownloadTimeoutMillis: Long = newTimeConfigurationValue("playback_bolaMinVideoDownloadTimeoutMillis", TimeSpan.fromMilliseconds(2500L), TimeUnit.MILLISECONDS).value.totalMilliseconds

    /**
     * The defaults give 2500L for the minimum and 7000L for the maximum, so the minimum stays
     * below the maximum unless configuration changes one of them.
     */
    override val maxVideoDownloadTimeoutMillis: Long = newTimeConfigurationValue("playback_bolaMaxVideoDownloadTimeoutMillis", TimeSpan.fromMilliseconds(7000L), TimeUnit.MILLISECONDS).value.totalMilliseconds

    override val videoDownloadReservedTimeMillis: Long = newTimeConfigurationValue("playback_bolaVideoDownloadReservedTimeMillis", TimeSpan.fromMilliseconds(2000L), TimeUnit.MILLISECONDS).value.totalMilliseconds

    override val videoDownloadTimeoutWhenNotPlayingMillis: Long = newTimeConfigurationValue("playback_bolaVideoDownloadTimeoutWhenNotPlayingMillis", TimeSpan.fromMilliseconds(6000L), TimeUnit.MILLISECONDS).value.totalMilliseconds

    override val fragmentSizeOverhead: Float = newFloatConfigValue("playback_bolaFragmentSizeOverhead", 1.3f).value

    /**
     * Like minAbandonBitratePercent, this key lacks the bola segment. Unlike most flags here, its
     * default is true.
     */
    override val shouldResetStateVariablesOnResume: Boolean = newBooleanConfigValue("playback_shouldResetStateVariablesOnResume", true).value

    /**
     * The enum is stored by name to satisfy the String member of the interface. With the default
     * this is "BUFFERED_DURATION", and the validated ordinal below is derived from it.
     */
    override val timeoutCalculationStrategy: String = newEnumConfigValue("playback_bolaTimeoutCalculationStrategy", TimeoutStrategy.BUFFERED_DURATION, TimeoutStrategy::class.java).value.name

    // Ordinal of the configured strategy, falling back to the default if the name does not map.
    override val validatedTimeoutCalculationStrategy: Int = try {
        // valueOf round-trips the name produced just above. This property must stay after
        // timeoutCalculationStrategy for the same initialization-order reason as bolaAlgorithm.
        TimeoutStrategy.valueOf(timeoutCalculationStrategy).ordinal
    } catch (e: IllegalArgumentException) {
        // If the name matches no constant, valueOf throws IllegalArgumentException. The exception
        // is logged rather than rethrown, so this property does not abort initialization of the
        // object.
        PlayerDLog.exceptionf(e, "Not valid TimeoutStrategy mapping; fallback to default")
        // The fallback is the same constant used as the configuration default, so the result
        // matches the unconfigured case.
        TimeoutStrategy.BUFFERED_DURATION.ordinal
    }

    /**
     * This key starts with playback_Bola, with a capital B, unlike the other keys here. Any
     * override must use that exact spelling.
     */
    override val reviewDownloadProgressStrategy: String = newEnumConfigValue("playback_BolaReviewDownloadProgressStrategy", ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS, ReviewDownloadProgressStrategy::class.java).value.name

    // Ordinal of the configured strategy, falling back to the default if the name does not map.
    override val validatedReviewDownloadProgressStrategy: Int = try {
        // This follows the same name-to-ordinal round trip as the timeout strategy. The ordinal
        // depends on the declaration order of ReviewDownloadProgressStrategy's constants.
        ReviewDownloadProgressStrategy.valueOf(reviewDownloadProgressStrategy).ordinal
    } catch (e: IllegalArgumentException) {
        PlayerDLog.exceptionf(e, "Not valid ReviewDownloadProgressStrategy mapping; fallback to default")
        // If the name did not map, consumers get the ordinal of EARLY_REVIEW_DOWNLOAD_PROGRESS,
        // the same constant used as the configuration default.
        ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS.ordinal
    }
}
