package com.amazon.avod.qos.internal;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;

/**
 * Measures one interval between positions the caller passes in.
 */
public class DurationTimer {
    private TimeSpan mStartTime;

    public boolean isStarted() {
        return mStartTime != null;
    }

    /**
     * Calling this again moves the start; it does not add up intervals.
     */
    public void setStartTime(@Nonnull final TimeSpan startTime) {
        mStartTime = startTime;
    }

    /**
     * @return the time from the start to the given position; zero when the timer is not started
     */
    @Nonnull
    public TimeSpan elapsedUntil(@Nonnull final TimeSpan endTime) {
        if (mStartTime == null) {
            return TimeSpan.ZERO;
        }
        // Example: a start of 10 s and an end of 25 s gives 15 s. The start is kept, so later
        // calls measure from the same point until reset.
        return TimeSpan.difference(endTime, mStartTime);
    }

    public long elapsedMillisUntil(@Nonnull final TimeSpan endTime) {
        return elapsedUntil(endTime).getTotalMilliseconds();
    }

    public void reset() {
        mStartTime = null;
    }
}
