package com.amazon.avod.media.framework.retry;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementation of {@link RetryPolicy} that bases the decision on whether to retry an operation
 * or not based solely on the type of Exception thrown (or any of its parents) during that
 * operation. No consideration is made of the result of said operation beyond retrying if the
 * result IS an instance of the previously given choice of Throwables to retry on. If there is
 * ever a need to differentiate more specifically, such as on certain error codes or such, this
 * class might be useful as a common base.
 */
public class ExceptionBasedRetryPolicy<T> implements RetryPolicy<T> {

    /**
     * Retry decisions are made against this list as given; an empty list means no exception is
     * ever retried.
     */
    private final List<Class<? extends Exception>> mRetriableExceptionClasses;

    public ExceptionBasedRetryPolicy(List<Class<? extends Exception>> retriableExceptionClasses) {
        mRetriableExceptionClasses = retriableExceptionClasses;
    }

    private boolean isRetriableException(@Nonnull Exception exception) {
        Class<? extends Exception> actualExceptionClass = exception.getClass();
        for (Class<? extends Exception> exceptionClass : mRetriableExceptionClasses) {
            // Subclasses count as matches, so listing a parent type such as IOException also
            // retries every exception derived from it.
            if (exceptionClass.isAssignableFrom(actualExceptionClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldRetryOnException(@Nonnull final Exception exception) {
        return isRetriableException(exception);
    }

    @Override
    public boolean shouldRetryWithResult(@Nullable final T result) {
        // Results never trigger a retry here; only thrown exceptions are considered.
        return false;
    }

}
