/*
 * Records the end of a seek as immutable data: the position the event is stamped with, the target
 * reached, whether that target was cached, an optional cause, and the requested target before
 * alignment. With the four-argument constructor both target getters return the same value.
 */
package com.amazon.avod.playback.event.playback;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Signals that a seek ended at the target time.
 */
public class SeekEndEvent extends PlaybackEvent {
    private final TimeSpan mTargetTime;
    private final boolean mIsInCachedRegion;
    @Nullable
    private final String mSeekCause;
    private final TimeSpan mTargetSeekTimeUnaligned;

    public SeekEndEvent(@Nonnull final TimeSpan position, @Nonnull final TimeSpan targetTime,
            final boolean isInCachedRegion, @Nullable final String seekCause) {
        // Reuses targetTime as the unaligned target, so it is never null, as the full
        // constructor's check demands.
        this(position, targetTime, isInCachedRegion, seekCause, targetTime);
    }

    /**
     * @param targetSeekTimeUnaligned the position the seek asked for, before it was aligned to a
     *                                fragment boundary
     */
    public SeekEndEvent(@Nonnull final TimeSpan position, @Nonnull final TimeSpan targetTime,
            final boolean isInCachedRegion, @Nullable final String seekCause,
            @Nonnull final TimeSpan targetSeekTimeUnaligned) {
        super(position);
        // Both targets throw NullPointerException when null; seekCause is kept as given and may be
        // null.
        mTargetTime = checkNotNull(targetTime, "targetTime");
        mIsInCachedRegion = isInCachedRegion;
        mSeekCause = seekCause;
        mTargetSeekTimeUnaligned = checkNotNull(targetSeekTimeUnaligned, "targetSeekTimeUnaligned");
    }

    @Nonnull
    public TimeSpan getTargetTime() {
        return mTargetTime;
    }

    public boolean isInCachedRegion() {
        return mIsInCachedRegion;
    }

    @Nullable
    public String getSeekCause() {
        return mSeekCause;
    }

    @Nonnull
    public TimeSpan getTargetSeekTimeUnaligned() {
        return mTargetSeekTimeUnaligned;
    }
}
