package com.amazon.avod.media.playback.avsync;

/**
 * A clock a track's output runs by (the audio pipeline's output position), which the {@link MediaClock} follows once set.
 */
public interface TimeSource {
    /**
     * @return the source's current time in microseconds; only the difference between two readings is meaningful.
     */
    long getCurrentTimeUs();
}
