package com.amazon.avod.sonarclientsdk.platform.util

import java.util.LinkedList

/**
 * Util for calculating the total value of a stat over a rolling window.
 */
class EventStatisticsAggregator(
        private val timeWindowMillis: Long) {
    var totalValue: Int = 0
        private set
    /**
     * Pairs of (timestamp, value), kept in strictly increasing timestamp order because
     * out-of-order samples are rejected.
     */
    private val samples: LinkedList<Pair<Long, Int>> = LinkedList()

    /**
     * Add the stat value to the rolling window.
     *
     * @return True if the sample was added successfully or false if the sample was rejected (out of order or exists in the same timestamp).
     */
    fun addSample(sampleValue: Int, timeStampMillis: Long): Boolean {
        if (samples.size > 0) {
            var (firstEventTimeMillis, value) = samples.first
            val lastEventTimeMillis = samples.last.first

            // An equal timestamp is also rejected, so each timestamp appears at most once.
            if (lastEventTimeMillis >= timeStampMillis) {
                // Ignore events that are out of order or we already have the same timestamp.
                return false
            }

            // Remove any samples that are older than the rolling window.
            while (samples.size > 0
                && isOutsideOfRollingWindow(firstEventTimeMillis, timeStampMillis)) {
                samples.remove()
                totalValue -= value

                if (samples.size > 0) {
                    val (ft, v) = samples.first
                    firstEventTimeMillis = ft
                    value = v
                }
            }
        }

        // Populate the new stat and update the value.
        totalValue += sampleValue
        samples.add(Pair(timeStampMillis, sampleValue))
        return true
    }

    fun clear() {
        samples.clear()
        totalValue = 0
    }

    internal fun isOutsideOfRollingWindow(oldestEventTimeMillis: Long, newEventTimeMillis: Long): Boolean {
        // A sample exactly timeWindowMillis old is kept. With a window of 1000, adding at 2000
        // keeps the sample at 1000 and evicts the one at 999.
        return oldestEventTimeMillis < newEventTimeMillis - timeWindowMillis
    }
}
