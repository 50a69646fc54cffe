package com.amazon.avod.perf;

/**
 * Priority of a metric.
 */
public enum MetricPriority {
    /**
     * Constant order matters to any code that compares ordinals.
     */
    HIGH,

    NORMAL
}
