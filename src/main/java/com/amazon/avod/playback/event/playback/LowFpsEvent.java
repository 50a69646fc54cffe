/*
 * Playback event carrying a rendered duration, a realtime duration and a consecutive count,
 * alongside the position handed to the parent PlaybackEvent.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;

/**
 * An event that occurs periodically when the frames being decoded in playback is too slow.
 */
public class LowFpsEvent extends PlaybackEvent {
    private final TimeSpan mRenderedDuration;
    private final TimeSpan mRealtimeDuration;
    private final int mConsecutiveCount;

    public LowFpsEvent(@Nonnull final TimeSpan position,
                       @Nonnull final TimeSpan renderedDuration,
                       @Nonnull final TimeSpan realtimeDuration,
                       final int consecutiveCount) {
        super(position);
        mRenderedDuration = renderedDuration;
        mRealtimeDuration = realtimeDuration;
        // The durations and count are stored without validation, so null durations or a zero or
        // negative count reach the getters unchanged.
        mConsecutiveCount = consecutiveCount;
    }

    public int getConsecutiveCount() {
        return mConsecutiveCount;
    }

    public TimeSpan getRealtimeDuration() {
        return mRealtimeDuration;
    }

    public TimeSpan getRenderedDuration() {
        return mRenderedDuration;
    }
}
