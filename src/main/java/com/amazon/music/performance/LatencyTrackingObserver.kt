/*
 * Callback interface through which latency events reach a listener, with or without a subtype
 * string.
 */
package com.amazon.music.performance

/** Receives the events LatencyEventDispatcher dispatches (PerformanceEventHandler). */
interface LatencyTrackingObserver {
    fun onLatencyEvent(event: LatencyEvent, latencyCode: String?, operation: String?)

    fun onLatencyEventWithSubtype(event: LatencyEvent, latencyCode: String?, operation: String?, subtype: String?)
}
