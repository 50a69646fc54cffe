/*
 * Immutable holder of three millisecond timeouts: the wait for connectivity, opening the
 * connection, and reading. The TimeoutPolicy getters return these values unchanged.
 */
package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.policy.AttemptContext;
import com.amazon.bolthttp.policy.TimeoutPolicy;

import java.util.concurrent.TimeUnit;

/**
 * A safe implementation of {@link TimeoutPolicy}.
 */
public class SimpleTimeoutPolicy implements TimeoutPolicy<AttemptContext> {

    /**
     * Default timeout for connectivity wait.
     */
    public static final long DEFAULT_CONNECTIVITY_TIMEOUT_MILLIS = TimeUnit.SECONDS
            .toMillis(5L);

    /**
     * Default connect timeout.
     */
    public static final long DEFAULT_CONNECT_TIMEOUT_MILLIS = TimeUnit.SECONDS
            .toMillis(5L);

    /**
     * Default read timeout.
     */
    public static final long DEFAULT_READ_TIMEOUT_MILLIS = TimeUnit.SECONDS
            .toMillis(10L);

    /**
     * Bounds the wait for connectivity before a connection is attempted.
     */
    public final long mConnectivityTimeoutMillis;

    public final long mConnectTimeoutMillis;

    public final long mReadTimeoutMillis;

    /**
     * The defaults are 5000, 5000 and 10000 ms for connectivity, connect and read.
     */
    public SimpleTimeoutPolicy() {
        this(DEFAULT_CONNECTIVITY_TIMEOUT_MILLIS, DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DEFAULT_READ_TIMEOUT_MILLIS);
    }

    public SimpleTimeoutPolicy(final long connectivityTimeoutMillis,
            final long connectTimeoutMillis, final long readTimeoutMillis) {
        // The three values are checked in order and independently. Zero passes, and the first
        // negative value throws IllegalArgumentException naming that argument.
        if (connectivityTimeoutMillis < 0L) {
            throw new IllegalArgumentException("connectivityTimeoutMillis < 0");
        }
        if (connectTimeoutMillis < 0L) {
            throw new IllegalArgumentException("connectTimeoutMillis < 0");
        }
        if (readTimeoutMillis < 0L) {
            throw new IllegalArgumentException("readTimeoutMillis < 0");
        }
        mConnectivityTimeoutMillis = connectivityTimeoutMillis;
        mConnectTimeoutMillis = connectTimeoutMillis;
        mReadTimeoutMillis = readTimeoutMillis;
    }

    /**
     * All three getters are final, so subclasses cannot change what they return; other values can
     * only be set through the constructor.
     */
    @Override
    public final long getConnectTimeoutMillis() {
        return mConnectTimeoutMillis;
    }

    @Override
    public final long getConnectivityTimeoutMillis() {
        return mConnectivityTimeoutMillis;
    }

    @Override
    public final long getReadTimeoutMillis() {
        return mReadTimeoutMillis;
    }

}
