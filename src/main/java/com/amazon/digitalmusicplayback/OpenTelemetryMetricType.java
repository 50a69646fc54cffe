package com.amazon.digitalmusicplayback;

/**
 * Metric instrument types.
 */
public enum OpenTelemetryMetricType {
    /**
     * Counter
     */
    COUNTER,

    /**
     * Histogram
     */
    HISTOGRAM;
}
