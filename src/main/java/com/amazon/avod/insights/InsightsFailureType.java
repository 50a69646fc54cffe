package com.amazon.avod.insights;

import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.util.Set;

/**
 * How an Insights upload fails: a network failure (the service was not reached or the connection
 * broke) is retried; an error status from the service is not.
 */
public final class InsightsFailureType {
    /**
     * Only IOException is listed. The set is immutable, so a caller can't add to it.
     */
    private static final ImmutableSet<Class<? extends Exception>> RETRYABLE_EXCEPTIONS =
            ImmutableSet.<Class<? extends Exception>>of(IOException.class);

    /**
     * Only static members; never instantiated.
     */
    private InsightsFailureType() {
    }

    /**
     * @return the exceptions after which an Insights upload is sent again
     */
    public static Set<Class<? extends Exception>> getRetryableExceptions() {
        return RETRYABLE_EXCEPTIONS;
    }
}
