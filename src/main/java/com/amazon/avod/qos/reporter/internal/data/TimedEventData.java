/*
 * Accumulates the total time of an event that can start and stop repeatedly, using positions the
 * caller supplies as TimeSpan values. eventStart arms the timer. eventEnd adds the open interval
 * to the running total and clears the timer. getCumulativeTime reports the total plus any open
 * interval without changing state. For example, a closed 5000 ms interval plus an open one
 * measuring 2000 ms reports 7000.
 */
package com.amazon.avod.qos.reporter.internal.data;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.internal.DurationTimer;

public class TimedEventData {
    protected TimeSpan mCumulativeDuration;

    protected final DurationTimer mEventTimer;

    public TimedEventData() {
        this(new DurationTimer());
    }

    public TimedEventData(final DurationTimer eventTimer) {
        mCumulativeDuration = TimeSpan.ZERO;
        mEventTimer = eventTimer;
    }

    /**
     * Returns null without changing the total when no interval is open, so repeated ends are
     * harmless.
     */
    public TimeSpan eventEnd(TimeSpan endPosition) {
        if (!mEventTimer.isStarted()) {
            // event is not running, no need to track
            return null;
        }
        final TimeSpan timeSpent = mEventTimer.elapsedUntil(endPosition);
        mCumulativeDuration = TimeSpan.add(mCumulativeDuration, timeSpent);
        mEventTimer.reset();
        return timeSpent;
    }

    /**
     * A second start while running returns false and keeps the original start position.
     */
    public boolean eventStart(TimeSpan startPosition) {
        if (!mEventTimer.isStarted()) {
            mEventTimer.setStartTime(startPosition);
            return true;
        } else {
            return false;
        }
    }

    public long getCumulativeTime(TimeSpan atPosition) {
        final long cumulativeTime = mCumulativeDuration.getTotalMilliseconds();
        if (mEventTimer.isStarted()) {
            return cumulativeTime + mEventTimer.elapsedMillisUntil(atPosition);
        }

        return cumulativeTime;
    }

    public boolean isStarted() {
        return mEventTimer.isStarted();
    }

    public void reset() {
        mEventTimer.reset();
        mCumulativeDuration = TimeSpan.ZERO;
    }
}
