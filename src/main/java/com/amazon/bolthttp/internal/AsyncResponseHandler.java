/*
 * Delivers a finished Response asynchronously. handleResponse submits one task to an Executor, and
 * that task first reports completion to the ExecutionTracker's listeners and then calls the
 * optional callback. The constructors differ only in how the Executor is chosen: directly on the
 * completing thread, on the calling thread's Looper, through a given Handler's post, or through a
 * given Executor.
 */
package com.amazon.bolthttp.internal;

import android.os.Handler;
import android.os.Looper;

import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class AsyncResponseHandler<T> implements ResponseHandler<T> {

    @Nullable
    public final Response.Callback<T> mCallback;

    public final ExecutionTracker mTracker;

    public final Executor mExecutor;

    /**
     * Delivers on the thread that completes the request.
     */
    public AsyncResponseHandler(@Nullable final Response.Callback<T> callback, final ExecutionTracker tracker) {
        this(callback, tracker, MoreExecutors.directExecutor());
    }

    /**
     * Delivers on the looper of the calling thread, or on the completing thread when the caller has none.
     */
    public AsyncResponseHandler(@Nullable final Response.Callback<T> callback, final ExecutionTracker tracker,
                                final int ignored) {
        // Looper.myLooper() is read while the handler is constructed, so the target is the thread
        // that called execute, not the thread that finishes the request.
        this(callback, tracker, Looper.myLooper() == null
                ? MoreExecutors.directExecutor()
                : new Handler(Looper.myLooper())::post);
    }

    public AsyncResponseHandler(@Nullable final Response.Callback<T> callback, final ExecutionTracker tracker,
                                final Handler handler) {
        // A method reference to post adapts the Handler to Executor; a null handler fails here
        // rather than at delivery.
        this(callback, tracker, Preconditions.checkNotNull(handler, "handler")::post);
    }

    public AsyncResponseHandler(@Nullable final Response.Callback<T> callback, final ExecutionTracker tracker,
                                final Executor executor) {
        mCallback = callback;
        mTracker = tracker;
        mExecutor = Preconditions.checkNotNull(executor, "executor");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void handleResponse(final Response<T> response) {
        Preconditions.checkNotNull(response, "response");
        // Tracker notification and callback run in the same task on the chosen thread, with the
        // listeners always told first.
        mExecutor.execute(() -> {
            mTracker.notifyOnCompletion(response);
            // Null for the fire-and-forget overloads, where only the listeners learn of the
            // result.
            if (mCallback != null) {
                mCallback.onResponse(response);
            }
        });
    }
}
