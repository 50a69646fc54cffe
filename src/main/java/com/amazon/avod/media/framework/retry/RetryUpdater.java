package com.amazon.avod.media.framework.retry;

import javax.annotation.Nullable;

/**
 * Gives an {@link UpdatableRetriableCall} the parameter for its next try from the last result.
 *
 * @param <T> the type of the operation's result
 * @param <P> the type of its parameter
 */
public interface RetryUpdater<T, P> {
    /**
     * @param lastResult the last try's result, null when it threw
     * @return the parameter for the next try, or null to keep the current one
     */
    @Nullable
    P onRetry(@Nullable T lastResult);
}
