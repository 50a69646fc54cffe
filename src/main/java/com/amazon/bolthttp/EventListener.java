package com.amazon.bolthttp;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser;

import javax.annotation.Nullable;

/**
 * Receives the events of a request's life: each network exchange, each run of its response handler
 * and its completion. All methods do nothing unless overridden.
 */
public abstract class EventListener {

    public static final EventListener NO_OP_LISTENER = new EventListener() {
    };

    public void onNetworkConnectionEvent(final NetworkConnectionEvent event, final Request<?> request) {
    }

    public void onResponseHandlerEvent(final ResponseHandlerEvent event, final Request<?> request) {
    }

    public void onExecutionCompleteEvent(final ExecutionCompleteEvent event, final Request<?> request) {
    }

    public static final class NetworkConnectionEvent {
        public enum State {
            DNS_LOOKUP_ONLY, CONNECTION_SETUP_ONLY, REQUEST_SEND_ONLY, RESPONSE_FIRST_BYTE, RESPONSE_LAST_BYTE
        }

        public final State mState;
        public final long mDurationMillis;
        @Nullable
        public final Long mByteCount;

        public NetworkConnectionEvent(final State state, final long durationMillis, @Nullable final Long byteCount) {
            mState = state;
            mDurationMillis = durationMillis;
            mByteCount = byteCount;
        }
    }

    public static final class ResponseHandlerEvent {
        public enum State {
            SUCCESS, FAILURE
        }

        public final State mState;
        public final int mAttemptCount;
        public final long mDurationMillis;
        @Nullable
        public final Exception mException;
        public final CrossRegionHeaderParser.RoutingResponse mRoutingResponse;

        public ResponseHandlerEvent(final State state, final int attemptCount, final long durationMillis,
                                    @Nullable final Exception exception,
                                    final CrossRegionHeaderParser.RoutingResponse routingResponse) {
            mState = state;
            mAttemptCount = attemptCount;
            mDurationMillis = durationMillis;
            mException = exception;
            mRoutingResponse = routingResponse;
        }
    }

    public static final class ExecutionCompleteEvent {
        public enum State {
            SUCCESS, FAILURE
        }

        public final State mState;
        public final long mDurationMillis;
        public final DownloadStatistics mDownloadStatistics;

        public ExecutionCompleteEvent(final State state, final long durationMillis,
                                      final DownloadStatistics downloadStatistics) {
            mState = state;
            mDurationMillis = durationMillis;
            mDownloadStatistics = downloadStatistics;
        }
    }
}
