/*
 * Holds the request-level retry and backoff policies, typed over RequestContext. A Builder starts
 * with the shared NeverRetryPolicy and ExponentialBackoffPolicy defaults, both fields can be
 * reassigned, and the constructor copies them.
 */
package com.amazon.bolthttp;

import com.amazon.bolthttp.policy.BackoffPolicy;
import com.amazon.bolthttp.policy.RequestContext;
import com.amazon.bolthttp.policy.RetryPolicy;
import com.amazon.bolthttp.policy.impl.ExponentialBackoffPolicy;
import com.amazon.bolthttp.policy.impl.NeverRetryPolicy;

public final class RequestStrategy {
    public static final NeverRetryPolicy DEFAULT_RETRY = new NeverRetryPolicy();

    public static final ExponentialBackoffPolicy DEFAULT_BACKOFF = new ExponentialBackoffPolicy();

    public final RetryPolicy<? super RequestContext> mRetryPolicy;

    public final BackoffPolicy<? super RequestContext> mBackoffPolicy;

    public RequestStrategy(final Builder builder) {
        mRetryPolicy = builder.mRetryPolicy;
        mBackoffPolicy = builder.mBackoffPolicy;
    }

    public static class Builder {

        public RetryPolicy<? super RequestContext> mRetryPolicy = DEFAULT_RETRY;

        public BackoffPolicy<? super RequestContext> mBackoffPolicy = DEFAULT_BACKOFF;

        /**
         * The int argument has no effect and only reaches the private constructor.
         */
        public Builder(final int ignored) {
            this();
        }

        private Builder() {
        }
    }
}
