package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.policy.AttemptContext;
import com.amazon.bolthttp.policy.RetryLimitException;
import com.amazon.bolthttp.policy.RetryPolicy;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A safe implementation of {@link RetryPolicy}.
 */
public class SimpleRetryPolicy implements RetryPolicy<AttemptContext> {

    public static final int DEFAULT_MAX_ATTEMPTS = 3;

    public static final long DEFAULT_RETRY_LIMIT_MILLIS = TimeUnit.SECONDS.toMillis(30L);

    private final Set<Class<? extends Exception>> mRetryableExceptions;

    private final int mMaxAttempts;

    private final long mRetryLimitMillis;

    public SimpleRetryPolicy(final Set<Class<? extends Exception>> retryableExceptions) {
        this(DEFAULT_MAX_ATTEMPTS, DEFAULT_RETRY_LIMIT_MILLIS, retryableExceptions);
    }

    public SimpleRetryPolicy(final int maxAttempts, final long retryLimitMillis,
            final Set<Class<? extends Exception>> retryableExceptions) {
        // Zero is accepted, and the first attempt still runs because of the count-zero exemption.
        if (maxAttempts < 0) {
            throw new IllegalArgumentException("maxAttempts < 0");
        }
        if (retryLimitMillis < 0L) {
            throw new IllegalArgumentException("retryLimitMillis < 0");
        }
        Preconditions.checkNotNull(retryableExceptions, "retryableExceptions");
        // The set is stored by reference, so later changes to it by the caller change what is
        // retried.
        this.mRetryableExceptions = retryableExceptions;
        mMaxAttempts = maxAttempts;
        mRetryLimitMillis = retryLimitMillis;
    }

    @Override
    public Exception getReturnedException(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        final Exception exception = context.getLastException();
        // get the last exception
        // if it is non-retryable, just return it
        // otherwise return a RetryLimitException
        if (!isRetryableException(exception)) {
            // Non-retryable failures are returned as they are. Retryable ones that ran out of
            // attempts or time are wrapped, so the caller sees both the limit and the cause.
            return exception;
        } else {
            return new RetryLimitException(
                    "Retry limit (" + mMaxAttempts + ", " + mRetryLimitMillis
                            + "ms) reached", exception);
        }
    }

    @Override
    public void before(final AttemptContext context) {
        // nothing to do for this impl
    }

    /**
     * Matches the exact class only. A subclass of a listed exception is not retryable unless it is
     * listed itself.
     */
    public boolean isRetryableException(final Exception exception) {
        for (Class<? extends Exception> exceptionClass: mRetryableExceptions) {
            if (exceptionClass.equals(exception.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldRetry(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        if (context.getAttemptCount() == 0) {
            // this is the upfront "not a retry" exemption
            return true;
        }
        // ~Three Conditions for Retry:
        // 1. Have we retried less than a few times?
        final boolean attemptCheck = (context.getAttemptCount() < mMaxAttempts);
        // 2. Have we retried for less than a long time?
        final boolean timeCheck = (context.getTotalElapsedTime() < mRetryLimitMillis);
        // 3. Was it a retryable exception?
        final boolean exceptionCheck = isRetryableException(
                context.getLastException());
        // All three checks must hold; any single failed check ends retrying.
        return attemptCheck && timeCheck && exceptionCheck;
    }

}
