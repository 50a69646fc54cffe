package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.policy.AttemptContext;
import com.amazon.bolthttp.policy.BackoffPolicy;
import com.google.common.base.Preconditions;

/** Provides a constant delay before retry. */
public class ConstantBackoffPolicy implements BackoffPolicy<AttemptContext> {

    /** Default to 200 ms after first failure. */
    private static final long DEFAULT_RETRY_MILLIS = 200L;

    public final long mRetryMillis;

    public ConstantBackoffPolicy() {
        this(DEFAULT_RETRY_MILLIS);
    }

    public ConstantBackoffPolicy(final long retryMillis) {
        // Zero is allowed and means retry immediately.
        if (retryMillis < 0L) {
            throw new IllegalArgumentException("retryMillis < 0");
        }
        mRetryMillis = retryMillis;
    }

    @Override
    public final long getBackoffMillis(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        // A context with no attempts yet gets no delay; every later attempt waits the same fixed
        // time, 200 ms by default.
        if (context.getAttemptCount() == 0) {
            // this is the upfront "not a retry" exemption
            return 0L;
        }
        return mRetryMillis;
    }

}
