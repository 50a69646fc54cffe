/*
 * Moves building of a request off the Overlord. execute hands a runnable to the executor the
 * builder itself supplies, and that runnable builds the request and passes it, with the response
 * handler, to the dispatcher's initiateRequest. If building throws, the handler instead gets a
 * failure response tagged as a request-builder error, with empty download statistics, and no
 * request is started. The executor is read once in the constructor, so the builder's executor at
 * construction time is the one used.
 */
package com.amazon.bolthttp.internal.command;

import android.os.SystemClock;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.bolthttp.internal.Affinity;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.Logger;
import com.amazon.bolthttp.internal.OverlordSharedState;
import com.amazon.bolthttp.internal.ResponseHandler;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

/**
 * Command that runs an async request builder on the executor supplied by that builder.
 */
public final class ExecuteAsyncRequestBuilder<T> extends Command<Affinity.OverlordAffinity, OverlordSharedState> {
    public final Request.AsyncBuilder<T> mRequestBuilder;
    public final ResponseHandler<T> mResponseHandler;
    public final Executor mExecutor;

    public ExecuteAsyncRequestBuilder(
            final Request.AsyncBuilder<T> asyncRequestBuilder,
            final ResponseHandler<T> responseHandler) {
        super(Affinity.OverlordAffinity.class);
        mRequestBuilder = Preconditions.checkNotNull(asyncRequestBuilder, "requestBuilder");
        mResponseHandler = responseHandler;
        // Read here rather than in execute, so a builder whose getExecutor returns null fails when
        // the command is created, not later.
        mExecutor = asyncRequestBuilder.getExecutor();
        Preconditions.checkNotNull(mExecutor, asyncRequestBuilder.getClass().getSimpleName(), "%s.getExecutor() == null");
    }

    /**
     * Inner class so it can use the enclosing command's builder, handler, logger and dispatcher.
     */
    public final class AsyncRequestBuilderRunnable implements Runnable {
        @Override
        public final void run() {
            // Timing covers the build only; e.g. a start at 500 ms and a throw at 530 ms logs
            // 30ms.
            final long startMillis = SystemClock.elapsedRealtime();
            final Request<T> request;
            try {
                request = mRequestBuilder.build();
            } catch (final Exception e) {
                mLogger.log(Logger.Type.WARN, "ExecuteAsyncRequestBuilder: (%sms) Caught exception %s building %s",
                        SystemClock.elapsedRealtime() - startMillis, e, mRequestBuilder);
                // Delivered with a null value on the builder's executor thread, not on the
                // Overlord.
                mResponseHandler.handleResponse(Response.create(null,
                        new BoltException(BoltException.Component.REQUEST_BUILDER, e),
                        DownloadStatistics.newBuilder().build()));
                // Returning here keeps a failed build from reaching initiateRequest.
                return;
            }
            mDispatcher.initiateRequest(request, mResponseHandler);
        }
    }

    @Override
    public final void execute() {
        // Hands the work off to the executor supplied by the request builder.
        AsyncRequestBuilderRunnable asyncRequestFetcherRunnable = new AsyncRequestBuilderRunnable();
        mExecutor.execute(asyncRequestFetcherRunnable);
    }

    @Override
    public final String toString() {
        return String.format("Command[class=%s, requestBuilder=%s]",
                ExecuteAsyncRequestBuilder.class.getSimpleName(), mRequestBuilder);
    }

    @Override
    public final String getTraceName() {
        return String.format("%s:%s",
                ExecuteAsyncRequestBuilder.class.getSimpleName(), mRequestBuilder);
    }
}
