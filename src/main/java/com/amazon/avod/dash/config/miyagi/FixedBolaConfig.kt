/*
 * Builds a BOLA tuning configuration in which each directly configurable value is looked up under
 * a "bola_" key through the typed getters inherited from HeuristicsConfigBase, with the matching
 * value of the wrapped bolaConfig passed as the default argument. The three maps go only to the
 * base class constructor, and the shown code never reads them itself. Every property is a stored
 * value computed once during construction, in declaration order, so the object holds the values
 * resolved at that moment. Three properties are derived rather than looked up: each converts an
 * already-resolved string into an enum ordinal, so each must stay declared below the string it
 * reads.
 */
package com.amazon.avod.dash.config.miyagi

import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy
import com.amazon.avod.content.dash.quality.heuristic.bola.BolaConfigInterface
import com.amazon.avod.dash.config.bola.BolaAlgorithm
import com.amazon.avod.util.PlayerDLog

/**
 * A wrapper class that allows us to override certain Bola config via Miyagi, but still conform to the
 * BolaConfigInterface.
 */
class FixedBolaConfig(
        debugValues: Map<String, String>,
        sessionValues: Map<String, String>,
        appLoadValues: Map<String, String>,
        bolaConfig: BolaConfigInterface)
            : HeuristicsConfigBase(debugValues, sessionValues, appLoadValues), BolaConfigInterface {

    /**
     * Declared before bolaAlgorithmIndex because that initializer reads this value; Kotlin runs
     * property initializers top to bottom, so moving the index above this line would make it read
     * an uninitialized field.
     */
    override val bolaAlgorithm: String = getStringConfigValue("bola_algorithm", bolaConfig.bolaAlgorithm)

    /**
     * Holds the ordinal of whatever BolaAlgorithm constant validateNameWithDefault returns for the
     * resolved name. The integer therefore depends on the declaration order of BolaAlgorithm, and
     * reordering its constants changes the number consumers receive even when the name is the
     * same.
     */
    override val bolaAlgorithmIndex: Int = BolaAlgorithm.validateNameWithDefault(bolaAlgorithm).ordinal

    override val bufferScaler: Float =
            getFloatConfigValue("bola_bufferScaler", bolaConfig.bufferScaler)

    override val tradeOffFactor: Float =
            getFloatConfigValue("bola_tradeOffFactor", bolaConfig.tradeOffFactor)

    /**
     * The low and high watermarks are resolved independently, and nothing here checks that low
     * stays at or below high, so overriding only one of them can leave the pair inverted.
     */
    override val bufferLowWatermarkSeconds: Float =
            getFloatConfigValue(
                    "bola_bufferLowWatermarkSeconds",
                    bolaConfig.bufferLowWatermarkSeconds)

    override val bufferHighWatermarkSeconds: Float =
            getFloatConfigValue(
                    "bola_bufferHighWatermarkSeconds",
                    bolaConfig.bufferHighWatermarkSeconds)

    override val transientStateBufferThresholdSeconds: Float =
            getFloatConfigValue(
                    "bola_transientStateBufferThresholdSeconds",
                    bolaConfig.transientStateBufferThresholdSeconds)

    /**
     * Float settings pass through getFloatConfigValue as given; no clamping to a percentage or
     * other range happens in this class.
     */
    override val minAbandonBitratePercent: Float =
            getFloatConfigValue(
                    "bola_minAbandonBitratePercent", bolaConfig.minAbandonBitratePercent)

    override val abandonGoodnessValueThreshold: Float =
            getFloatConfigValue(
                    "bola_abandonGoodnessValueThreshold",
                    bolaConfig.abandonGoodnessValueThreshold)

    override val startupBitratePercent: Float =
            getFloatConfigValue("bola_startupBitratePercent", bolaConfig.startupBitratePercent)

    override val rampUpGoodnessValueFactor: Float =
            getFloatConfigValue("bola_rampUpGoodnessValueFactor", bolaConfig.rampUpGoodnessValueFactor)

    /**
     * Integer settings are taken as resolved, with no range check here, so a zero or negative
     * override reaches the algorithm unchanged.
     */
    override val maxRampUpQualityLevel: Int =
            getIntegerConfigValue("bola_maxRampUpQualityLevel", bolaConfig.maxRampUpQualityLevel)

    override val transientClipMaxDurationFactor: Float =
            getFloatConfigValue(
                    "bola_transientClipMaxDurationFactor",
                    bolaConfig.transientClipMaxDurationFactor)

    override val transientBufferDurationIncrementScaleFactor: Float =
            getFloatConfigValue(
                    "bola_transientBufferDurationIncrementScaleFactor",
                    bolaConfig.transientBufferDurationIncrementScaleFactor)

    override val lowTransientBufferDurationIncrementScaleFactor: Float =
            getFloatConfigValue(
                    "bola_lowTransientBufferDurationIncrementScaleFactor",
                    bolaConfig.lowTransientBufferDurationIncrementScaleFactor)

    override val lowestBitrateScaleFactor: Float = getFloatConfigValue("bola_lowestBitrateScaleFactor", bolaConfig.lowestBitrateScaleFactor)

    override val scalerThroughputEstimateInRDP: Float =
            getFloatConfigValue(
                    "bola_scalerThroughputEstimateInRDP",
                    bolaConfig.scalerThroughputEstimateInRDP)

    override val maxAvailableBufferDurationScaleFactorLow: Float =
            getFloatConfigValue(
                    "bola_maxAvailableBufferDurationScaleFactorLow",
                    bolaConfig.maxAvailableBufferDurationScaleFactorLow)

    override val maxAvailableBufferDurationScaleFactorHigh: Float =
            getFloatConfigValue(
                    "bola_maxAvailableBufferDurationScaleFactorHigh",
                    bolaConfig.maxAvailableBufferDurationScaleFactorHigh)

    override val shouldCompensateMaxBufferForBufferingDelay: Boolean =
            getBooleanConfigValue(
                    "bola_shouldCompensateMaxBufferForBufferingDelay",
                    bolaConfig.shouldCompensateMaxBufferForBufferingDelay)

    override val shouldCompensateMaxBufferForStartupDelay: Boolean =
            getBooleanConfigValue(
                    "bola_shouldCompensateMaxBufferForStartupDelay",
                    bolaConfig.shouldCompensateMaxBufferForStartupDelay)

    override val shouldCompensateForDownloaderStall: Boolean =
            getBooleanConfigValue(
                    "bola_shouldCompensateForDownloaderStall",
                    bolaConfig.shouldCompensateForDownloaderStall)

    /**
     * Resolved like the other integers, so a zero or negative override is not rejected here.
     */
    override val maxNumCancellationsPerFragment: Int =
            getIntegerConfigValue(
                    "bola_maxNumCancellationsPerFragment",
                    bolaConfig.maxNumCancellationsPerFragment)

    override val shouldAllowAggressiveRDPForLowBuffer: Boolean =
            getBooleanConfigValue(
                    "bola_shouldAllowAggressiveRDPForLowBuffer",
                    bolaConfig.shouldAllowAggressiveRDPForLowBuffer)

    /**
     * The lookup key ends in "2" while the property name does not, so an override must use the
     * suffixed key; a value stored under "bola_shouldUseThroughputEstimateInRDP" is not read by
     * this property.
     */
    override val shouldUseThroughputEstimateInRDP: Boolean =
            getBooleanConfigValue(
                    "bola_shouldUseThroughputEstimateInRDP2",
                    bolaConfig.shouldUseThroughputEstimateInRDP)

    override val shouldAdjustBufferLowWatermarkForCVBR: Boolean =
            getBooleanConfigValue(
                    "bola_shouldAdjustBufferLowWatermarkForCVBR",
                    bolaConfig.shouldAdjustBufferLowWatermarkForCVBR)

    override val scalerThroughputEstimateInGetBolaBitRate: Float =
            getFloatConfigValue(
                    "bola_scalerThroughputEstimateInGetBolaBitRate",
                    bolaConfig.scalerThroughputEstimateInGetBolaBitRate)

    override val shouldUseThroughputEstimateInGetBolaBitRate: Boolean =
            getBooleanConfigValue(
                    "bola_shouldUseThroughputEstimateInGetBolaBitRate",
                    bolaConfig.shouldUseThroughputEstimateInGetBolaBitRate)

    /**
     * Resolved separately from bufferLowWatermarkSeconds; no relation between the two is enforced
     * in this class.
     */
    override val bufferLowWatermarkSecondsForLowTransient: Float =
            getFloatConfigValue(
                    "bola_bufferLowWatermarkSecondsForLowTransient",
                    bolaConfig.bufferLowWatermarkSecondsForLowTransient)

    override val reservedBandwidthForAudioBitsPerSecond: Float =
            getFloatConfigValue(
                    "bola_reservedBandwidthForAudioBitsPerSecond",
                    bolaConfig.reservedBandwidthForAudioBitsPerSecond)

    override val shouldAdjustBufferLowWatermarkForLowTransient: Boolean =
            getBooleanConfigValue(
                    "bola_shouldAdjustBufferLowWatermarkForLowTransient",
                    bolaConfig.shouldAdjustBufferLowWatermarkForLowTransient)

    override val shouldUseRealBufferForTimeoutCalculation: Boolean =
            getBooleanConfigValue(
                    "bola_shouldUseRealBufferForTimeoutCalculation",
                    bolaConfig.shouldUseRealBufferForTimeoutCalculation
            )

    override val shouldSwitchHybridBolaOnTransientStates: Boolean =
            getBooleanConfigValue(
                    "bola_shouldSwitchHybridBolaOnTransientStates",
                    bolaConfig.shouldSwitchHybridBolaOnTransientStates
            )

    override val scalerThroughputEstimateInGetBolaBitRateLowTransient: Float =
            getFloatConfigValue(
                    "bola_scalerThroughputEstimateInGetBolaBitRateLowTransient",
                    bolaConfig.scalerThroughputEstimateInGetBolaBitRateLowTransient
            )

    /**
     * The audio/subtitle and video request counts are resolved on their own, with no bounds or
     * combined limit applied here.
     */
    override val audioSubtitleConcurrentDownloadRequests: Int =
            getIntegerConfigValue(
                    "bola_audioSubtitleConcurrentDownloadRequests",
                    bolaConfig.audioSubtitleConcurrentDownloadRequests
            )

    override val videoConcurrentDownloadRequests: Int =
            getIntegerConfigValue(
                    "bola_videoConcurrentDownloadRequests",
                    bolaConfig.videoConcurrentDownloadRequests
            )

    override val numberOfFutureFragmentsToCheck: Int =
            getIntegerConfigValue(
                    "bola_numberOfFutureFragmentsToCheck",
                    bolaConfig.numberOfFutureFragmentsToCheck
            )

    /**
     * Millisecond timeouts use getLongConfigValue, so their override values are read as Long
     * rather than Int.
     */
    override val audioSubtitleDownloadTimeoutMillis: Long =
            getLongConfigValue(
                    "bola_audioSubtitleDownloadTimeoutMillis",
                    bolaConfig.audioSubtitleDownloadTimeoutMillis
            )

    /**
     * The minimum and maximum video timeouts are resolved separately, and nothing here keeps the
     * minimum at or below the maximum.
     */
    override val minVideoDownloadTimeoutMillis: Long =
            getLongConfigValue(
                    "bola_minVideoDownloadTimeoutMillis",
                    bolaConfig.minVideoDownloadTimeoutMillis
            )

    override val maxVideoDownloadTimeoutMillis: Long =
            getLongConfigValue(
                    "bola_maxVideoDownloadTimeoutMillis",
                    bolaConfig.maxVideoDownloadTimeoutMillis
            )

    override val videoDownloadReservedTimeMillis: Long =
            getLongConfigValue(
                    "bola_videoDownloadReservedTimeMillis",
                    bolaConfig.videoDownloadReservedTimeMillis
            )

    /**
     * Resolved independently of the min and max video timeouts above; this class does not relate
     * it to them.
     */
    override val videoDownloadTimeoutWhenNotPlayingMillis: Long =
            getLongConfigValue(
                    "bola_videoDownloadTimeoutWhenNotPlayingMillis",
                    bolaConfig.videoDownloadTimeoutWhenNotPlayingMillis
            )

    override val fragmentSizeOverhead: Float =
            getFloatConfigValue(
                    "bola_fragmentSizeOverhead",
                    bolaConfig.fragmentSizeOverhead
            )

    override val shouldResetStateVariablesOnResume: Boolean =
            getBooleanConfigValue(
                    "bola_shouldResetStateVariablesOnResume",
                    bolaConfig.shouldResetStateVariablesOnResume
            )

    /**
     * Kept as the raw resolved string; validatedTimeoutCalculationStrategy below reads it, so this
     * declaration must stay above that property.
     */
    override val timeoutCalculationStrategy: String =
            getStringConfigValue(
                    "bola_timeoutCalculationStrategy",
                    bolaConfig.timeoutCalculationStrategy
            )

    /**
     * Converts the strategy name to an enum ordinal once, at construction. For example,
     * "BUFFERED_DURATION" yields that constant's ordinal, while "buffered_duration" or a
     * misspelling makes valueOf throw and the fallback supplies the same BUFFERED_DURATION
     * ordinal.
     */
    override val validatedTimeoutCalculationStrategy: Int =
        try {
            // Enum valueOf matches constant names exactly and case-sensitively, with no trimming,
            // so surrounding spaces in an override also cause the fallback.
            TimeoutStrategy.valueOf(timeoutCalculationStrategy).ordinal
        } catch (e: IllegalArgumentException) {
            // Logs the failure together with its exception, and construction continues with the
            // default instead of propagating the error.
            PlayerDLog.exceptionf(e, "Not valid TimeoutStrategy mapping; fallback to default")
            // An ordinal, so the stored integer shifts if the constants of TimeoutStrategy are
            // reordered.
            TimeoutStrategy.BUFFERED_DURATION.ordinal
        }

    /**
     * Raw resolved name, read by validatedReviewDownloadProgressStrategy below, so it must stay
     * declared above that property.
     */
    override val reviewDownloadProgressStrategy: String =
            getStringConfigValue(
                    "bola_reviewDownloadProgressStrategy",
                    bolaConfig.reviewDownloadProgressStrategy
            )

    /**
     * Same conversion rule as the timeout strategy: an exact constant name gives its ordinal, and
     * any other string is logged and replaced by the EARLY_REVIEW_DOWNLOAD_PROGRESS ordinal.
     */
    override val validatedReviewDownloadProgressStrategy: Int =
        try {
            // Only IllegalArgumentException, which valueOf throws for an unknown name, is caught
            // here; the catch handles no other exception type.
            ReviewDownloadProgressStrategy.valueOf(reviewDownloadProgressStrategy).ordinal
        } catch (e: IllegalArgumentException) {
            PlayerDLog.exceptionf(e, "Not valid ReviewDownloadProgressStrategy mapping; fallback to default")
            // An ordinal, so the value depends on the declaration order within
            // ReviewDownloadProgressStrategy.
            ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS.ordinal
        }
}
