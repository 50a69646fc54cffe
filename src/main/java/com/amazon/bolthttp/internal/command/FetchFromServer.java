/*
 * Runs one request-level attempt: it backs off by the request strategy when this is a retry, then
 * loops network attempts by the network strategy, each one a call built by fetch. The first
 * response that arrives, whatever its status, goes to ProcessResponse together with the
 * StrategyHelper, so a later retry of the request continues the same RequestContext counts. When
 * the network policy stops, InvokeCallback reports the exception the policy chooses. fetch uses
 * the OkHttpClient and the Wi-Fi lock holder of mSharedState, and keeps the live call on the
 * request so cancellation can reach it.
 */
package com.amazon.bolthttp.internal.command;

import android.os.SystemClock;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.NetworkStrategy;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser;
import com.amazon.bolthttp.internal.Affinity;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.Logger;
import com.amazon.bolthttp.internal.NetworkSharedState;
import com.amazon.bolthttp.policy.NetworkContext;
import com.amazon.bolthttp.policy.RequestContext;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.internal.connection.RealCall;

/**
 * Sends a request to its server, retrying the network exchange as the request's network strategy
 * allows, and hands the server's answer on to be processed.
 */
public final class FetchFromServer<T> extends Command<Affinity.NetworkAffinity, NetworkSharedState> {
    public final Request<T> mRequest;
    /**
     * Carries the RequestContext and the request strategy across request-level retries.
     */
    @Nullable
    public final StrategyHelper mStrategyHelper;

    /**
     * @param strategyHelper null for the first fetch of a request; a retry passes the one of the
     *                       attempt before.
     */
    public FetchFromServer(final Request<T> request, @Nullable final StrategyHelper strategyHelper) {
        super(Affinity.NetworkAffinity.class);
        mRequest = Preconditions.checkNotNull(request, "request");
        mStrategyHelper = strategyHelper;
    }

    @Override
    public final void execute() {
        // A fresh helper starts the attempt count at zero; a reused one keeps counting.
        final StrategyHelper strategyHelper = mStrategyHelper != null ? mStrategyHelper : new StrategyHelper(mRequest);
        final RequestContext requestContext = strategyHelper.mRequestContext;
        final long startNanos = System.nanoTime();
        // Backoff applies only before a request-level retry, never before the first attempt.
        if (requestContext.getAttemptCount() > 0) {
            sleep(strategyHelper.mRequestStrategy.mBackoffPolicy.getBackoffMillis(requestContext));
        }
        strategyHelper.mRequestStrategy.mRetryPolicy.before(requestContext);
        // Counted after before(), so the policy sees the number of attempts already made.
        requestContext.mAttemptCount++;

        final NetworkStrategy networkStrategy = mRequest.mNetworkStrategy;
        // A new NetworkContext on every execute, so each request attempt gets its own run of
        // network retries.
        final NetworkContext networkContext = new NetworkContext(requestContext);
        // Only the successful attempt's body is added, so a failure dispatch reports 0 bytes.
        long bytes = 0;
        while (networkStrategy.mRetryPolicy.shouldRetry(networkContext)) {
            if (networkContext.getAttemptCount() > 0) {
                sleep(networkStrategy.mBackoffPolicy.getBackoffMillis(networkContext));
            }
            networkStrategy.mRetryPolicy.before(networkContext);
            networkContext.mAttemptCount++;
            final long attemptStartMillis = SystemClock.elapsedRealtime();
            try {
                // An HTTP error status doesn't throw in OkHttp, so it arrives here as a response;
                // only transport errors and exceptions from the interceptor or client setup reach
                // the catch.
                final HttpResponse<T> httpResponse = fetch(networkStrategy, networkContext);
                reportEvent(EventListener.NetworkEvent.State.SUCCESS, networkContext.getAttemptCount(),
                        SystemClock.elapsedRealtime() - attemptStartMillis, null, httpResponse);
                bytes += httpResponse.mBody == null ? 0 : httpResponse.mBody.length;
                dispatch(new ProcessResponse<>(mRequest, strategyHelper, httpResponse,
                        statistics(bytes, startNanos)));
                return;
            } catch (final Exception e) {
                // The retry policy reads this when deciding whether to try again and which
                // exception to return.
                networkContext.mLastException = e;
                reportEvent(EventListener.NetworkEvent.State.FAILURE, networkContext.getAttemptCount(),
                        SystemClock.elapsedRealtime() - attemptStartMillis, e, null);
                mLogger.log(Logger.Type.WARN, "FetchFromServer: (%sms, #%s) Caught exception %s for %s",
                        networkContext.getTotalElapsedTime(), networkContext.getAttemptCount(), e,
                        mRequest.mSimpleLogString);
            }
        }
        final Exception returnedException = networkStrategy.mRetryPolicy.getReturnedException(networkContext);
        // A null from the policy becomes a NullPointerException here instead of a callback with no
        // cause.
        dispatch(InvokeCallback.onFailure(mRequest, BoltException.Component.NETWORK,
                Preconditions.checkNotNull(returnedException, "RetryPolicy.getReturnedException() == null"),
                statistics(bytes, startNanos)));
    }

    private HttpResponse<T> fetch(final NetworkStrategy networkStrategy, final NetworkContext networkContext)
            throws IOException {
        // Params are rebuilt from the request on every attempt, and only they feed the URL and
        // headers of the OkHttp request.
        final HttpInterceptor.Params params = new HttpInterceptor.Params();
        params.mHeaders = mRequest.mHeaders;
        params.mUrl = mRequest.mUrl;
        if (mRequest.mHttpInterceptor != null) {
            mRequest.mHttpInterceptor.beforeExecute(params, networkContext);
        }

        // newBuilder derives a client from the shared one, given this strategy's timeouts and an
        // event listener stamped with the attempt's start time.
        final OkHttpClient.Builder clientBuilder = mSharedState.mOkHttpClient.newBuilder()
                .connectTimeout(networkStrategy.mTimeoutPolicy.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(networkStrategy.mTimeoutPolicy.getReadTimeoutMillis(), TimeUnit.MILLISECONDS)
                .eventListenerFactory(new NetworkEventListener.Factory<>(mRequest, SystemClock.elapsedRealtime()));
        if (mRequest.mHttpLogger != null) {
            // Level BODY logs the headers and full bodies of both request and response.
            clientBuilder.addInterceptor(new HttpLoggingInterceptor(mRequest.mHttpLogger)
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        RequestBody body = mRequest.mBody == null ? null : mRequest.mBody.toRequestBody();
        final String method = mRequest.mMethod.name();
        // OkHttp rejects POST and PUT without a body, so an empty one is supplied.
        if (body == null && (mRequest.mMethod == Request.HttpMethod.POST || mRequest.mMethod == Request.HttpMethod.PUT)) {
            body = RequestBody.create(null, new byte[0]);
        }
        final okhttp3.Request okRequest = new okhttp3.Request.Builder()
                .url(params.mUrl)
                .headers(params.mHeaders)
                .method(method, body)
                .build();

        mSharedState.mWifiLockHolder.acquireLock();
        final okhttp3.Call call = clientBuilder.build().newCall(okRequest);
        if (call instanceof RealCall) {
            // Kept on the request so a cancel from another thread can reach the running call;
            // cleared in finally.
            mRequest.mCall = (RealCall) call;
        }
        // A cancel that came before the call was stored is applied now, so execute fails with an
        // IOException.
        if (mRequest.mIsCancelled) {
            call.cancel();
        }
        // The body is read into memory before the try block closes the response.
        try (okhttp3.Response okResponse = call.execute()) {
            final HttpResponse.Builder<T> builder = new HttpResponse.Builder<>(0);
            builder.mRequest = mRequest;
            builder.mResponseCode = okResponse.code();
            builder.mResponseMessage = okResponse.message();
            builder.mHeadersBuilder.addAll(okResponse.headers());
            final ResponseBody responseBody = okResponse.body();
            builder.mBody = responseBody == null ? null : responseBody.bytes();
            return new HttpResponse<>(builder);
        } finally {
            mRequest.mCall = null;
            mSharedState.mWifiLockHolder.releaseLock();
            if (mRequest.mHttpLogger != null) {
                mRequest.mHttpLogger.flush(mRequest);
            }
        }
    }

    private void reportEvent(final EventListener.NetworkEvent.State state, final int attemptCount,
                             final long attemptDuration, @Nullable final Exception exception,
                             @Nullable final HttpResponse<T> httpResponse) {
        // Nothing is parsed or built when no listener is registered.
        if (mRequest.mEventListenerList.isEmpty()) {
            return;
        }
        final CrossRegionHeaderParser routeParser = new CrossRegionHeaderParser();
        // Route data comes only from a response's headers; a failure reports whatever the parser
        // builds from no input.
        if (httpResponse != null) {
            routeParser.parse(mRequest.mUrl, httpResponse.mHeaders);
        }
        final EventListener.NetworkEvent event = new EventListener.NetworkEvent(state, attemptCount,
                attemptDuration, exception, routeParser.build());
        for (final EventListener eventListener : mRequest.mEventListenerList) {
            eventListener.onNetworkEvent(event, mRequest);
        }
    }

    /**
     * Time runs from the start of execute, so backoff sleeps are included.
     */
    private static DownloadStatistics statistics(final long bytes, final long startNanos) {
        return DownloadStatistics.newBuilder()
                .setBytesProcessed(bytes)
                .setTotalTimeInNanos(System.nanoTime() - startNanos)
                .build();
    }

    private static void sleep(final long millis) {
        // A zero or negative backoff means no wait.
        if (millis > 0) {
            SystemClock.sleep(millis);
        }
    }

    @Override
    public final String getTraceName() {
        // A URL path of /v1/items gives "FetchFromServer:/v1/items".
        return "FetchFromServer" + ":" + mRequest.mUrl.getPath();
    }

    @Override
    public final String toString() {
        return "Command" + "[" + "class=" + "FetchFromServer" + ", " + mRequest.mSimpleLogString + "]";
    }
}
