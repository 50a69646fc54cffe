package com.amazon.avod.sonarclientsdk.aggregator

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.pvsonaractionservice.MetricHistory
import com.amazon.pvsonaractionservice.metricType
import java.io.IOException

/**
 * Holds plain events by SonarEventType and metric entries by metricType, with queries that span
 * both.
 */
interface SonarEventAggregator : SonarComponent {
    /**
     * Restores state that save stored, and fails if the stored data cannot be read or its classes
     * cannot be found.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun load()
    /**
     * Stores the current state so that load can restore it later.
     */
    @Throws(IOException::class)
    fun save()

    // Event(s) Support for non-metric events
    fun add(event: SonarEvent): Boolean
    /**
     * Adds many events at once; the Boolean result follows the single-event add.
     */
    fun add(events: Collection<SonarEvent>): Boolean
    /**
     * One history for each metric that holds entries.
     */
    val metricHistory: Collection<MetricHistory>

    /**
     * Gets all events matching the given type.
     * @return List of events matching the given type.
     */
    fun getAll(type: SonarEventType): Collection<SonarEvent>
    /**
     * Gets the first events after the given timestamp matching the given type.
     * @return Ordered list of the first events after the given timestamp matching the given type.
     */
    fun getFirstAfter(limit: Int, timestamp: Long, type: SonarEventType): Collection<SonarEvent>
    /**
     * Gets the last events before the given timestamp matching the given type.
     * @return Ordered list of the last events before the given timestamp matching the given type.
     */
    fun getLastBefore(limit: Int, timestamp: Long, type: SonarEventType): Collection<SonarEvent>
    /**
     * Gets the first events matching the given type.
     * @return Ordered list of the first events matching the given type.
     */
    fun getFirst(limit: Int, type: SonarEventType): Collection<SonarEvent>
    /**
     * Gets the last events matching the given type.
     * @return Ordered list of the last events matching the given type.
     */
    fun getLast(limit: Int, type: SonarEventType): Collection<SonarEvent>
    /**
     * Flushes all events before the given timestamp matching the given type.
     * @return Ordered list of the events flushed before the given timestamp matching the given type.
     */
    fun flushBefore(timestamp: Long, type: SonarEventType): Collection<SonarEvent>
    /**
     * Flushes all events after the given timestamp matching the given type.
     * @return Ordered list of the events flushed after the given timestamp matching the given type.
     */
    fun flushAfter(timestamp: Long, type: SonarEventType): Collection<SonarEvent>
    /**
     * Flushes all events matching the given type.
     * @return Ordered list of the events flushed matching the given type.
     */
    fun flush(type: SonarEventType): Collection<SonarEvent>
    /**
     * @return true if there are no events of the given type.
     */
    fun isEmpty(type: SonarEventType): Boolean
    /**
     * Always the negation of isEmpty(type).
     */
    fun isNotEmpty(type: SonarEventType): Boolean

    // Metric Support
    /**
     * Gets all metric events matching the given metric.
     * @return List of metric events matching the given metric.
     */
    fun getAll(metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Gets the first metric events after the given timestamp matching the given metric.
     * @return Ordered list of the first metric events after the given timestamp matching the given metric.
     */
    fun getFirstAfter(limit: Int, timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Gets the last metric events before the given timestamp matching the given metric.
     * @return Ordered list of the last metric events before the given timestamp matching the given metric.
     */
    fun getLastBefore(limit: Int, timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Gets the first metric events matching the given metric.
     * @return Ordered list of the first metric events matching the given metric.
     */
    fun getFirst(limit: Int, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Gets the last metric events matching the given metric.
     * @return Ordered list of the last metric events matching the given metric.
     */
    fun getLast(limit: Int, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Flushes all metric events before the given timestamp matching the given metric.
     * @return Ordered list of the metric events flushed before the given timestamp matching the given metric.
     */
    fun flushBefore(timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Flushes all metric events after the given timestamp matching the given metric.
     * @return Ordered list of the metric events flushed after the given timestamp matching the given metric.
     */
    fun flushAfter(timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Flushes all metric events matching the given metric.
     * @return Ordered list of the metric events flushed matching the given metric.
     */
    fun flush(metric: metricType): Collection<InternalMetricHistoryEntry>
    /**
     * Flushes all metric histories and returns the map of metric type to metric history.
     */
    fun flushAllMetrics(): Map<metricType, InternalMetricHistory>
    /**
     * @return true if there are no metrics of the given type.
     */
    fun isEmpty(metric: metricType): Boolean
    /**
     * Always the negation of isEmpty(metric).
     */
    fun isNotEmpty(metric: metricType): Boolean

    // Generic Support for both events and metrics
    /**
     * @return Ordered list of all events and metrics.
     */
    fun getAll(): Collection<SonarEvent>
    /**
     * @return Ordered list of the first events and metrics after the given timestamp.
     */
    fun getFirstAfter(limit: Int, timestamp: Long): Collection<SonarEvent>
    /**
     * @return Ordered list of the last events and metrics before the given timestamp.
     */
    fun getLastBefore(limit: Int, timestamp: Long): Collection<SonarEvent>
    /**
     * @return Ordered list of the first events and metrics.
     */
    fun getFirst(limit: Int): Collection<SonarEvent>
    /**
     * @return Ordered list of the last events and metrics.
     */
    fun getLast(limit: Int): Collection<SonarEvent>
    /**
     * Flushes and returns all events and metrics before the given timestamp.
     * @return Ordered list of all events and metrics before the given timestamp.
     */
    fun flushBefore(timestamp: Long): Collection<SonarEvent>
    /**
     * Flushes and returns all events and metrics after the given timestamp.
     * @return Ordered list of all events and metrics after the given timestamp.
     */
    fun flushAfter(timestamp: Long): Collection<SonarEvent>
    /**
     * Flushes and returns all events and metrics.
     * @return Ordered list of all events and metrics.
     */
    fun flush(): Collection<SonarEvent>
    /**
     * @return true if there are no events or metrics.
     */
    fun isEmpty(): Boolean
    /**
     * Always the negation of isEmpty().
     */
    fun isNotEmpty(): Boolean
    /**
     * @return total number of events and metrics.
     */
    fun count(): Int

    /**
     * @return total number of events and metrics of the given type.
     */
    fun count(type: SonarEventType): Int
    /**
     * @return total number of metrics of the given type.
     */
    fun count(metric: metricType): Int
    /**
     * @return number of events and metrics before timestamp.
     */
    fun countBefore(timestamp: Long): Int
    /**
     * @return number of events and metrics before timestamp of the given type.
     */
    fun countBefore(timestamp: Long, type: SonarEventType): Int
    /**
     * @return number of metrics before timestamp for the given type.
     */
    fun countBefore(timestamp: Long, type: metricType): Int
    /**
     * @return number of events and metrics after timestamp.
     */
    fun countAfter(timestamp: Long): Int
    /**
     * @return number of events and metrics after timestamp of the given type.
     */
    fun countAfter(timestamp: Long, type: SonarEventType): Int
    /**
     * @return number of metrics after timestamp for the given type.
     */
    fun countAfter(timestamp: Long, type: metricType): Int
}
