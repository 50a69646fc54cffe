/*
 * Declares how playback errors are reported: as messages, a fatal flag and a MediaException,
 * optionally with a consumption ID, or as a ready PlaybackErrorEvent.
 */
package com.amazon.avod.media.playback.reporting.aloysius

import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent

interface AloysiusErrorEventReporterInterface {

    fun reportError(genericMessage: String, specificMessage: String, isFatal: Boolean, mediaException: MediaException)

    fun reportError(genericMessage: String, specificMessage: String, isFatal: Boolean, mediaException: MediaException, consumptionId: String)

    fun reportError(event: PlaybackErrorEvent)
}
