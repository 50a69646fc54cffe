package com.amazon.bolthttp.internal;

import android.os.Handler;
import android.os.Looper;

import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class AsyncResponseHandler<T> implements ResponseHandler<T> {

    public final ExecutionTracker mTracker;

    public final Executor mExecutor;

    /**
     * Every constructor except the Executor one leaves mExecutor null; handleResponse never uses
     * it.
     */
    public AsyncResponseHandler(final ExecutionTracker tracker) {
        mTracker = tracker;

        mExecutor = null;
    }

    public AsyncResponseHandler(final ExecutionTracker tracker, final int ignored) {
        // The Handler is created and discarded, so only Looper.myLooper() on the calling thread
        // matters here.
        final Looper looper = Looper.myLooper();
        mTracker = tracker;
        new Handler(looper);
        mExecutor = null;
    }

    public AsyncResponseHandler(final ExecutionTracker tracker, final Handler handler) {
        mTracker = tracker;
        mExecutor = null;
    }

    public AsyncResponseHandler(final ExecutionTracker tracker, final Executor executor) {
        mTracker = tracker;
        mExecutor = executor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void handleResponse(final Response<T> response) {
        Preconditions.checkNotNull(response, "response");
        // Completion listeners run synchronously on the thread that delivered the response.
        mTracker.notifyOnCompletion(response);
    }
}
