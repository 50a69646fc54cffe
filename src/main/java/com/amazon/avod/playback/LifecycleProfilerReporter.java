package com.amazon.avod.playback;

import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;

import java.util.Map;

/**
 * Reports the timings a {@link LifecycleProfiler} took.
 */
public interface LifecycleProfilerReporter {
    /**
     * @param elapsedTimesMillis the elapsed time of each timed metric, null for a metric whose timer still runs
     * @param contentTypePivot the kind of content the timings belong to
     */
    void reportMetric(Map<LifecycleProfilerMetrics, Long> elapsedTimesMillis, ContentTypePivot contentTypePivot);
}
