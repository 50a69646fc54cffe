package com.amazon.avod.sonarclientsdk.platform.util

/**
 * Counts bitrate fluctuations observed within a time window.
 */
abstract class BitrateStatisticsAggregator(timeWindowMillis: Long) {

    /**
     * -1 marks that no sample has been seen, so the first sample never counts as a fluctuation.
     */
    private var previousBitrate = -1
    private val eventStatisticsAggregator: EventStatisticsAggregator = EventStatisticsAggregator(timeWindowMillis)

    abstract fun isFluctuation(previousValue: Int, currentValue: Int): Boolean

    /**
     * Records a sample, counted as one fluctuation when [isFluctuation] holds for the previous and current
     * bitrate, and returns the result of the underlying event aggregator.
     */
    fun addSample(currentBitrate: Int, currentTimestampMillis: Long): Boolean {
        // Each sample is recorded as 0 or 1, so the aggregated total is the fluctuation count
        // within the window.
        var currentValue = 0
        if (previousBitrate != -1 && isFluctuation(previousBitrate, currentBitrate)) {
            currentValue = 1
        }

        // Updated on every sample, so fluctuations compare adjacent samples rather than a
        // baseline.
        previousBitrate = currentBitrate
        return eventStatisticsAggregator.addSample(currentValue, currentTimestampMillis)
    }

    val fluctuationCount: Int
        get() = eventStatisticsAggregator.totalValue
}
