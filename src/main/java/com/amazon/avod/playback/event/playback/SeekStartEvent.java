package com.amazon.avod.playback.event.playback;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Signals that a seek started: from the event's time to the target time.
 */
public class SeekStartEvent extends PlaybackEvent {
    private final TimeSpan mTargetTime;
    private final boolean mIsInCachedRegion;
    /**
     * Null when the user started the seek; otherwise a SeekCause name.
     */
    @Nullable
    private final String mSeekCause;

    /**
     * @param isInCachedRegion whether the target lies in the locally cached region (no buffering)
     * @param seekCause why the player seeks, when it is not the user (a SeekCause name)
     */
    public SeekStartEvent(@Nonnull final TimeSpan position, @Nonnull final TimeSpan targetTime,
            final boolean isInCachedRegion, @Nullable final String seekCause) {
        super(position);
        // A null target throws NullPointerException; the start position is the event's time.
        mTargetTime = checkNotNull(targetTime, "targetTime");
        mIsInCachedRegion = isInCachedRegion;
        mSeekCause = seekCause;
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
}
