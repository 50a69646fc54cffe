package com.amazon.avod.playback;

import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;

import java.util.List;

/**
 * Times the steps of a playback's lifecycle (one timer a metric) and hands the timings to reporters.
 */
public interface LifecycleProfiler {
    /**
     * Starts the timer of the metric; a metric that is already timed keeps its timer.
     */
    void start(LifecycleProfilerMetrics metric);

    /**
     * Stops the timer of the metric.
     */
    void end(LifecycleProfilerMetrics metric);

    /**
     * Hands the elapsed time of each timed metric (null while it still runs) to every reporter.
     */
    void reportMetric(List<LifecycleProfilerReporter> reporters, ContentTypePivot contentTypePivot);

    /**
     * Reports the timings of a session whose kind of content is not known.
     */
    default void reportMetric(final List<LifecycleProfilerReporter> reporters) {
        // Implementations only provide the two-argument form.
        reportMetric(reporters, ContentTypePivot.UNKNOWN);
    }

    /**
     * Forgets all timers.
     */
    void resetTimer();
}
