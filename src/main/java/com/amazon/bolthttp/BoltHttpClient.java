/*
 * Entry point that hands either a built Request or a Request.AsyncBuilder to one Dispatcher and
 * chooses how the outcome is delivered. Each overload starts an ExecutionTracker at the moment of
 * the call and wraps it in a response handler. Fire-and-forget calls deliver with no callback on
 * the completing thread. Callback calls deliver on the caller's looper, a given Handler or a given
 * Executor. executeSync returns whatever the SyncResponseHandler's awaitResponse yields.
 */
package com.amazon.bolthttp;

import android.os.Handler;

import com.amazon.bolthttp.internal.AsyncResponseHandler;
import com.amazon.bolthttp.internal.Dispatcher;
import com.amazon.bolthttp.internal.ExecutionTracker;
import com.amazon.bolthttp.internal.Logger;
import com.amazon.bolthttp.internal.SyncResponseHandler;

import java.util.concurrent.Executor;

/**
 * The client through which requests can be executed.
 */
public final class BoltHttpClient {

    public final Dispatcher mDispatcher;

    /**
     * The Dispatcher builds its four commanders from this config right away, so the config's
     * threading model must already be set.
     */
    public BoltHttpClient(BoltConfig config) {
        Logger logger = new Logger(config);
        mDispatcher = new Dispatcher(config, logger);
    }

    /**
     * With a null callback the response only reaches the tracker, which notifies the request's
     * event listeners on the thread that completes the request.
     */
    public <T> void execute(final Request<T> request) {
        mDispatcher.initiateRequest(request, new AsyncResponseHandler<T>(null, ExecutionTracker.start()));
    }

    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder) {
        mDispatcher.initiateRequest(requestBuilder, new AsyncResponseHandler<T>(null, ExecutionTracker.start()));
    }

    /**
     * The handler is created and passed in before dispatch, so it is in place whenever the
     * response comes back; the caller then gets what awaitResponse returns.
     */
    public <T> Response<T> executeSync(final Request<T> request) {
        final SyncResponseHandler<T> handler = new SyncResponseHandler<>(ExecutionTracker.start());
        mDispatcher.initiateRequest(request, handler);
        return handler.awaitResponse();
    }

    public <T> Response<T> executeSync(final Request.AsyncBuilder<T> requestBuilder) {
        final SyncResponseHandler<T> handler = new SyncResponseHandler<>(ExecutionTracker.start());
        mDispatcher.initiateRequest(requestBuilder, handler);
        return handler.awaitResponse();
    }

    /**
     * The trailing 0 selects the looper-based constructor. The callback runs on this calling
     * thread's Looper, or directly on the completing thread if this thread has none.
     */
    public <T> void execute(final Request<T> request, final Response.Callback<T> callback) {
        mDispatcher.initiateRequest(request, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), 0));
    }

    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder, final Response.Callback<T> callback) {
        mDispatcher.initiateRequest(requestBuilder, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), 0));
    }

    /**
     * Delivery is posted to the given Handler's thread.
     */
    public <T> void execute(final Request<T> request, final Response.Callback<T> callback, final Handler handler) {
        mDispatcher.initiateRequest(request, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), handler));
    }

    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder, final Response.Callback<T> callback,
                            final Handler handler) {
        mDispatcher.initiateRequest(requestBuilder, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), handler));
    }

    /**
     * Delivery runs through the given Executor.
     */
    public <T> void execute(final Request<T> request, final Response.Callback<T> callback, final Executor executor) {
        mDispatcher.initiateRequest(request, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), executor));
    }

    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder, final Response.Callback<T> callback,
                            final Executor executor) {
        mDispatcher.initiateRequest(requestBuilder, new AsyncResponseHandler<>(callback, ExecutionTracker.start(), executor));
    }
}
