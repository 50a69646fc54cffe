package com.amazon.avod.qos;

import android.os.SystemClock;

import com.amazon.avod.util.sequence.AbstractIntSequence;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Limits how often an event is reported. The sequence gives the gaps between reports: counted in
 * occurrences of the event when no time unit is given (a gap of 0 lets every occurrence through),
 * else in that time unit since the last {@link #onEvent()}.
 */
public class EventThrottle {
    private final AbstractIntSequence mSequence;
    @Nullable
    private final TimeUnit mTimeUnit;
    private int mGap;
    private int mOccurrencesSinceLastEvent;
    /**
     * The value -1 means nothing has been reported yet, so a time throttle lets the first
     * occurrence through.
     */
    private long mLastEventTimeMillis = -1;

    /** Throttles by number of occurrences. */
    public EventThrottle(@Nonnull final AbstractIntSequence sequence) {
        this(sequence, null);
    }

    /** Throttles by the time, in the given unit, since the last reported event. */
    public EventThrottle(@Nonnull final AbstractIntSequence sequence, @Nullable final TimeUnit timeUnit) {
        mSequence = Preconditions.checkNotNull(sequence, "sequence");
        mTimeUnit = timeUnit;
        // The first gap is peeked, so the sequence does not advance until the first onEvent.
        mGap = sequence.peekNextValue();
    }

    /**
     * Called for each occurrence of the event.
     *
     * @return whether this occurrence should be reported
     */
    public synchronized boolean shouldSendEvent() {
        if (mTimeUnit == null) {
            mOccurrencesSinceLastEvent++;
            // Example: with a gap of 3, occurrences 1 and 2 return false and the third returns
            // true. The count keeps rising until onEvent resets it, so every later call also
            // returns true.
            return mOccurrencesSinceLastEvent >= mGap;
        }
        if (mLastEventTimeMillis < 0) {
            return true;
        }
        // Example: with SECONDS and a gap of 5, this returns true once 5000 ms of elapsedRealtime
        // have passed since the last onEvent. That clock counts through deep sleep and ignores
        // wall clock changes.
        return SystemClock.elapsedRealtime() - mLastEventTimeMillis >= mTimeUnit.toMillis(mGap);
    }

    /**
     * Records that the event was reported (or, for time throttles, that the period starts now);
     * the next gap is the sequence's next value.
     */
    public synchronized void onEvent() {
        mOccurrencesSinceLastEvent = 0;
        // The time is stamped for both kinds of throttle, but only the time throttle reads it.
        mLastEventTimeMillis = SystemClock.elapsedRealtime();
        mGap = mSequence.getNextValue();
    }

    /**
     * Starts the throttle over: the next occurrence is throttled as if it were the first.
     */
    public synchronized void reset() {
        mSequence.reset();
        mGap = mSequence.peekNextValue();
        mOccurrencesSinceLastEvent = 0;
        mLastEventTimeMillis = -1;
    }
}
