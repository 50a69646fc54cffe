/*
 * Shared bookkeeping for a sequence of attempts: it stamps a start time from the subclass clock
 * and keeps an attempt count and last exception that callers update.
 */
package com.amazon.bolthttp.policy;

import java.util.HashMap;

/**
 * Tracks the context used for making the sequence of attempts to
 * complete the request.
 */
public abstract class BaseAttemptContext implements AttemptContext {

    public final long mStartTimeMillis;

    public int mAttemptCount;
    public Exception mLastException;

    public BaseAttemptContext() {
        new HashMap<>();
        // getTimeMillis runs here, before any subclass constructor body, so overrides must not
        // depend on subclass fields.
        mStartTimeMillis = getTimeMillis();
        mAttemptCount = 0;
        mLastException = null;
    }

    @Override
    public int getAttemptCount() {
        return mAttemptCount;
    }

    @Override
    public final Exception getLastException() {
        return mLastException;
    }

    @Override
    public final long getTotalElapsedTime() {
        // Uses the same clock as the start stamp; for example, a start of 1000 and a current time
        // of 1750 gives 750.
        return getTimeMillis() - mStartTimeMillis;
    }

    public abstract long getTimeMillis();
}
