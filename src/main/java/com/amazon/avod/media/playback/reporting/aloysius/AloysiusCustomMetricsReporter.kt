/*
 * Queues custom metrics events on the shared MediaEventQueue, each paired with the latest media
 * event context; initialize and terminate do nothing.
 */
package com.amazon.avod.media.playback.reporting.aloysius

import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.MediaEventReporter

class AloysiusCustomMetricsReporter(
        private val mEventQueue: MediaEventQueue
) : MediaEventReporter {

    /**
     * Null until setMediaEventContext runs, so metrics reported before then are queued with a null
     * context.
     */
    private var mMediaEventContext: MediaEventContext? = null

    override fun initialize() {
        // Nothing to do on initialize.
    }

    override fun terminate() {
        // Nothing to do on terminate.
    }

    override fun setMediaEventContext(mediaEventContext: MediaEventContext) {
        mMediaEventContext = mediaEventContext
    }

    fun reportMetrics(customMetricsEvent: AloysiusCustomMetricsEvent) {
        mEventQueue.add(customMetricsEvent, mMediaEventContext)
    }
}
