package com.amazon.avod.playback.session.workflow

import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter
import com.amazon.avod.playback.LifecycleProfiler
import com.amazon.avod.playback.LifecycleProfilerReporter
import com.amazon.avod.pmet.ContentTypePivot
import com.amazon.avod.pmet.LifecycleProfilerMetrics
import com.google.common.collect.ImmutableMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Accumulates custom metrics (e.g. [LifecycleProfilerMetrics]) and reports them, once, to Aloysius.
 */
class CustomMetricsAccumulator {
    /**
     * Volatile so a report on one thread stops accumulation seen by others; the check in
     * accumulate and the set in reportAccumulatedMetrics are not atomic, so a value written during
     * a report may be stored but never sent.
     */
    @Volatile
    private var hasReported = false
    private val accumulatedMetrics: ConcurrentMap<String, Long> = ConcurrentHashMap()

    /**
     * Captures and stores [metricName] and [durationMillis]
     */
    fun accumulate(metricName: String, durationMillis: Long) {
        if (!hasReported) {
            // A repeated metric name overwrites the earlier duration rather than adding to it.
            accumulatedMetrics[metricName] = durationMillis
        }
    }

    /**
     * Captures and stores metrics from [LifecycleProfiler].
     */
    fun accumulateLifecycleProfilerMetrics(lifecycleProfiler: LifecycleProfiler?) {
        // A null profiler contributes nothing.
        lifecycleProfiler?.reportMetric(
                listOf(LifecycleProfilerReporter { traces: Map<LifecycleProfilerMetrics, Long?>, _ ->
                    for ((metric, durationInMillis) in traces) {
                        // Null durations are skipped, and dots become underscores in the reported
                        // name, so "a.b" is stored as "a_b".
                        durationInMillis?.let { accumulate(metric.toReportableString().replace('.', '_'), it) }
                    }
                }), ContentTypePivot.UNKNOWN)
    }

    /**
     * Reports stored metrics to Aloysius. This method has an effect only the first time it is invoked. Subsequent invocations are no-ops until
     * [reset] is called.
     */
    fun reportAccumulatedMetrics(reporter: AloysiusCustomMetricsReporter) {
        if (!hasReported) {
            // Set before iterating so a second call, even while this loop runs, does nothing.
            hasReported = true
            for (metric in accumulatedMetrics.entries) {
                // Each metric goes out as its own single-entry event, so N stored metrics produce
                // N reporter calls; an empty map sends nothing.
                reporter.reportMetrics(AloysiusCustomMetricsEvent(ImmutableMap.of(metric.key, metric.value.toDouble())))
            }
        }
    }

    /**
     * Resets all state and clears all accumulated metrics.
     */
    fun reset() {
        // Cleared after the flag is lowered, so an accumulate racing with reset may be wiped right
        // after it lands.
        hasReported = false
        accumulatedMetrics.clear()
    }
}
