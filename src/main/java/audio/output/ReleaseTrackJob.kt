/*
 * Under the sink's lock, clears track first, then pauses, flushes and releases the given
 * AudioTrack.
 */
package audio.output

import android.media.AudioTrack
import app.log.CallerTagLogger.logVerbose

internal suspend fun AudioTrackSink.releaseTrackJob(audioTrack: AudioTrack) {
    synchronized(lock) {
        track = null
        audioTrack.pause()
        audioTrack.flush()
        audioTrack.release()
    }
    logVerbose("AudioTrack has been released")
}
