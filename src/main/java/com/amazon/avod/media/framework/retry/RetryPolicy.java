package com.amazon.avod.media.framework.retry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Decides whether a {@link RetriableCall} tries its operation again, after the operation threw or
 * after it returned a result.
 *
 * @param <T> the type of the operation's result
 */
public interface RetryPolicy<T> {
    /**
     * @return whether to try again after the operation threw this exception
     */
    boolean shouldRetryOnException(@Nonnull Exception exception);

    /**
     * @return whether to try again although the operation returned this result
     */
    boolean shouldRetryWithResult(@Nullable T result);
}
