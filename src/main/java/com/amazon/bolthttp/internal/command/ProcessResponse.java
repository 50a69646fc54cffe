/*
 * Turns a raw HTTP response into a typed result on a CPU-affinity executor and decides what
 * happens next. execute runs the request's own response handler, parses cross-region routing
 * headers, reports a success event and dispatches InvokeCallback with the value. A checked
 * exception from the handler is recorded in the request context and reported as a failure. The
 * retry policy then either dispatches another FetchFromServer with the same strategy helper or
 * dispatches a failure callback carrying the exception the policy returns. Runtime exceptions
 * leave execute unchanged.
 */
package com.amazon.bolthttp.internal.command;

import android.os.SystemClock;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.RequestStrategy;
import com.amazon.bolthttp.Response;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser;
import com.amazon.bolthttp.internal.Affinity;
import com.amazon.bolthttp.internal.CPUSharedState;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.Logger;
import com.amazon.bolthttp.policy.RequestContext;
import com.google.common.base.Preconditions;

public final class ProcessResponse<T> extends Command<Affinity.CPUAffinity, CPUSharedState> {
    public final Request<T> mRequest;
    public final StrategyHelper mStrategyHelper;
    public final RequestContext mRequestContext;
    public final RequestStrategy mRequestStrategy;
    public final HttpResponse<T> mHttpResponse;
    public final DownloadStatistics mDownloadStatistics;
    public final CrossRegionHeaderParser mCRCHeaderParser;

    public ProcessResponse(final Request<T> request, final StrategyHelper strategyHelper,
                           HttpResponse<T> httpResponse,
                           final DownloadStatistics downloadStatistics) {
        super(Affinity.CPUAffinity.class);
        mRequest = Preconditions.checkNotNull(request, "request");
        mStrategyHelper = Preconditions.checkNotNull(strategyHelper, "strategyHelper");
        // Retries pass the same helper on, so attempt counts accumulate.
        mRequestContext = mStrategyHelper.mRequestContext;
        mRequestStrategy = mStrategyHelper.mRequestStrategy;
        mHttpResponse = httpResponse;
        mDownloadStatistics = Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        // A new parser per command, so routing data from one response never mixes with another's.
        mCRCHeaderParser = new CrossRegionHeaderParser();
    }

    @Override
    public final void execute() {
        final DownloadStatistics downloadStatistics = mDownloadStatistics;
        final HttpResponse<T> httpResponse = mHttpResponse;
        final CrossRegionHeaderParser crossRegionHeaderParser = mCRCHeaderParser;
        final RequestContext requestContext = mRequestContext;
        final Request<T> request = mRequest;
        final HttpResponse.Handler<T> responseHandler = request.mResponseHandler;
        // Timing covers the handler and header parsing only; e.g. a start at 10,000 ms and success
        // at 10,015 ms reports 15 ms.
        final long responseHandlerStartMillis = SystemClock.elapsedRealtime();

        try {
            T value = responseHandler.process(httpResponse);
            crossRegionHeaderParser.parse(httpResponse.mRequest.mUrl, httpResponse.mHeaders);
            reportEvent(EventListener.ResponseHandlerEvent.State.SUCCESS, requestContext.getAttemptCount(),
                    SystemClock.elapsedRealtime() - responseHandlerStartMillis, null,
                    crossRegionHeaderParser.build());
            // A successful response carries the value and no exception.
            Response<T> response = new Response<>(request, value, null, downloadStatistics);
            dispatch(new InvokeCallback<>(response));
        } catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                // Runtime exceptions are not handled here; they propagate to the caller.
                throw (RuntimeException) ex;
            }

            // Stored before the policy is asked, so shouldRetry and getReturnedException can see
            // this attempt's exception.
            requestContext.mLastException = ex;
            mLogger.log(Logger.Type.WARN, "ProcessResponse: (%sms, #%s) Caught exception %s for %s",
                    requestContext.getTotalElapsedTime(),
                    requestContext.getAttemptCount(),
                    ex,
                    request.mSimpleLogString);
            // If process threw, parse never ran, so the routing data comes from a parser that saw
            // no headers.
            reportEvent(EventListener.ResponseHandlerEvent.State.FAILURE, requestContext.getAttemptCount(),
                    SystemClock.elapsedRealtime() - responseHandlerStartMillis, ex,
                    crossRegionHeaderParser.build());

            final RequestStrategy requestStrategy = mRequestStrategy;
            // The decision rests only on the request context, which now holds this attempt's
            // exception and count.
            if (requestStrategy.mRetryPolicy.shouldRetry(requestContext)) {
                mLogger.log(Logger.Type.INFO, "ProcessResponse: Retrying request %s", request.mSimpleLogString);
                dispatch(new FetchFromServer<>(request, mStrategyHelper));
            } else {
                Exception returnedException = requestStrategy.mRetryPolicy.getReturnedException(requestContext);
                if (null == returnedException) {
                    // A policy must supply an exception once it stops retrying; a null is thrown
                    // here rather than delivered as a failure with no cause.
                    throw new NullPointerException("RetryPolicy.getReturnedException() == null");
                }
                mLogger.log(Logger.Type.WARN, "ProcessResponse: (%sms, #%s) Aborting request due to %s for %s",
                        requestContext.getTotalElapsedTime(),
                        requestContext.getAttemptCount(),
                        returnedException,
                        this.mRequest);
                // The failure is tagged as a response-handler error and keeps this attempt's
                // download statistics.
                dispatch(InvokeCallback.onFailure(request, BoltException.Component.RESPONSE_HANDLER, returnedException,
                        downloadStatistics));
            }
        }
    }

    public final void reportEvent(final EventListener.ResponseHandlerEvent.State state,
                             final int attemptCount, final long durationMillis,
                             final Exception ex,
                             final CrossRegionHeaderParser.RoutingResponse routingResponse) {
        // The event is built only when there are listeners; ex is null on success.
        if (!mRequest.mEventListenerList.isEmpty()) {
            Preconditions.checkNotNull(state, "state");
            final EventListener.ResponseHandlerEvent event =
                    new EventListener.ResponseHandlerEvent(state, attemptCount, durationMillis, ex, routingResponse);
            for (final EventListener eventListener : mRequest.mEventListenerList) {
                eventListener.onResponseHandlerEvent(event, mRequest);
            }
        }
    }

    @Override
    public final String toString() {
        return "Command" + "[" + "class=" + "ProcessResponse" + ", " + mRequest.mSimpleLogString + "]";
    }

    @Override
    public final String getTraceName() {
        return "ProcessResponse" + ":" + mRequest.mUrl.getPath();
    }
}
