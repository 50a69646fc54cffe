package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;

/**
 * An event that occurs when the buffering progress for the current video changes.
 */
public class BufferStatusEvent extends PlaybackEvent {

    /**
     * Stored as given; the 0-100 range described below is not enforced here.
     */
    private final float mProgress;
    /**
     * The old and new cache flags together let listeners detect entering or leaving the cached
     * region.
     */
    private final boolean mOldInCachedRegion;
    private final boolean mNewInCachedRegion;

    public BufferStatusEvent(@Nonnull final TimeSpan position, final float progress,
                             final boolean oldInCachedRegion, final boolean newInCachedRegion) {
        super(position);
        mProgress = progress;
        mOldInCachedRegion = oldInCachedRegion;
        mNewInCachedRegion = newInCachedRegion;
    }

    /**
     * @return The download progress as a value between 0 and 100.
     */
    public float getProgressPercent() {
        return mProgress;
    }

    /**
     * @return Whether the local file is in its cache region at the new buffering progress point.
     */
    public boolean isNowInCachedRegion() {
        return mNewInCachedRegion;
    }

    /**
     * @return Whether the local file was in its cache region at the old buffering progress point.
     */
    public boolean wasInCachedRegion() {
        return mOldInCachedRegion;
    }
}
