/*
 * Keeps an in-memory store of SonarEvents with a bounded per-metric history derived from them, and
 * answers count, slice and flush queries over both. Each added event goes into one global sorted
 * set and into a sorted set for its type, and its deconstructed metric values are appended to that
 * metric's history. Event queries pick a set through getDesiredSet, where a null type means all
 * events, and walk it by index; flushes remove results from both sets so the two stay in step.
 * process() records the desired device metrics from the bootstrap response, and their cadence and
 * history size apply to histories built afterwards. save() and load() write and read the whole
 * object with Java serialization.
 */
package com.amazon.avod.sonarclientsdk.aggregator

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.pvsonaractionservice.DeviceMetric
import com.amazon.pvsonaractionservice.MetricHistory
import com.amazon.pvsonaractionservice.MetricHistoryEntry
import com.amazon.pvsonaractionservice.metricType
import com.google.common.collect.ImmutableList
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.TreeSet
import kotlin.math.max
import kotlin.math.min

// Default number of entries kept per metric when the bootstrap response gives no history size
private const val MAX_HISTORY_SIZE: Long = 100

class EventAggregator : SonarEventAggregator, Serializable {

    companion object {
        /**
         * Shared instance created when the companion initializes; the class also has a public
         * constructor, so other instances can exist beside it.
         */
        @JvmStatic
        val INSTANCE = EventAggregator()
        private val EMPTY_LIST: List<SonarEvent> = listOf()
        private val EMPTY_SET = setOf<SonarEvent>()
        private val EMPTY_METRICS_LIST: List<InternalMetricHistoryEntry> = listOf()
        private val EMPTY_METRICS_SET = setOf<InternalMetricHistoryEntry>()
    }

    /**
     * Used directly as a file name by saveToDisk and loadFromDisk, so the file is resolved against
     * the process working directory.
     */
    val SERIALIZATION_KEY = "Sonar_deviceEventAggregator"
    /**
     * Holds every stored event, with TreeSet semantics: an event comparing equal to one already
     * present is not added again.
     */
    private var events = sortedSetOf<SonarEvent>()
    /**
     * Per-type subsets of events; each set is created lazily on the first event of its type.
     */
    private var eventTypeMapping = hashMapOf<SonarEventType, TreeSet<SonarEvent>>()
    /**
     * History per metric, filled only through addToMetricTypeMappingEntry.
     */
    private var deviceMetricMapping = hashMapOf<metricType, InternalMetricHistory>()
    /**
     * Desired metric settings from the last process() call; they supply the cadence and history
     * limit for each metric.
     */
    private val requestedDeviceMetricMap: MutableMap<metricType, DeviceMetric> = hashMapOf()

    /**
     * Metric entries are appended even when the type set already held an equal event, so a
     * re-added event can add duplicate metric values.
     */
    private fun addToEventTypeMappingEntry(event: SonarEvent) {
        val type = event.type
        if (eventTypeMapping[type] == null) {
            eventTypeMapping[type] = sortedSetOf()
        }
        eventTypeMapping[type]!!.add(event)
        val deconEvents = event.deconstruct()
        for ((k, v) in deconEvents) {
            addToMetricTypeMappingEntry(k, event.timestampInNanos, v)
        }
    }

    /**
     * Builds each history entry from the event timestamp and the value's toString() form.
     */
    private fun addToMetricTypeMappingEntry(metric: metricType, timestamp: Long, value: Any) {
        if (deviceMetricMapping[metric] == null) {
            // Cadence is read only when the history is first created, so process() has to run
            // before a metric's first value for the requested cadence to be kept.
            val cadence = requestedDeviceMetricMap[metric]?.cadenceMs ?: 0L
            deviceMetricMapping[metric] = InternalMetricHistory(metric, cadence)
        }
        val metricHistoryEntry = InternalMetricHistoryEntry(timestamp, value.toString())
        // remove first entry if history size reaches the limit
        val historySize: Long =  deviceMetricMapping[metric]?.history?.size!!.toLong()
        val sonarLimit: Long =
            requestedDeviceMetricMap[metric]?.historySize ?: MAX_HISTORY_SIZE
        // Example: with the default limit of 100 and 100 entries, pollFirst drops one and add
        // restores 100. A limit of 0 still keeps one entry.
        if (historySize >= sonarLimit) {
            deviceMetricMapping[metric]?.history?.pollFirst()
        }
        deviceMetricMapping[metric]?.history?.add(metricHistoryEntry)
    }

    /**
     * Counts from the first event strictly later than timestamp to the end of the set. This treats
     * every later element as later in time, so it relies on the set's iteration order following
     * timestamps.
     */
    private fun countAfterInternal(timestamp: Long, type: SonarEventType?): Int {
        val eventSet = getDesiredSet(type)
        val index = getIndexOfFirstAfter(timestamp, eventSet)
        return if (index < 0) {
            0
        } else {
            eventSet.size - index
        }
    }

    /**
     * The index of the last strictly earlier event plus one gives the count. Events exactly at
     * timestamp are counted by neither this nor countAfterInternal.
     */
    private fun countBeforeInternal(timestamp: Long, type: SonarEventType?): Int {
        val eventSet = getDesiredSet(type)
        val index = getIndexOfLastBefore(timestamp, eventSet)
        return if (index < 0) {
            0
        } else {
            index + 1
        }
    }

    private fun countInternal(type: SonarEventType?): Int {
        return getDesiredSet(type).size
    }

    private fun flushAfterFromMetricSet(
        timestamp: Long,
        eventSet: Set<InternalMetricHistoryEntry>
    ): List<InternalMetricHistoryEntry> {
        val index = getIndexOfFirstMetricAfter(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_METRICS_LIST
        } else {
            // Copies the set to a list so the tail can be sliced by position.
            eventSet.toList().slice(index until eventSet.size)
        }
    }

    private fun flushAfterFromSet(timestamp: Long, eventSet: Set<SonarEvent>): List<SonarEvent> {
        val index = getIndexOfFirstAfter(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_LIST
        } else {
            eventSet.toList().slice(index until eventSet.size)
        }
    }

    /**
     * With a null type, the found events are also removed from each of their type sets so per-type
     * queries stop returning them.
     */
    private fun flushAfterInternal(timestamp: Long, type: SonarEventType?): Collection<SonarEvent> {
        var foundEvents: List<SonarEvent>
        if (type == null) {
            foundEvents = flushAfterFromSet(timestamp, events)
            // The list is converted to a set before removal so each removeAll lookup goes through
            // the set.
            events.removeAll(foundEvents.toSet())
            for (event in foundEvents) {
                eventTypeMapping[event.type]?.remove(event)
            }
            return foundEvents
        }

        val eventSet = getDesiredSet(type)
        // This uses equals, not identity, so any empty set also takes this shortcut.
        if (eventSet == EMPTY_SET) {
            return EMPTY_LIST
        }
        foundEvents = flushAfterFromSet(timestamp, eventSet)
        eventTypeMapping[type]?.removeAll(foundEvents.toSet())
        events.removeAll(foundEvents.toSet())
        return foundEvents
    }

    private fun flushBeforeFromMetricSet(
        timestamp: Long,
        eventSet: Set<InternalMetricHistoryEntry>
    ): List<InternalMetricHistoryEntry> {
        val index = getIndexOfLastMetricBefore(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_METRICS_LIST
        } else {
            eventSet.toList().slice(0..index)
        }
    }

    private fun flushBeforeFromSet(timestamp: Long, eventSet: Set<SonarEvent>): List<SonarEvent> {
        val index = getIndexOfLastBefore(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_LIST
        } else {
            eventSet.toList().slice(0..index)
        }
    }

    private fun flushBeforeInternal(timestamp: Long, type: SonarEventType?): Collection<SonarEvent> {
        var foundEvents: List<SonarEvent>
        if (type == null) {
            foundEvents = flushBeforeFromSet(timestamp, events)
            events.removeAll(foundEvents.toSet())
            for (event in foundEvents) {
                eventTypeMapping[event.type]?.remove(event)
            }
            return foundEvents
        }

        val eventSet = getDesiredSet(type)
        if (eventSet == EMPTY_SET) {
            return EMPTY_LIST
        }
        foundEvents = flushBeforeFromSet(timestamp, eventSet)
        eventTypeMapping[type]?.removeAll(foundEvents.toSet())
        events.removeAll(foundEvents.toSet())
        return foundEvents
    }

    /**
     * The list is copied before clearing, so callers still get the removed events.
     */
    private fun flushInternal(type: SonarEventType?): Collection<SonarEvent> {
        val foundEvents = getDesiredSet(type).toMutableList()
        if (type == null) {
            events.clear()
            eventTypeMapping.clear()
            // Only a full flush drops the metric histories; a per-type flush leaves them as they
            // are.
            deviceMetricMapping.clear()
        } else {
            val eventTypeSet = eventTypeMapping[type]
            eventTypeSet?.clear()
            events.removeAll(foundEvents.toSet())
        }
        return foundEvents
    }

    private fun getAllInternal(type: SonarEventType?): Collection<SonarEvent> {
        val eventSet = getDesiredSet(type)
        return if (eventSet == EMPTY_SET) {
            EMPTY_LIST
        } else {
            eventSet.toList()
        }
    }

    private fun getDesiredMetricSet(metric: metricType): Set<InternalMetricHistoryEntry> {
        // Returns the live history, so callers that mutate it change the stored data.
        return deviceMetricMapping[metric]?.history ?: EMPTY_METRICS_SET
    }

    private fun getDesiredSet(type: SonarEventType?): Set<SonarEvent> {
        return if (type == null) {
            events
        } else {
            // An unknown type yields the shared empty set rather than a new entry in the map.
            eventTypeMapping[type] ?: EMPTY_SET
        }
    }

    /**
     * Example: for a set iterating as timestamps 10, 20, 30, 40, timestamp 15 and limit 2 give
     * index 1 and last = min(4, 3) = 3, so 20 and 30 are returned.
     */
    private fun getFirstAfterInternal(limit: Int, timestamp: Long, type: SonarEventType?): Collection<SonarEvent> {
        val eventSet = getDesiredSet(type)
        val index = getIndexOfFirstAfter(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_LIST
        } else {
            val last = min(eventSet.size, limit + index)
            eventSet.toList().slice(index until last)
        }
    }

    private fun getFirstInternal(limit: Int, type: SonarEventType?): Collection<SonarEvent> {
        val eventSet = getDesiredSet(type)
        val last = min(limit, eventSet.size)
        return eventSet.toList().slice(0 until last)
    }

    /**
     * Linear scan in iteration order; it returns -1 when nothing is strictly later, including for
     * an empty set.
     */
    private fun getIndexOfFirstAfter(timestamp: Long, eventSet: Set<SonarEvent>): Int {
        for ((index, e) in eventSet.withIndex()) {
            if (e.timestampInNanos > timestamp) {
                return index
            }
        }
        return -1
    }

    private fun getIndexOfFirstMetricAfter(
        timestamp: Long,
        eventSet: Set<InternalMetricHistoryEntry>
    ): Int {
        for ((index, e) in eventSet.withIndex()) {
            if (e.timeRecordedUTC > timestamp) {
                return index
            }
        }
        return -1
    }

    /**
     * Scans the whole set without stopping early and keeps the last strictly earlier index, or -1
     * if there is none.
     */
    private fun getIndexOfLastBefore(timestamp: Long, eventSet: Set<SonarEvent>): Int {
        var index = -1
        for ((i, e) in eventSet.withIndex()) {
            if (e.timestampInNanos < timestamp) {
                index = i
            }
        }
        return index
    }

    private fun getIndexOfLastMetricBefore(
        timestamp: Long,
        eventSet: Set<InternalMetricHistoryEntry>
    ): Int {
        var index = -1
        for ((i, e) in eventSet.withIndex()) {
            if (e.timeRecordedUTC < timestamp) {
                index = i
            }
        }
        return index
    }

    /**
     * Example: timestamps 10, 20, 30, 40, timestamp 35 and limit 2 give index 2 and first = max(0,
     * 1) = 1, so 20 and 30 are returned in iteration order.
     */
    private fun getLastBeforeInternal(limit: Int, timestamp: Long, type: SonarEventType?): Collection<SonarEvent> {
        val eventSet = getDesiredSet(type)
        val index = getIndexOfLastBefore(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_LIST
        } else {
            val first = max(0, index - limit + 1)
            eventSet.toList().slice(first..index)
        }
    }

    /**
     * Example: size 4 and limit 2 give first 2, so the last two elements come back. A limit above
     * the size starts at 0 and returns the whole set.
     */
    private fun getLastInternal(limit: Int, type: SonarEventType?): Collection<SonarEvent> {
        val eventSet = getDesiredSet(type)
        val first = max(0, eventSet.size - limit)
        return eventSet.toList().slice(first until eventSet.size)
    }

    private fun isEmptyInternal(type: SonarEventType?): Boolean {
        return getDesiredSet(type).isEmpty()
    }

    /**
     * Throws if the file is missing. The loaded events are re-added through add(Collection), so
     * type sets and metric histories are rebuilt from the events rather than copied from the saved
     * object.
     */
    private fun loadFromDisk() {
        val file = FileInputStream(SERIALIZATION_KEY)
        val eventAggregator = ObjectInputStream(file).use { o ->
            o.readObject() as EventAggregator
        }
        // Events go through add, so the current requestedDeviceMetricMap decides history limits
        // for the rebuilt metrics.
        eventAggregator.events.let { this.add(it) }
    }

    /**
     * Overwrites the file on each call; every field of the object is written, including the metric
     * histories and requested settings.
     */
    private fun saveToDisk() {
        val file = FileOutputStream(SERIALIZATION_KEY)
        ObjectOutputStream(file).use { o ->
            o.writeObject(this)
        }
    }

    /**
     * Type and metric mappings are updated first, then the global set. The result is true even
     * when an equal event was already stored.
     */
    override fun add(event: SonarEvent): Boolean {
        addToEventTypeMappingEntry(event)
        events.add(event)
        return true
    }

    override fun count(): Int = countInternal(null)

    override fun countAfter(timestamp: Long): Int = countAfterInternal(timestamp, null)

    override fun countBefore(timestamp: Long): Int = countBeforeInternal(timestamp, null)

    override fun flush(): Collection<SonarEvent> = flushInternal(null)

    override fun flushAfter(timestamp: Long): Collection<SonarEvent> = flushAfterInternal(timestamp, null)

    @Suppress("UNCHECKED_CAST")
    override fun flushAllMetrics(): Map<metricType, InternalMetricHistory> {
        // HashMap.clone is shallow, so the returned map keeps the same history objects while the
        // field map is emptied.
        val metrics = deviceMetricMapping.clone() as Map<metricType, InternalMetricHistory>
        deviceMetricMapping.clear()
        return metrics
    }

    override fun flushBefore(timestamp: Long): Collection<SonarEvent> = flushBeforeInternal(timestamp, null)

    override fun getAll(): Collection<SonarEvent> = getAllInternal(null)

    override val metricHistory: Collection<MetricHistory>
        get() = deviceMetricMapping.values.map { it.toExternalMetricHistory() }

    override fun getFirst(limit: Int): Collection<SonarEvent> = getFirstInternal(limit, null)

    override fun getFirstAfter(limit: Int, timestamp: Long): Collection<SonarEvent> = getFirstAfterInternal(limit, timestamp, null)

    override fun getLast(limit: Int): Collection<SonarEvent> = getLastInternal(limit, null)

    override fun getLastBefore(limit: Int, timestamp: Long): Collection<SonarEvent> =
        getLastBeforeInternal(limit, timestamp, null)

    fun getMetricHistoryForMetricType(mType : metricType): MetricHistory? =  deviceMetricMapping[mType]?.let {
       it.toExternalMetricHistory()
    }

    /**
     * Returns the steady window just before the fault window. Example: 10 entries, fault 3 and
     * steady 4 give subList(3, 7). Too few entries gives an empty list.
     */
    fun getNormalWindowValues(
        mType: metricType,
        faultWindowSize: Int,
        steadyWindowSize: Int
    ): ImmutableList<MetricHistoryEntry> {
        val allEntries = deviceMetricMapping[mType]?.toExternalMetricHistory()?.history
        if (allEntries == null || allEntries.size < faultWindowSize + steadyWindowSize) {
            return ImmutableList.of()
        }
        // The bounds skip the newest faultWindowSize entries, which getFaultWindowValues returns.
        return allEntries.subList(
            allEntries.size - faultWindowSize - steadyWindowSize, allEntries.size - faultWindowSize
        )
    }

    fun getFaultWindowValues(
        mType: metricType,
        faultWindowSize: Int
    ): ImmutableList<MetricHistoryEntry> {
        // Example: 10 entries and fault 3 give subList(7, 10), the newest three. Fewer entries
        // than the window gives an empty list.
        val allEntries = deviceMetricMapping[mType]?.toExternalMetricHistory()?.history
        if (allEntries == null || allEntries.size < faultWindowSize) {
            return ImmutableList.of()
        }
        return allEntries.subList(allEntries.size - faultWindowSize, allEntries.size)
    }

    override fun isEmpty(): Boolean = isEmptyInternal(null)

    override fun isNotEmpty() = !(isEmpty())

    override fun load() {
        // Loading merges by adding events, so it is refused unless no events are stored yet.
        check(events.isEmpty()) { "EventAggregator is not empty" }
        loadFromDisk()
    }

    /**
     * Entries are keyed by metric id, so a repeated id replaces the earlier setting. Metrics
     * missing from a later response keep their old settings because the map is not cleared here.
     */
    override fun process(sonarContext: SonarInternalContext) {
        val bootstrapResponse = sonarContext.bootstrapResponse
        bootstrapResponse?.let {
                bootstrapResponse.desiredDeviceMetrics?.forEach { desiredMetric ->
                    requestedDeviceMetricMap[desiredMetric.id] = desiredMetric
            }
        }
    }

    /**
     * flush() with no type clears events, type sets and metric histories; clearing the requested
     * settings then makes later histories use the defaults until process() runs again.
     */
    override fun removeInstance() {
        this.flush()
        requestedDeviceMetricMap.clear()
    }

    override fun save() {
        saveToDisk()
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        TODO("Not yet implemented")
    }

    override fun count(type: SonarEventType): Int = countInternal(type)

    override fun countAfter(timestamp: Long, type: SonarEventType): Int = countAfterInternal(timestamp, type)

    override fun countBefore(timestamp: Long, type: SonarEventType): Int = countBeforeInternal(timestamp, type)

    override fun flush(type: SonarEventType): Collection<SonarEvent> = flushInternal(type)

    override fun flushAfter(timestamp: Long, type: SonarEventType): Collection<SonarEvent> = flushAfterInternal(timestamp, type)

    override fun flushBefore(timestamp: Long, type: SonarEventType): Collection<SonarEvent> =
        flushBeforeInternal(timestamp, type)

    override fun getAll(type: SonarEventType): Collection<SonarEvent> = getAllInternal(type)

    override fun getFirst(limit: Int, type: SonarEventType): Collection<SonarEvent> = getFirstInternal(limit, type)

    override fun getFirstAfter(limit: Int, timestamp: Long, type: SonarEventType): Collection<SonarEvent> =
        getFirstAfterInternal(limit, timestamp, type)

    override fun getLast(limit: Int, type: SonarEventType): Collection<SonarEvent> = getLastInternal(limit, type)

    override fun getLastBefore(limit: Int, timestamp: Long, type: SonarEventType): Collection<SonarEvent> =
        getLastBeforeInternal(limit, timestamp, type)

    override fun isEmpty(type: SonarEventType): Boolean = isEmptyInternal(type)

    override fun isNotEmpty(type: SonarEventType) = !(isEmpty(type))

    /**
     * Adds events one by one through add, so each also updates type sets and metric histories. The
     * result is always true.
     */
    override fun add(eventCollection: Collection<SonarEvent>): Boolean {
        for (e in eventCollection) {
            this.add(e)
        }
        return true
    }

    override fun count(metric: metricType): Int {
        return getDesiredMetricSet(metric).size
    }

    override fun countAfter(timestamp: Long, metric: metricType): Int {
        val eventSet = getDesiredMetricSet(metric)
        val index = getIndexOfFirstMetricAfter(timestamp, eventSet)
        return if (index < 0) {
            0
        } else {
            eventSet.size - index
        }
    }

    override fun countBefore(timestamp: Long, metric: metricType): Int {
        val eventSet = getDesiredMetricSet(metric)
        val index = getIndexOfLastMetricBefore(timestamp, eventSet)
        return if (index < 0) {
            0
        } else {
            index + 1
        }
    }

    /**
     * Copies before clearing so the removed entries can be returned. The metric's history object
     * stays in the map, now empty.
     */
    override fun flush(metric: metricType): Collection<InternalMetricHistoryEntry> {
        val foundMetrics = getDesiredMetricSet(metric).toMutableList()
        deviceMetricMapping[metric]?.history?.clear()
        return foundMetrics
    }

    override fun flushAfter(timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry> {
        val foundMetrics: List<InternalMetricHistoryEntry>

        val eventSet = getDesiredMetricSet(metric)
        // Any empty or absent history takes this shortcut because the comparison uses equals.
        if (eventSet == EMPTY_METRICS_SET) {
            return EMPTY_METRICS_LIST
        }
        foundMetrics = flushAfterFromMetricSet(timestamp, eventSet)
        return foundMetrics
    }

    override fun flushBefore(timestamp: Long, metric: metricType): Collection<InternalMetricHistoryEntry> {
        val foundMetrics: List<InternalMetricHistoryEntry>

        val eventSet = getDesiredMetricSet(metric)
        if (eventSet == EMPTY_METRICS_SET) {
            return EMPTY_METRICS_LIST
        }
        foundMetrics = flushBeforeFromMetricSet(timestamp, eventSet)
        return foundMetrics
    }

    override fun getAll(metric: metricType): Collection<InternalMetricHistoryEntry> {
        val eventSet = getDesiredMetricSet(metric)
        return if (eventSet == EMPTY_METRICS_SET) {
            EMPTY_METRICS_LIST
        } else {
            eventSet.toList()
        }
    }

    override fun getFirst(limit: Int, metric: metricType): Collection<InternalMetricHistoryEntry> {
        val eventSet = getDesiredMetricSet(metric)
        val last = min(limit, eventSet.size)
        return eventSet.toList().slice(0 until last)
    }

    override fun getFirstAfter(
        limit: Int,
        timestamp: Long,
        metric: metricType
    ): Collection<InternalMetricHistoryEntry> {
        val eventSet = getDesiredMetricSet(metric)
        val index = getIndexOfFirstMetricAfter(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_METRICS_LIST
        } else {
            val last = min(eventSet.size, limit + index)
            eventSet.toList().slice(index until last)
        }
    }

    /**
     * Same positional arithmetic as getLastInternal, applied to the metric's history in its
     * iteration order.
     */
    override fun getLast(limit: Int, metric: metricType): Collection<InternalMetricHistoryEntry> {
        val eventSet = getDesiredMetricSet(metric)
        val first = max(0, eventSet.size - limit)
        return eventSet.toList().slice(first until eventSet.size)
    }

    override fun getLastBefore(
        limit: Int,
        timestamp: Long,
        metric: metricType
    ): Collection<InternalMetricHistoryEntry> {
        val eventSet = getDesiredMetricSet(metric)
        val index = getIndexOfLastMetricBefore(timestamp, eventSet)
        return if (index < 0) {
            EMPTY_METRICS_LIST
        } else {
            val first = max(0, index - limit + 1)
            eventSet.toList().slice(first..index)
        }
    }

    override fun isEmpty(metric: metricType): Boolean {
        return getDesiredMetricSet(metric).isEmpty()
    }

    override fun isNotEmpty(metric: metricType) = !isEmpty(metric)
}
