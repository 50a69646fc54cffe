package com.amazon.avod.threading;

import android.os.SystemClock;

import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

/**
 * Manages a library containing {@link Ticker}s that are common use cases.
 */
public class Tickers {

    private Tickers() {
        // Prevents instantiation of this class.
    }

    /**
     * Returns a ticker using {@link SystemClock#elapsedRealtime()} as its underlying time source 
     */
    private static final Ticker ANDROID_TICKER = new Ticker() {
        @Override
        public long read() {
            // Nanoseconds built from a millisecond clock, so readings step by whole milliseconds.
            // The clock counts deep sleep, unlike systemTicker.
            return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
        }
    };

    public static Ticker androidTicker() {
        return ANDROID_TICKER;
    }

    public static Ticker systemTicker() {
        // Uses System.nanoTime, which is finer grained than androidTicker but not tied to
        // elapsedRealtime.
        return Ticker.systemTicker();
    }
}
