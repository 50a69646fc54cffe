package com.amazon.avod.metrics.pmet;

/**
 * Enforces an interface specifically for exceptions tracked with PMET.  Use this
 * when a metric parameter indicates an exception.
 */
public interface MetricParameterException extends MetricParameter {
    /**
     * Specifies whether this exception is retryable.
     *
     * <ul>
     *     <li>A return value of {@code true} indicates that the exception can be
     *     retried by performing the same operation, i.e. the exception is
     *     transient.</li>
     *     <li>A return value of {@code false} indicates that the exception cannot be
     *     retried by performing the same operation, i.e. the exception is
     *     consistent until something else is done.</li>
     * </ul>
     *
     * Override this value with {@code true} only if the exception is transient.
     *
     * @return {@code true} if the exception could be resolved with a retry or {@code
     * false} if it requires extra intervention.
     */
    default boolean isRetryable() {
        // Defaults to non-retryable, so an exception counts as persistent unless its type
        // overrides this with true.
        return false;
    }
}
