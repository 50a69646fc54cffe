package com.amazon.bolthttp.policy;

/**
 * Decides whether another attempt is made after a failure.
 */
public interface RetryPolicy<C extends AttemptContext> {
    /**
     * Called before each attempt.
     */
    void before(C context);

    /**
     * @return true if another attempt should be made (always asked before the first one too)
     */
    boolean shouldRetry(C context);

    /**
     * @return the exception to fail the request with once no attempt is left
     */
    Exception getReturnedException(C context);
}
