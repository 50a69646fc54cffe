/*
 * Defines the base event, which holds an SDK event type and a timestamp in nanoseconds and reports
 * that time in milliseconds when asked. Subclasses override deconstruct to map metric types to
 * values; the base returns an empty map. Events order by timestamp first and by type second. The
 * companion reads a subclass's device metrics reflectively.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType
import java.util.concurrent.TimeUnit
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

/**
 * Base Sonar event carrying its type and a timestamp in nanoseconds.
 */
open class SonarEvent(type: SonarSdkEvent.SonarEventType, timestampInNanos: Long) : SonarSdkEvent, Comparable<SonarEvent> {
    private val eventType: SonarSdkEvent.SonarEventType = type
    val timestampInNanoseconds: Long = timestampInNanos

    /**
     * Uses wall-clock milliseconds, so the precision is whole milliseconds: 1500 ms becomes
     * 1,500,000,000 ns.
     */
    constructor(type: SonarSdkEvent.SonarEventType) : this(type, TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()))

    companion object : SonarSdkEvent.SonarEventCompanionObject {
        private val EMPTY_LIST: Set<metricType> = emptySet()

        // Calls the class's own static getDeviceMetrics, which @JvmStatic generates; the receiver
        // 0 is ignored for a static call. Any failure, such as a class with no such method, yields
        // the empty base set.
        fun getDeviceMetricsByEventClass(eventClass: Class<out SonarEvent>): Collection<metricType> {
            try {
                @Suppress("UNCHECKED_CAST")
                return eventClass.getDeclaredMethod("getDeviceMetrics").invoke(0) as Collection<metricType>
            } catch (e: Exception) {
                return deviceMetrics
            }
        }

        @JvmStatic
        override val deviceMetrics: Set<metricType>
            get() = EMPTY_LIST
    }

    open fun deconstruct(): Map<metricType, Any> {
        return HashMap()
    }

    override val type: SonarSdkEvent.SonarEventType
        get() = eventType

    override val timestampInMilliseconds: Long
        get() = TimeUnit.NANOSECONDS.toMillis(timestampInNanoseconds)

    override val timestampInNanos: Long
        get() = timestampInNanoseconds

    /**
     * Equal timestamps fall back to the type's own ordering, so only events with the same time and
     * the same type compare as 0.
     */
    override fun compareTo(event: SonarEvent): Int {
        val cmpTs = this.timestampInNanos.compareTo(event.timestampInNanos)
        val cmpType = this.type.compareTo(event.type)
        if(cmpTs != 0) return cmpTs
        return cmpType
    }
}
