package com.amazon.bolthttp.policy;

/**
 * The time limits of one network attempt.
 */
public interface TimeoutPolicy<C extends AttemptContext> {
    /**
     * @return how long to wait for the device to have connectivity
     */
    long getConnectivityTimeoutMillis();

    /**
     * The limits for connecting and for reading, both in milliseconds.
     */
    long getConnectTimeoutMillis();

    long getReadTimeoutMillis();
}
