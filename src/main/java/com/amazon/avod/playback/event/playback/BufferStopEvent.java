/*
 * Playback event carrying the position, which goes to the parent PlaybackEvent, and a flag saying
 * whether that point lies in the cached region.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;

/**
 * An event that occurs every time the player stops buffering.
 */
public class BufferStopEvent extends PlaybackEvent {
    private final boolean mIsInCachedRegion;

    public BufferStopEvent(@Nonnull final TimeSpan position,
            final boolean isInCachedRegion) {
        super(position);
        mIsInCachedRegion = isInCachedRegion;
    }

    public boolean isInCachedRegion() {
        return mIsInCachedRegion;
    }
}
