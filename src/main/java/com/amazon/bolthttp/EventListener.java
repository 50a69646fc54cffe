/*
 * Defines the callbacks through which a request reports its progress, and the immutable event
 * objects passed to them. Subclasses override only the callbacks they need. Each event carries
 * public final fields set once in its constructor, with getters for some of them. Start and
 * completion bracket a request. Network and response handler events carry the number of the
 * attempt they report, and connection events report one timed phase each.
 */
package com.amazon.bolthttp;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser;

import javax.annotation.Nullable;

/**
 * Receives the events of a request's life: each network exchange, each run of its response handler
 * and its completion. All methods do nothing unless overridden.
 */
public abstract class EventListener {

    /**
     * An anonymous subclass that overrides nothing, so every callback on it is empty; it can stand
     * in wherever a listener is required but nothing should happen.
     */
    public static final EventListener NO_OP_LISTENER = new EventListener() {
    };

    /**
     * Called once when the client takes the request in, before anything is sent.
     */
    public void onExecutionStart(final Request<?> request) {
    }

    /**
     * Called after each attempt at the network exchange.
     */
    public void onNetworkEvent(final NetworkEvent event, final Request<?> request) {
    }

    /**
     * Receives the timing of one connection phase, described by a NetworkConnectionEvent.
     */
    public void onNetworkConnectionEvent(final NetworkConnectionEvent event, final Request<?> request) {
    }

    public void onResponseHandlerEvent(final ResponseHandlerEvent event, final Request<?> request) {
    }

    public void onExecutionCompleteEvent(final ExecutionCompleteEvent event, final Request<?> request) {
    }

    /**
     * One timed phase of a network connection, from the DNS lookup through the last response byte,
     * named by its State.
     */
    public static final class NetworkConnectionEvent {
        public enum State {
            DNS_LOOKUP_ONLY, CONNECTION_SETUP_ONLY, REQUEST_SEND_ONLY, RESPONSE_FIRST_BYTE, RESPONSE_LAST_BYTE
        }

        public final State mState;
        public final long mDurationMillis;
        /**
         * Null when there is no byte count to report; the boxed Long lets a count of zero differ
         * from no count at all.
         */
        @Nullable
        public final Long mByteCount;

        public NetworkConnectionEvent(final State state, final long durationMillis, @Nullable final Long byteCount) {
            mState = state;
            mDurationMillis = durationMillis;
            mByteCount = byteCount;
        }
    }

    public static final class NetworkEvent {
        public enum State {
            SUCCESS, FAILURE
        }

        public final State mState;
        /**
         * Which attempt this event reports; the number comes from the caller as given.
         */
        public final int mAttemptCount;
        public final long mAttemptDuration;
        /**
         * Holds the attempt's exception, if there was one; readers must check it for null before
         * use.
         */
        @Nullable
        public final Exception mException;
        public final CrossRegionHeaderParser.RoutingResponse mRoute;

        public NetworkEvent(final State state, final int attemptCount, final long attemptDuration,
                            @Nullable final Exception exception,
                            final CrossRegionHeaderParser.RoutingResponse route) {
            mState = state;
            mAttemptCount = attemptCount;
            mAttemptDuration = attemptDuration;
            mException = exception;
            mRoute = route;
        }

        public int getAttemptCount() {
            return mAttemptCount;
        }

        @Nullable
        public Exception getException() {
            return mException;
        }
    }

    /**
     * Has the same shape as NetworkEvent, but reports a run of the request's response handler
     * instead of a network exchange.
     */
    public static final class ResponseHandlerEvent {
        public enum State {
            SUCCESS, FAILURE
        }

        public final State mState;
        public final int mAttemptCount;
        public final long mAttemptDuration;
        @Nullable
        public final Exception mException;
        public final CrossRegionHeaderParser.RoutingResponse mRoute;

        public ResponseHandlerEvent(final State state, final int attemptCount, final long attemptDuration,
                                    @Nullable final Exception exception,
                                    final CrossRegionHeaderParser.RoutingResponse route) {
            mState = state;
            mAttemptCount = attemptCount;
            mAttemptDuration = attemptDuration;
            mException = exception;
            mRoute = route;
        }

        public int getAttemptCount() {
            return mAttemptCount;
        }

        @Nullable
        public Exception getException() {
            return mException;
        }
    }

    /**
     * The outcome of the whole request, with its total duration and the download statistics passed
     * in for it.
     */
    public static final class ExecutionCompleteEvent {
        public enum State {
            SUCCESS, FAILURE
        }

        public final State mState;
        public final long mExecutionDuration;
        public final DownloadStatistics mDownloadStatistics;

        public ExecutionCompleteEvent(final State state, final long executionDuration,
                                      final DownloadStatistics downloadStatistics) {
            mState = state;
            mExecutionDuration = executionDuration;
            mDownloadStatistics = downloadStatistics;
        }

        /**
         * Returns the stored duration as is; the getter's name gives its unit as milliseconds.
         */
        public long getExecutionDurationMillis() {
            return mExecutionDuration;
        }

        public DownloadStatistics getDownloadStatistics() {
            return mDownloadStatistics;
        }
    }
}
