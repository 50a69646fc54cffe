/*
 * Builds ad feedback counter and timer metrics and hands them to the Profiler. Counters reported
 * by name, and all timers, get the shared prefix and the common Minerva event data; the name-based
 * counters also carry the fixed source. Both then go through the stored reporter lambdas.
 * Parameterized counters are instead built with ValidatedCounterMetricBuilder from an
 * AdFeedbackMetrics value and reported by the builder itself. Each method runs on the caller's
 * thread, and AdFeedbackReporter calls them from its executor.
 */
package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric
import com.amazon.avod.perf.MinervaEventData
import com.amazon.avod.perf.Profiler
import com.amazon.avod.perf.SimpleTimerMetric
import com.amazon.avod.perf.TimerMetric
import com.google.common.collect.ImmutableList

/**
 * This object is used to report ad feedback metrics via Minerva through the singleton [Profiler].
 */
internal object AdFeedbackMetricReporter {

    private const val AD_FEEDBACK_METRIC_PREFIX = "AD_FEEDBACK_"

    private const val AD_FEEDBACK_METRIC_SOURCE = "AD_FEEDBACK_VOD"

    /**
     * Held as a function value, and emitCounterMetricName is its only caller here.
     */
    private var counterMetricReporter =
        { counterMetric: ValidatedCounterMetric -> Profiler.reportCounterFromValidatedCounterMetric(counterMetric) }

    private var timerMetricReporter =
        { timerMetric: TimerMetric -> Profiler.reportTimerMetric(timerMetric) }

    private val EVENT_DATA =
        MinervaEventData(
            MinervaEventData.MetricGroup.AD_FEEDBACK,
            MinervaEventData.MetricSchema.AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID,
        )

    private val DEFAULT_TYPE_LIST = ImmutableList.of("Counter")

    /**
     * Prefixes the name, so "Shown" becomes "AD_FEEDBACK_Shown", and reports it as a counter
     * tagged with the fixed source and the shared event data.
     */
    fun emitCounterMetricName(metricName: String) {
        counterMetricReporter(
            ValidatedCounterMetric(
                AD_FEEDBACK_METRIC_PREFIX + metricName,
                DEFAULT_TYPE_LIST,
                { AD_FEEDBACK_METRIC_SOURCE },
                EVENT_DATA,
            ),
        )
    }

    fun emitCounterMetricValueParameters(
        adFeedbackMetrics: AdFeedbackMetrics,
        metricParameter: MetricParameter,
    ) {
        ValidatedCounterMetricBuilder(
            adFeedbackMetrics,
            false,
        )
            .addValueParameter(metricParameter)
            .report()
    }

    /**
     * Adds the name parameter before the value parameter, then reports the built counter.
     */
    fun emitCounterMetricWithParameters(
        adFeedbackMetrics: AdFeedbackMetrics,
        namedParameter: MetricParameter,
        valueParameter: MetricParameter,
    ) {
        ValidatedCounterMetricBuilder(
            adFeedbackMetrics,
            false,
        )
            .addNameParameter(namedParameter)
            .addValueParameter(valueParameter)
            .report()
    }

    fun emitTimerMetric(
        metricName: String,
        durationMillis: Long,
    ) {
        // The timer's start value is the wall clock at the moment this runs, which can come later
        // than the event itself when the call was queued.
        timerMetricReporter(
            SimpleTimerMetric(
                AD_FEEDBACK_METRIC_PREFIX + metricName,
                System.currentTimeMillis(),
                durationMillis,
                EVENT_DATA,
            ),
        )
    }
}
