/*
 * Declares the read-only settings used by the Bola quality heuristic: download timeouts, RDP
 * abandonment rules, Bola bitrate choice, utility scaling, buffer watermarks and scale factors,
 * transient-state tuning, concurrent download limits and cancellation strategies. Only getters are
 * declared, so each implementer decides whether a value is fixed or recomputed on every read.
 */
package com.amazon.avod.content.dash.quality.heuristic.bola

interface BolaConfigInterface {
    //Timeout Params
    val videoDownloadReservedTimeMillis: Long
    /**
     * All timeout values here are in milliseconds, as their names state.
     */
    val minVideoDownloadTimeoutMillis: Long
    val maxVideoDownloadTimeoutMillis: Long
    val videoDownloadTimeoutWhenNotPlayingMillis: Long
    val audioSubtitleDownloadTimeoutMillis: Long

    //RDP Params
    val minAbandonBitratePercent: Float
    /**
     * Buffer durations across this interface are in seconds, while bitrate limits are given as
     * percents or plain scale factors.
     */
    val bufferLowWatermarkSeconds: Float
    val abandonGoodnessValueThreshold: Float
    val maxNumCancellationsPerFragment: Int
    val numberOfFutureFragmentsToCheck: Int
    val transientStateBufferThresholdSeconds: Float
    val shouldUseThroughputEstimateInRDP: Boolean
    val scalerThroughputEstimateInRDP: Float
    val shouldCompensateForDownloaderStall: Boolean
    /**
     * This reservation is in bits per second, unlike the kilobits per second that
     * NetworkStatisticsStore takes.
     */
    val reservedBandwidthForAudioBitsPerSecond: Float
    val shouldAllowAggressiveRDPForLowBuffer: Boolean

    //Bola Params
    val rampUpGoodnessValueFactor: Float
    val tradeOffFactor: Float
    val maxRampUpQualityLevel: Int
    val startupBitratePercent: Float
    /**
     * The algorithm is exposed both as a String and as an Int index, and nothing here ties the two
     * together.
     */
    val bolaAlgorithm : String
    val fragmentSizeOverhead : Float
    val shouldSwitchHybridBolaOnTransientStates : Boolean
    val bolaAlgorithmIndex: Int

    //Utility function parameters
    val lowestBitrateScaleFactor: Float

    //Buffer and Related Params
    val bufferLowWatermarkSecondsForLowTransient: Float
    val bufferHighWatermarkSeconds: Float
    val maxAvailableBufferDurationScaleFactorHigh: Float
    val maxAvailableBufferDurationScaleFactorLow: Float
    val bufferScaler: Float
    val transientBufferDurationIncrementScaleFactor: Float
    val lowTransientBufferDurationIncrementScaleFactor: Float
    val shouldCompensateMaxBufferForBufferingDelay: Boolean
    val shouldCompensateMaxBufferForStartupDelay: Boolean
    val shouldAdjustBufferLowWatermarkForCVBR: Boolean
    val shouldAdjustBufferLowWatermarkForLowTransient: Boolean
    val shouldUseRealBufferForTimeoutCalculation: Boolean

    //get Bola Bit Rate params
    val scalerThroughputEstimateInGetBolaBitRate: Float
    val scalerThroughputEstimateInGetBolaBitRateLowTransient: Float
    val shouldUseThroughputEstimateInGetBolaBitRate: Boolean

    //Transient Bola Params
    val transientClipMaxDurationFactor: Float
    val shouldResetStateVariablesOnResume: Boolean

    //Concurrent Downloads
    val audioSubtitleConcurrentDownloadRequests: Int
    val videoConcurrentDownloadRequests: Int

    //Cancellation Strategy
    val reviewDownloadProgressStrategy: String
    val timeoutCalculationStrategy: String
    /**
     * These Int values sit beside the two String strategies above, and how a String becomes an Int
     * is left to implementers.
     */
    val validatedReviewDownloadProgressStrategy: Int
    val validatedTimeoutCalculationStrategy: Int
}
