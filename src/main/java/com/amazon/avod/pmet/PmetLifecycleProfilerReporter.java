package com.amazon.avod.pmet;

import com.amazon.avod.playback.LifecycleProfilerReporter;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Sends lifecycle profiler timings (the TTFF traces) to PMET: one timer a finished metric, under the
 * metric name of the content type. Metrics whose timer did not finish are left out.
 */
public class PmetLifecycleProfilerReporter implements LifecycleProfilerReporter {
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    public PmetLifecycleProfilerReporter() {
        this(PlaybackPmetMetricReporter.getInstance());
    }

    /**
     * A null reporter is rejected here, so reportMetric never has to check for it.
     */
    PmetLifecycleProfilerReporter(@Nonnull final PlaybackPmetMetricReporter pmetMetricReporter) {
        mPmetMetricReporter = Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
    }

    @Override
    public void reportMetric(final Map<LifecycleProfilerMetrics, Long> elapsedTimesMillis,
            final ContentTypePivot contentTypePivot) {
        // An empty map reports nothing.
        for (final Map.Entry<LifecycleProfilerMetrics, Long> entry : elapsedTimesMillis.entrySet()) {
            // A null value is a timer that did not finish. It is skipped, and the other entries
            // are still reported.
            if (entry.getValue() != null) {
                mPmetMetricReporter.reportTtffTracesTimerMetricByContentType(entry.getKey(), entry.getValue(),
                        contentTypePivot);
            }
        }
    }
}
