/*
 * Turns OkHttp call events for one request into timing events for that request's own listeners.
 * The Factory creates a fresh listener per call, each carrying the request and the call's start
 * time. Start callbacks record an elapsed-realtime timestamp, and the matching end callbacks
 * report the gap for DNS lookup, connection setup and request sending. First-byte and last-byte
 * events are measured from the call start instead. Nothing is built or sent when the request has
 * no listeners.
 */
package com.amazon.bolthttp.internal.command;

import android.os.SystemClock;

import com.amazon.bolthttp.EventListener.NetworkConnectionEvent;
import com.amazon.bolthttp.Request;
import com.google.common.base.Preconditions;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * Holds mutable per-call timestamps; the Factory creates one instance per call.
 */
public final class NetworkEventListener<T> extends EventListener {
    public final long mCallStartMillis;
    public final Request<T> mRequest;

    /**
     * -1 marks a phase not yet started; the end callbacks throw if they still see it.
     */
    public long mDnsStartTimeMillis = -1;
    public long mConnectionStartTimeMillis = -1;
    public long mRequestStartStartTimeMillis = -1;

    /**
     * byteCount may be null, as the DNS and connection events pass no count.
     */
    public final void reportEvent(final NetworkConnectionEvent.State state, final long durationMillis, final Long byteCount) {
        if (!mRequest.mEventListenerList.isEmpty()) {
            final NetworkConnectionEvent event = new NetworkConnectionEvent(state, durationMillis, byteCount);
            // Listeners are called in list order, on the thread delivering the OkHttp event.
            for (final com.amazon.bolthttp.EventListener eventListener : mRequest.mEventListenerList) {
                eventListener.onNetworkConnectionEvent(event, mRequest);
            }
        }
    }

    public NetworkEventListener(final Request<T> request, final long callStartMillis) {
        mRequest = Preconditions.checkNotNull(request, "request");
        mCallStartMillis = callStartMillis;
    }

    @Override
    public final void callStart(final Call call) {
    }

    @Override
    public final void dnsStart(final Call call, final String hostname) {
        mDnsStartTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final void dnsEnd(final Call call, final String hostname,
                       final List<InetAddress> inetAddresses) {
        if (mDnsStartTimeMillis < 0) {
            throw new IllegalStateException("mDnsStartTimeMillis < 0");
        }
        // E.g. dnsStart at 1,000 ms and dnsEnd at 1,040 ms reports 40 ms.
        final long duration = SystemClock.elapsedRealtime() - mDnsStartTimeMillis;
        reportEvent(NetworkConnectionEvent.State.DNS_LOOKUP_ONLY, duration, null);
    }

    @Override
    public final void connectStart(final Call call, final InetSocketAddress inetSocketAddress,
                             final Proxy proxy) {
        // A later connectStart overwrites this, so each connectEnd measures from the most recent
        // start.
        mConnectionStartTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final void connectEnd(final Call call, final InetSocketAddress inetSocketAddress,
                           final Proxy proxy, final Protocol protocol) {
        if (mConnectionStartTimeMillis < 0) {
            throw new IllegalStateException("mConnectionStartTimeMillis < 0");
        }
        final long duration = SystemClock.elapsedRealtime() - mConnectionStartTimeMillis;
        reportEvent(NetworkConnectionEvent.State.CONNECTION_SETUP_ONLY, duration, null);
    }

    @Override
    public final void requestHeadersStart(final Call call) {
        // Measured from the start of the headers to the end of the body, so the reported time
        // covers both.
        mRequestStartStartTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final void requestBodyEnd(final Call call, final long byteCount) {
        if (mRequestStartStartTimeMillis < 0) {
            throw new IllegalStateException("mRequestStartStartTimeMillis < 0");
        }
        final long duration = SystemClock.elapsedRealtime() - mRequestStartStartTimeMillis;
        reportEvent(NetworkConnectionEvent.State.REQUEST_SEND_ONLY, duration, byteCount);
    }

    @Override
    public final void responseHeadersStart(final Call call) {
        final long responseHeaderStart = SystemClock.elapsedRealtime();
        // From the call start, not a phase start: with a call start of 2,000 ms and headers at
        // 2,350 ms this reports 350 ms, which includes any DNS, connect and send time.
        final long duration = responseHeaderStart - mCallStartMillis;
        reportEvent(NetworkConnectionEvent.State.RESPONSE_FIRST_BYTE, duration, null);
    }

    @Override
    public final void responseBodyEnd(final Call call, final long byteCount) {
        final long responseEnd = SystemClock.elapsedRealtime();
        final long duration = responseEnd - mCallStartMillis;
        // Also from the call start, so it spans the whole exchange up to the last body byte.
        reportEvent(NetworkConnectionEvent.State.RESPONSE_LAST_BYTE, duration, byteCount);
    }

    @Override
    public final void callEnd(final Call call) {
    }

    public static final class Factory<T> implements EventListener.Factory {
        public final Request<T> mRequest;
        public final long mCallStartMillis;

        /**
         * Takes the start time once, so every listener it creates measures from that same moment;
         * the request is null-checked only when a listener is created.
         */
        public Factory(final Request<T> request, final long callStartMillis) {
            mRequest = request;
            mCallStartMillis = callStartMillis;
        }

        @Override
        public final EventListener create(final Call call) {
            return new NetworkEventListener<>(mRequest, mCallStartMillis);
        }
    }
}
