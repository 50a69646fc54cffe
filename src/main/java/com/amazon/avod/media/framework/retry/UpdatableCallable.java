package com.amazon.avod.media.framework.retry;

import javax.annotation.Nullable;

/**
 * An operation that takes a parameter, retried by an {@link UpdatableRetriableCall}.
 *
 * @param <T> the type of the operation's result
 * @param <P> the type of its parameter
 */
public interface UpdatableCallable<T, P> {
    /**
     * Must accept a null parameter; may throw any Exception.
     */
    T call(@Nullable P param) throws Exception;
}
