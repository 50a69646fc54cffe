package com.amazon.bolthttp.internal.command;

import android.os.SystemClock;

import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.internal.Affinity$OverlordAffinity;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.OverlordSharedState;
import com.amazon.bolthttp.internal.ResponseHandler;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

/**
 * Command that runs an async request builder on the executor supplied by that builder.
 */
public final class ExecuteAsyncRequestBuilder<T> extends Command<Affinity$OverlordAffinity, OverlordSharedState> {
    public final ResponseHandler<T> mResponseHandler;
    public final Executor mExecutor;

    public ExecuteAsyncRequestBuilder(
            final Request.AsyncBuilder<T> asyncRequestBuilder,
            final ResponseHandler<T> responseHandler) {
        super(Affinity$OverlordAffinity.class);
        Preconditions.checkNotNull(asyncRequestBuilder, "requestBuilder");
        mResponseHandler = responseHandler;
        // The executor is captured once here, so a builder returning a different executor later
        // has no effect on this command.
        mExecutor = asyncRequestBuilder.getExecutor();
        // Fails at construction rather than when execute runs, naming the builder class in the
        // message.
        Preconditions.checkNotNull(mExecutor, asyncRequestBuilder.getClass().getSimpleName(), "%s.getExecutor() == null");
    }

    public final class AsyncRequestBuilderRunnable implements Runnable {
        @Override
        public final void run() {
            SystemClock.elapsedRealtime();
            throw null;
        }
    }

    /**
     * Only the handoff happens on the Overlord thread; the runnable itself runs on the builder's
     * executor.
     */
    @Override
    public final void execute() {
        // Hands the work off to the executor supplied by the request builder.
        AsyncRequestBuilderRunnable asyncRequestFetcherRunnable = new AsyncRequestBuilderRunnable();
        mExecutor.execute(asyncRequestFetcherRunnable);
    }

    @Override
    public final String toString() {
        return String.format("Command[class=%s, requestBuilder=%s]",
                ExecuteAsyncRequestBuilder.class.getSimpleName(), null);
    }

    @Override
    public final String getTraceName() {
        return String.format("%s:%s",
                ExecuteAsyncRequestBuilder.class.getSimpleName(), null);
    }
}
