package com.amazon.avod.events.perf

import com.amazon.avod.events.Event
import com.amazon.avod.events.EventType

/**
 * Listen to the event based metrics.
 */
interface EventManagerProfilerListener {
    /**
     * Report a single event is queued to EventManager
     *
     * @param event The event needs to be tracked
     * @param successful Whether queueing the event succeeded
     */
    fun onEventQueued(event: Event, successful: Boolean)

    /**
     * Report that events of a given type were processed by EventManager
     *
     * @param eventType The event type
     * @param successful Whether processing succeeded
     * @param eventCount number of events
     */
    fun onEventProcessed(eventType: EventType, successful: Boolean, eventCount: Int)
}
