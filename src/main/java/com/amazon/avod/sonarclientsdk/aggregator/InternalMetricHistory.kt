/*
 * Holds the recorded samples of one metric, sorted by recording time, and converts them into the
 * service's immutable MetricHistory. Entries live in a TreeSet ordered by
 * InternalMetricHistoryEntry.compareTo, so the exported list is always oldest first.
 */
package com.amazon.avod.sonarclientsdk.aggregator

import com.amazon.pvsonaractionservice.MetricHistory
import com.amazon.pvsonaractionservice.MetricHistoryEntry
import com.amazon.pvsonaractionservice.metricType
import com.google.common.collect.ImmutableList
import java.util.TreeSet

data class InternalMetricHistory(val id: metricType, val cadenceMs: Long) {
    /**
     * The TreeSet treats equal timestamps as duplicates, so adding a second sample with the same
     * timeRecordedUTC keeps the first. This field is outside the constructor, so data-class equals
     * and hashCode ignore it.
     */
    val history: TreeSet<InternalMetricHistoryEntry> = TreeSet()

    /**
     * Converts the internal metric history object into the external object.
     *
     * @return external metric history object.
     */
    fun toExternalMetricHistory(): MetricHistory {
        val builder = MetricHistory.Builder()
        builder.id = id
        builder.cadenceMs = cadenceMs
        builder.history = ImmutableList.builder<MetricHistoryEntry>()
                .addAll(history
                        .map {
                            val entryBuilder = MetricHistoryEntry.Builder()
                            entryBuilder.timeRecordedUTC = it.timeRecordedUTC
                            entryBuilder.value = it.value
                            MetricHistoryEntry(entryBuilder)
                        })
                .build()
        return MetricHistory(builder)
    }
}
