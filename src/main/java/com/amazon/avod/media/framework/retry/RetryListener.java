package com.amazon.avod.media.framework.retry;

import javax.annotation.Nullable;

/**
 * Listens for retry notifications (registered from {@link com.amazon.avod.media.framework.retry.RetriableCall}), which
 * currently is a single callback method for each retry of a {@link com.amazon.avod.media.framework.retry.RetriableCall}'s
 * operation.
 */
public interface RetryListener<T> {

    /**
     * Callback that is called when the notifier's operation is retried. This callback occurs before
     * the pause and retry of its operation.
     *
     * @param lastResult Previous result that triggered this retry, may be null in the case of an
     * exception being thrown and no result having been produced (the failure case)
     * @param lastException Previous exception thrown that triggered this retry, may be null in the
     * case that no exception was thrown in the operation (the success or policy failure case)
     * @param nextTry Number of tries performed so far (ex: after the first try, will have the
     * value 1)
     */
    RetriableCall.RetryCode onRetry(@Nullable T lastResult, @Nullable Exception lastException, int nextTry);

}
