package com.amazon.avod.perf;

/**
 * A metric driven by the markers the Profiler is triggered with.
 */
public interface MarkerMetric extends Metric {
    /**
     * Called on every marker; returns true when the metric is complete and should be reported.
     */
    boolean onMarker();

    /**
     * Profiler.trigger calls this after reporting a completed metric, so the next marker starts a
     * fresh measurement.
     */
    void reset();
}
