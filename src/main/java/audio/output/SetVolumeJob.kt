/*
 * Sets the given AudioTrack's volume while holding the sink's lock.
 */
package audio.output

import android.media.AudioTrack

internal suspend fun AudioTrackSink.setVolumeJob(audioTrack: AudioTrack, volume: Float) {
    synchronized(lock) {
        audioTrack.setVolume(volume)
    }
}
