package com.amazon.avod.perf;

/**
 * Metric to track the number of occurrences of an event
 */
public interface CounterMetric extends Metric {
    /**
     * Same text as the type used by CounterMetricStateMachine.
     */
    public static final String DEFAULT_TYPE = "Counter";

    public abstract long getIncrementValue();

    /**
     * Counters report at normal priority unless they say otherwise.
     */
    default MetricPriority getPriority() {
        return MetricPriority.NORMAL;
    }
}
