package com.amazon.avod.media.playback.reporting.sonar

import com.amazon.avod.media.playback.reporting.SessionInitializationType

/**
 * An event that contains the SessionInitializationType, so that listeners can be signaled when the
 * SessionInitializationType has been determined.
 *
 * @param sessionInitializationType
 *   The SessionInitializationType for this PlaybackSession (streaming, download).
 *  Must not be null.
 */
class SessionInitEvent(private val sessionInitializationType: SessionInitializationType) {
    /**
     * Gives read-only access; the type is fixed when the event is built.
     */
    fun getSessionInitializationType(): SessionInitializationType = sessionInitializationType
}
