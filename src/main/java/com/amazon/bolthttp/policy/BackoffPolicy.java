package com.amazon.bolthttp.policy;

/**
 * How long to wait before an attempt.
 */
public interface BackoffPolicy<C extends AttemptContext> {
    /**
     * Milliseconds to wait, given the attempts recorded in the context so far.
     */
    long getBackoffMillis(C context);
}
