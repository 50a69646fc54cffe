/*
 * A timestamped string sample ordered only by timeRecordedUTC, so samples with equal times compare
 * equal whatever their values.
 */
package com.amazon.avod.sonarclientsdk.aggregator

class InternalMetricHistoryEntry(val timeRecordedUTC: Long, val value: String) :
        Comparable<InternalMetricHistoryEntry> {
    override fun compareTo(other: InternalMetricHistoryEntry): Int {
        return timeRecordedUTC.compareTo(other.timeRecordedUTC)
    }
}
