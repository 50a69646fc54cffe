/*
 * Reports a stalled renderer decoder as a playback error whose isRetriable always returns true;
 * the exception and the optional note pass up unchanged.
 */
package com.amazon.avod.playback.event.playback

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.error.MediaException

class RendererDecoderStalledEvent(
        eventTimeStamp: TimeSpan,
        exception: MediaException,
        note: String?
) : PlaybackErrorEvent(eventTimeStamp, exception, note, 0) {
    override fun isRetriable(): Boolean {
        return true
    }
}
