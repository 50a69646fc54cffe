package com.amazon.avod.media.framework.retry;

import javax.annotation.Nullable;

/**
 * Extension of the {@link com.amazon.avod.media.framework.retry.RetriableCall} that supports the ability to pass a
 * parameter of type {@code P} into the {@link java.util.concurrent.Callable} used to perform each try. It also
 * supports an additional type of callback {@link com.amazon.avod.media.framework.retry.RetryUpdater} which has a single
 * method that can be called on each retry of this class's operation to generate a new parameter from the previous
 * result.
 * <p/>
 * This class is useful for establishing a recursive type relationship between a retried operation's result and its
 * parameter. An example use case is an operation on a resource where you have some token for access to that resource,
 * the token expires after some time or number of accesses, and a request to generate a fresh token returns the same
 * type as the resource access operation (say a Session). In this scenario, you can provide a {@link
 * com.amazon.avod.media.framework.retry.UpdatableCallable} that simply makes a request including the token to access
 * the resource and returns the {@code Session}, and then a {@code RetryUpdater} that returns a fresh token from the
 * previous Session.
 *
 * @see com.amazon.avod.media.framework.retry.RetriableCall
 */
public class UpdatableRetriableCall<T, P> extends RetriableCall<T> {

    private final UpdatableCallable<T, P> mCallable;
    private final RetryUpdater<T, P> mUpdater;
    private P mParam;

    public UpdatableRetriableCall(final UpdatableCallable<T, P> callable,
                                  final RetryPolicy<T> retryPolicy,
                                  final int tryCount,
                                  @Nullable final RetryListener<T> retryNotifier,
                                  @Nullable final P param,
                                  @Nullable final RetryUpdater<T, P> updater,
                                  final int retryDelayBackoff) {
        // The base callable is null because performCall is overridden below and never uses it.
        super(null, retryPolicy, tryCount, retryNotifier, retryDelayBackoff);
        mCallable = callable;
        mParam = param;
        mUpdater = updater;
    }

    /**
     * Call on this polymorphic instance, allowing a new parameter {@code P} to be given to the {@link
     * com.amazon.avod.media.framework.retry.UpdatableCallable} used for every retry of this class's operation. The
     * parameter is replaced on every call of this method.
     *
     * @see com.amazon.avod.media.framework.retry.RetriableCall#call()
     */
    public T call(final P param) throws Exception {
        // The parameter is stored in a field shared by the whole instance, so concurrent calls on
        // one instance would overwrite each other's parameter.
        mParam = param;
        return call();
    }

    /**
     * {@inheritDoc} After notifying the listener, the {@link RetryUpdater} is asked for a new parameter based on the
     * last result.
     */
    @Override
    public RetryCode onRetry(@Nullable final T lastResult, @Nullable final Exception lastException,
                             final int tryCount) {
        // The updater runs even when the listener returns STOP, so the parameter may change before
        // the call aborts.
        RetryCode originalCode = super.onRetry(lastResult, lastException, tryCount);
        if (mUpdater != null) {
            // When the try threw, lastResult is null, so the updater has to handle a null result.
            P updatedParam = mUpdater.onRetry(lastResult);
            // A null from the updater keeps the previous parameter, so an initial non-null
            // parameter can never be cleared by retries.
            if (updatedParam != null) {
                // Do not allow updater's to null out the param
                mParam = updatedParam;
            }
        }
        return originalCode;
    }

    /**
     * {@inheritDoc} Calls the {@link UpdatableCallable} with the current parameter.
     *
     * @see com.amazon.avod.media.framework.retry.RetriableCall#performCall()
     */
    @Override
    public T performCall() throws Exception {
        return mCallable.call(mParam);
    }
}
