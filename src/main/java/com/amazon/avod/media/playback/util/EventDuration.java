package com.amazon.avod.media.playback.util;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One event tracked by {@link SlidingWindowEventDurationTracker}: when it started and, once it has
 * ended, when it ended. An open event lasts until now.
 */
public class EventDuration {
    private final TimeSpan mStartTime;
    /**
     * Stays null until end() is called. A second end() replaces the earlier time.
     */
    private TimeSpan mEndTime;

    public EventDuration(@Nonnull final TimeSpan startTime) {
        mStartTime = Preconditions.checkNotNull(startTime, "startTime");
    }

    /**
     * Closes the event at the given time.
     */
    public void end(@Nonnull final TimeSpan endTime) {
        mEndTime = Preconditions.checkNotNull(endTime, "endTime");
    }

    @Nonnull
    public TimeSpan getStartTime() {
        return mStartTime;
    }

    /**
     * @return when the event ended, or null while it is open
     */
    @Nullable
    public TimeSpan getEndTime() {
        return mEndTime;
    }

    /**
     * @return how long the event lasted, or for an open event, how long it has lasted so far
     */
    @Nonnull
    public TimeSpan getDuration() {
        // An open event is measured against TimeSpan.now(), so each call returns a larger duration
        // until end() closes it.
        return TimeSpan.difference(mEndTime != null ? mEndTime : TimeSpan.now(), mStartTime);
    }
}
