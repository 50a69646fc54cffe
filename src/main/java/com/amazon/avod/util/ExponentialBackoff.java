package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Waits that start at the initial delay and grow by a factor after each wait, up to the maximum;
 * {@link #reset()} starts again from the initial delay.
 */
public class ExponentialBackoff implements BackoffPolicy {
    private final long mInitialDelayMillis;
    private final long mMaxDelayMillis;
    private final float mFactor;
    private long mNextDelayMillis;

    public ExponentialBackoff(final long initialDelayMillis, final long maxDelayMillis, final float factor) {
        Preconditions.checkArgument(initialDelayMillis >= 0, "initialDelayMillis < 0");
        Preconditions.checkArgument(maxDelayMillis >= initialDelayMillis, "maxDelayMillis < initialDelayMillis");
        // A factor below 1 would shrink the waits. A factor of 1 gives a constant delay.
        Preconditions.checkArgument(factor >= 1.0f, "factor < 1");
        mInitialDelayMillis = initialDelayMillis;
        mMaxDelayMillis = maxDelayMillis;
        mFactor = factor;
        mNextDelayMillis = initialDelayMillis;
    }

    /**
     * @return the delay of this wait, and grows the next one
     */
    public synchronized long nextBackoffMillis() {
        final long delay = mNextDelayMillis;
        // Grown in double, then capped. With 100 ms initial, factor 2 and max 1000 ms, the waits
        // are 100, 200, 400, 800, 1000, 1000, and so on. An initial delay of 0 stays 0.
        mNextDelayMillis = Math.min(mMaxDelayMillis, (long) (mNextDelayMillis * (double) mFactor));
        return delay;
    }

    public synchronized void reset() {
        mNextDelayMillis = mInitialDelayMillis;
    }

    @Override
    public void backoff() throws InterruptedException {
        // The sleep runs outside the lock, so reset() from another thread is not blocked during a
        // wait. An interrupt ends the wait with InterruptedException.
        Thread.sleep(nextBackoffMillis());
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "ExponentialBackoff[initial=%dms, max=%dms, factor=%s]",
                mInitialDelayMillis, mMaxDelayMillis, mFactor);
    }
}
