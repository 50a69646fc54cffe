package com.amazon.avod.qos.internal;

/**
 * A reporter told when the device runs low on storage.
 */
public interface LowMemoryReporter {
    /**
     * Called on each low storage broadcast the receiver gets, and no storage level is passed.
     */
    void reportLowMemory();
}
