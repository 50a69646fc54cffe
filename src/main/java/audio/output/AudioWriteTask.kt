/*
 * Writes one buffer to the owner's current AudioTrack, if one is set, and when verbose A/V sync
 * logging is on, warns if the write finished more than LATE_WRITE_NANOS past targetNanos.
 */
package audio.output

import app.log.CallerTagLogger.logWarning
import java.util.concurrent.TimeUnit
import time.DurationBox

/**
 * Writes the current frame to the audio track.
 */
class AudioWriteTask internal constructor(
    private val owner: AudioTrackSink,
    private val data: ByteArray,
    private val duration: DurationBox?,
    private val targetNanos: Long,
) : Runnable {
    override fun run() {
        try {
            val track = owner.track
            if (track != null) {
                owner.write(track, data, duration)
                val currentNanos = System.nanoTime()
                if (owner.config.verboseAvSyncLogging &&
                    currentNanos > targetNanos + AudioTrackSink.LATE_WRITE_NANOS
                ) {
                    logWarning("Audio written too late, lateByMs " + TimeUnit.NANOSECONDS.toMillis(currentNanos - targetNanos))
                }
            }
        } finally {
            // This sits in finally, so the entry for this array leaves durations whether or not a
            // track existed or the write threw.
            owner.durations?.remove(data)
        }
    }

}
