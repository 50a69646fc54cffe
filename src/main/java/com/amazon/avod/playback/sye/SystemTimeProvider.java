package com.amazon.avod.playback.sye;

/**
 * The wall clock the live player reads, so that it can be replaced in tests.
 */
public class SystemTimeProvider {
    public long getSystemCurrentTimeMillis() {
        // The wall clock can jump when the device time changes; it does not only move forward.
        return System.currentTimeMillis();
    }
}
