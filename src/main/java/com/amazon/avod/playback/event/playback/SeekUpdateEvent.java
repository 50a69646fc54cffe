/*
 * Immutable record of a committed seek. It holds the previous and new seek positions, each with a
 * flag saying whether that position lay in the cached region, alongside the media time given to
 * the base.
 */
package com.amazon.avod.playback.event.playback;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

/**
 * Signals that a seek has been committed.
 */
public class SeekUpdateEvent extends PlaybackEvent {

    private final TimeSpan mOldSeekTime;
    private final boolean mOldInCachedRegion;
    private final TimeSpan mNewSeekTime;
    private final boolean mNewInCachedRegion;

    public SeekUpdateEvent(final TimeSpan mediaTime, final TimeSpan oldSeekTime,
            final boolean oldInCachedRegion, final TimeSpan newSeekTime,
            final boolean newInCachedRegion) {
        super(mediaTime);
        // Both seek times must be non-null and throw NullPointerException without a message
        // otherwise; the cached-region flags are plain booleans.
        mOldSeekTime = checkNotNull(oldSeekTime);
        mOldInCachedRegion = oldInCachedRegion;
        mNewSeekTime = checkNotNull(newSeekTime);
        mNewInCachedRegion = newInCachedRegion;
    }

    public TimeSpan getNewSeekTime() {
        return mNewSeekTime;
    }

    public TimeSpan getOldSeekTime() {
        return mOldSeekTime;
    }

    /**
     * Reports the flag for the new position, while wasInCachedRegion reports the flag for the old
     * one.
     */
    public boolean isNowInCachedRegion() {
        return mNewInCachedRegion;
    }

    public boolean wasInCachedRegion() {
        return mOldInCachedRegion;
    }
}
