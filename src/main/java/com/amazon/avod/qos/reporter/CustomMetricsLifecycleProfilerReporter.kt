/*
 * Forwards lifecycle profiler timings to the media event queue as Aloysius custom metrics, one
 * event for each trace that has a value.
 */
package com.amazon.avod.qos.reporter

import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsEvent
import com.amazon.avod.playback.LifecycleProfilerReporter
import com.amazon.avod.pmet.ContentTypePivot
import com.amazon.avod.pmet.LifecycleProfilerMetrics
import com.google.common.collect.ImmutableMap

/**
 * A reporter that should only be used on devices with AIV-Aloysius. Reports metrics to the Aloysius
 * service as a custom metric through the MediaEventQueue.
 */
class CustomMetricsLifecycleProfilerReporter(private val mediaEventQueue: MediaEventQueue, private val mediaEventContext: MediaEventContext?) :
        LifecycleProfilerReporter {

    /**
     * Swaps every dot for an underscore, so a name such as a.b.c is sent as a_b_c.
     */
    private fun sanitizeNameForAloysius(input: String): String {
        return input.replace('.', '_')
    }

    /**
     * contentTypePivot is not read here. Each trace becomes its own single-entry event, queued in
     * the map's iteration order, with its Long value widened to Double.
     */
    override fun reportMetric(traces: Map<LifecycleProfilerMetrics, Long?>, contentTypePivot: ContentTypePivot) {
        for (profilerMetric in traces) {

            val metricValue = profilerMetric.value

            // Null entries are skipped, so an empty or all-null map adds nothing to the queue.
            if (metricValue != null) {
                val metricName = profilerMetric.key.toReportableString()
                val mapping = ImmutableMap.of(sanitizeNameForAloysius(metricName), metricValue.toDouble())
                val customMetricsEvent = AloysiusCustomMetricsEvent(mapping)
                mediaEventQueue.add(customMetricsEvent, mediaEventContext)
            }
        }
    }

}
