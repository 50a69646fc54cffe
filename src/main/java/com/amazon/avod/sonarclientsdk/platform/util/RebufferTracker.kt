package com.amazon.avod.sonarclientsdk.platform.util

import com.amazon.avod.util.DLog

class RebufferTracker(
    private val eventStatisticsAggregator: EventStatisticsAggregator,
    private val rebufferLimit: Int
) {
    var receivedTimeout: Boolean = false

    /**
     * clears the rebuffer aggregator and
     * triggers current time out to false
     */
    fun clear() {
        eventStatisticsAggregator.clear()
        // The timeout flag is reset together with the samples so that a cleared tracker starts
        // from a neutral state.
        receivedTimeout = false
    }

    /**
     * Add rebuffer event to rebuffer aggregator
     */
    fun insertRebuffer(timestampMillis: Long) {
        // Each rebuffer counts as a value of 1, so the aggregator total is the rebuffer count.
        eventStatisticsAggregator.addSample(1, timestampMillis)
    }

    /**
     * If  aggregated rebuffer count is greater than or equal to the threshold
     * or if a time out was received return true
     */
    fun rebufferConditionsMet(): Boolean {
        DLog.logf("SonarObservationController Timeout $receivedTimeout Threshold ${eventStatisticsAggregator.totalValue}/$rebufferLimit")
        // Either condition alone is enough: the rebuffer total reaching the limit, or a timeout.
        // With a limit of 3, three rebuffers in the aggregator satisfy it.
        return eventStatisticsAggregator.totalValue >= rebufferLimit || receivedTimeout
    }
}
