package com.amazon.music.performance

/**
 * Hands latency events from anywhere in the app to the one registered observer. Events before an
 * observer is registered are dropped.
 */
object LatencyEventDispatcher {
    @Volatile
    private var observer: LatencyTrackingObserver? = null

    @JvmStatic
    fun registerObserver(observer: LatencyTrackingObserver) {
        // A later registration replaces the earlier observer, so only the last one receives
        // events.
        this.observer = observer
    }

    @JvmStatic
    fun hasObserver(): Boolean = observer != null

    @JvmStatic
    @JvmOverloads
    fun dispatch(event: LatencyEvent, latencyCode: String? = null, operation: String? = null) {
        // The field is read once, and the call is skipped while no observer is registered.
        observer?.onLatencyEvent(event, latencyCode, operation)
    }

    @JvmStatic
    fun dispatchWithSubtype(event: LatencyEvent, latencyCode: String?, operation: String?, subtype: String?) {
        observer?.onLatencyEventWithSubtype(event, latencyCode, operation, subtype)
    }
}
