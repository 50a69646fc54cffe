package com.amazon.avod.media.framework.retry;

import com.amazon.avod.util.BackoffPolicy;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * A {@link RetriableCall} whose waits between tries come from a {@link BackoffPolicy} when one is given; without
 * one it waits like a plain RetriableCall, the given delay times the try number.
 */
public class BackoffPolicySupportedRetriableCall<T> extends RetriableCall<T> {
    private final BackoffPolicy mBackoffPolicy;

    public BackoffPolicySupportedRetriableCall(final Callable<T> callable, final RetryPolicy<T> retryPolicy,
            final int tryCount, @Nullable final RetryListener<T> retryNotifier, final int retryDelayBackoff,
            @Nullable final BackoffPolicy backoffPolicy) {
        super(callable, retryPolicy, tryCount, retryNotifier, retryDelayBackoff);
        // Null keeps the plain delay of the base class.
        mBackoffPolicy = backoffPolicy;
    }

    @Override
    public void delayForTry(final int tryCount) throws InterruptedException {
        if (mBackoffPolicy == null) {
            super.delayForTry(tryCount);
        } else {
            // The policy is not given tryCount, so it must keep its own state across tries.
            mBackoffPolicy.backoff();
        }
    }
}
