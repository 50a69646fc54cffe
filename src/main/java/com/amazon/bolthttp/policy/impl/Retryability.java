/*
 * Defines two immutable sets of exception classes counted as retryable network failures: a
 * narrower set of connection-setup errors and a broader set that adds timeouts.
 */
package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.ConnectivityTimeoutException;
import com.google.common.collect.ImmutableSet;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/** Production-time helper class for defining retryable exceptions. */
public final class Retryability {

    /**
     * SSLHandshakeException is listed beside its superclass because exact-class lookups, such as
     * SimpleRetryPolicy.isRetryableException, do not match subclasses.
     */
    public static final ImmutableSet<Class<? extends Exception>> SAFE_RETRYABLE_NETWORK_EXCEPTIONS =
            ImmutableSet.of(
                    // DNS errors, unknown host, etc
                    UnknownHostException.class,
                    ConnectException.class,
                    SSLException.class, SSLHandshakeException.class
                    );

    /**
     * The builder copies the four safe classes, then adds the two timeout types, giving six
     * entries.
     */
    public static final ImmutableSet<Class<? extends Exception>> AGGRESSIVE_RETRYABLE_NETWORK_EXCEPTIONS =
            ImmutableSet.<Class<? extends Exception>> builder()
                    .addAll(SAFE_RETRYABLE_NETWORK_EXCEPTIONS)
                    .add(ConnectivityTimeoutException.class, SocketTimeoutException.class)
                    .build();

}
