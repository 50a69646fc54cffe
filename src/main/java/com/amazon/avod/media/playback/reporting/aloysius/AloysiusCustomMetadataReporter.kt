package com.amazon.avod.media.playback.reporting.aloysius

import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.MediaEventReporter

/**
 * An event reporter that enqueues, via the provided [MediaEventQueue], [AloysiusCustomMetadataEvent]
 * events.
 */
class AloysiusCustomMetadataReporter(
        private val mEventQueue: MediaEventQueue) : MediaEventReporter {

    /**
     * Null until setMediaEventContext runs; events reported earlier are queued with a null
     * context.
     */
    private var mMediaEventContext: MediaEventContext? = null

    /**
     * The copy shares the same queue but starts with no context, so call setMediaEventContext on
     * it before reporting.
     */
    fun getCopy(): AloysiusCustomMetadataReporter {
        return AloysiusCustomMetadataReporter(mEventQueue)
    }

    override fun initialize() {
        // Nothing to do on initialize.
    }

    override fun terminate() {
        // Nothing to do on terminate.
    }

    override fun setMediaEventContext(mediaEventContext: MediaEventContext) {
        mMediaEventContext = mediaEventContext
    }

    /**
     * Adds the provided [AloysiusCustomMetadataEvent] event into the event queue.
     */
    fun reportMetadata(customMetadataEvent: AloysiusCustomMetadataEvent) {
        // Uses whatever context was set last, not the one current when the event was created.
        mEventQueue.add(customMetadataEvent, mMediaEventContext)
    }
}
