package com.amazon.identity.mobi.common.utils;

/**
 * Where the JavaScript bridges count what happens to their calls.
 */
public interface MetricsEmitter {
    /**
     * Each call counts one occurrence of counterName.
     */
    void incrementCounterAndRecord(String counterName);
}
