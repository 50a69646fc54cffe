package com.amazon.avod.sonarclientsdk.platform.util

import kotlin.math.abs
import kotlin.math.min

/**
 * A BitrateStatisticsAggregator that is used to track bitrate fluctuations for
 * SYE beacons.
 * A fluctuation = |current value - previous value| / min(previous value, current value) >= threshold,
 * or any value that is not positive.
 */
class SyeBitrateFluctuationAggregator(
    private val thresholdPercentage: Float,
    timeWindowMillis: Long
) : BitrateStatisticsAggregator(timeWindowMillis) {
    override fun isFluctuation(previousValue: Int, currentValue: Int): Boolean {
        // Non-positive values always count as fluctuations, which also avoids dividing by zero
        // below.
        if (previousValue <= 0 || currentValue <= 0) {
            return true
        }
        // Dividing by the smaller value makes the ratio symmetric. For example, 1000 to 1500 gives
        // 500/1000 = 0.5 either way, which meets a threshold of 0.5.
        return (abs(currentValue - previousValue).toFloat() / min(previousValue, currentValue)) >= thresholdPercentage
    }
}
