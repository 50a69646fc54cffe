package com.amazon.avod.perf;

/**
 * A metric that measures a span of time.
 */
public interface TimerMetric extends Metric {
    String DEFAULT_TYPE = "Metric";

    long getStartTimeMillis();

    long getDurationMillis();
}
