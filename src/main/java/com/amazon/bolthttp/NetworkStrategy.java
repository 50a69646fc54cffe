/*
 * Bundles the retry, backoff and timeout policies for a single network attempt, each typed over
 * NetworkContext. A Builder starts from the shared static defaults, and the constructor copies its
 * three fields. The builder's backoff field is final and initialized to DEFAULT_BACKOFF, so every
 * NetworkStrategy uses that one ConstantBackoffPolicy. Retry and timeout can be reassigned on the
 * builder beforehand.
 */
package com.amazon.bolthttp;

import com.amazon.bolthttp.policy.NetworkContext;
import com.amazon.bolthttp.policy.RetryPolicy;
import com.amazon.bolthttp.policy.TimeoutPolicy;
import com.amazon.bolthttp.policy.impl.ConstantBackoffPolicy;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.amazon.bolthttp.policy.impl.SimpleTimeoutPolicy;

/**
 * Policy guiding the most primitive level of network communication behavior: the raw attempt to send/receive data.
 */
public final class NetworkStrategy {
    /**
     * One instance is shared by every builder, built over the
     * Retryability.SAFE_RETRYABLE_NETWORK_EXCEPTIONS set.
     */
    public static final SimpleRetryPolicy DEFAULT_RETRY =
            new SimpleRetryPolicy(Retryability.SAFE_RETRYABLE_NETWORK_EXCEPTIONS);

    public static final ConstantBackoffPolicy DEFAULT_BACKOFF = new ConstantBackoffPolicy();

    public static final SimpleTimeoutPolicy DEFAULT_TIMEOUT = new SimpleTimeoutPolicy();

    public static class Builder {

        public RetryPolicy<? super NetworkContext> mRetryPolicy = DEFAULT_RETRY;

        public final ConstantBackoffPolicy mBackoffPolicy = DEFAULT_BACKOFF;

        public TimeoutPolicy<? super NetworkContext> mTimeoutPolicy = DEFAULT_TIMEOUT;

        /**
         * The int argument has no effect; it only reaches the private constructor, leaving the
         * defaults in place.
         */
        public Builder(final int ignored) {
            this();
        }

        private Builder() {
        }
    }

    public final RetryPolicy<? super NetworkContext> mRetryPolicy;

    public final ConstantBackoffPolicy mBackoffPolicy;

    public final TimeoutPolicy<? super NetworkContext> mTimeoutPolicy;

    public NetworkStrategy(final Builder builder) {
        mRetryPolicy = builder.mRetryPolicy;
        mBackoffPolicy = builder.mBackoffPolicy;
        mTimeoutPolicy = builder.mTimeoutPolicy;
    }
}
