/*
 * Holds no state; its constructor reads the clock and discards the value.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

public class TelemetryTime {

    public TelemetryTime() {
        System.currentTimeMillis();
    }

}
