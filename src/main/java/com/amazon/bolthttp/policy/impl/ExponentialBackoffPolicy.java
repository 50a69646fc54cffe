package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.policy.AttemptContext;
import com.amazon.bolthttp.policy.BackoffPolicy;
import com.google.common.base.Preconditions;

/**
 * Provides an exponential backoff strategy.
 */
public class ExponentialBackoffPolicy implements BackoffPolicy<AttemptContext> {

    /** Default to 0.5 second after first failure. */
    private static final long DEFAULT_BASE_RETRY_MILLIS = 500L;

    /** Default jitter per retry attempt. */
    private static final long DEFAULT_JITTER_MILLIS = 200L;

    public final long mBaseRetryMillis;
    public final double mGrowthFactor;
    public final float mJitterMillis;

    /**
     * Creates an exponential backoff policy with default constants.
     */
    public ExponentialBackoffPolicy() {
        this(DEFAULT_BASE_RETRY_MILLIS, DEFAULT_JITTER_MILLIS);
    }

    /**
     * Creates an ExponentialBackoffPolicy with the given parameters.
     *
     * @param baseRetryMillis The initial delay before retrying. The delay between subsequent retries
     *            grows by a factor of 2.
     * @param jitterMillis Milliseconds of jitter to add per retry attempt; this should be <= the
     *            baseRetryMillis.
     */
    public ExponentialBackoffPolicy(final long baseRetryMillis, final long jitterMillis) {
        if (baseRetryMillis < 0L) {
            throw new IllegalArgumentException("baseRetryMillis < 0");
        }
        if (jitterMillis < 0L) {
            throw new IllegalArgumentException("jitterMillis < 0");
        }
        mBaseRetryMillis = baseRetryMillis;
        // The growth factor is fixed at 2, and no constructor takes it.
        mGrowthFactor = 2.0;
        mJitterMillis = jitterMillis;
    }

    @Override
    public final long getBackoffMillis(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        // There is no delay before the first attempt.
        if (context.getAttemptCount() == 0) {
            // this is the upfront "not a retry" exemption
            return 0L;
        }
        final int retryCount = context.getAttemptCount();
        // linear jitter: up to m * n for the nth retry
        final long jitter = (long) (Math.random() * mJitterMillis * retryCount);

        // The delay is base * 2^(n-1) + jitter. With the defaults, attempt count 3 gives 500 * 4 =
        // 2000 ms plus up to 600 ms.
        return ((long) (mBaseRetryMillis * Math.pow(mGrowthFactor, retryCount - 1))) + jitter;
    }

}
