/*
 * Tells the base bitrate aggregator which consecutive pairs of video bitrates count as a
 * fluctuation.
 */
package com.amazon.avod.sonarclientsdk.platform.util

class DashBitrateFluctuationAggregator(
        private val downshiftsOnly: Boolean,
        timeWindowMillis: Long)
        : BitrateStatisticsAggregator(timeWindowMillis) {

    override fun isFluctuation(previousVideoBitrate: Int, currentVideoBitrate: Int): Boolean {
        // E.g. 3000 then 2000 counts in both modes, 2000 then 3000 counts only when downshiftsOnly
        // is false, and equal bitrates never count.
        return if (downshiftsOnly) {
            currentVideoBitrate < previousVideoBitrate
        } else {
            currentVideoBitrate != previousVideoBitrate
        }
    }
}
