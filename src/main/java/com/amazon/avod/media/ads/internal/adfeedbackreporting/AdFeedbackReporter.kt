/*
 * Moves ad feedback metric reporting off the caller's thread by queueing each request on a
 * one-thread executor, which then calls AdFeedbackMetricReporter. Because the pool has a single
 * thread, queued metrics are emitted one at a time in submission order. Null arguments to the
 * parameterized methods are checked inside the queued task, so a null skips the metric without
 * raising any error. setExecutor swaps the executor that later calls use.
 */
package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.perf.Profiler
import com.amazon.avod.threading.ExecutorBuilder
import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/** this class handles the execution on a threadpool executor of the metrics reporting */
internal object AdFeedbackReporter {
    /**
     * Tasks submitted after shutdown are rejected, and the handler logs a warning and drops them
     * instead of throwing to the caller.
     */
    private var executor: ThreadPoolExecutor =
        ExecutorBuilder.newBuilderFor(
            AdFeedbackReporter,
        )
            .withFixedThreadPoolSize(1)
            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
            .withDefaultCoreThreadExpiry()
            .withRejectedExecutionHandler(
                RejectedExecutionHandler { runnable: Runnable, _: ThreadPoolExecutor? ->
                    PlayerDLog.warnf(
                        "AdFeedback: Ignoring task execution after executor shutdown: %s",
                        runnable,
                    )
                },
            )
            .build()

    private var adFeedbackMetricsReporter: AdFeedbackMetricReporter = AdFeedbackMetricReporter

    fun reportNameAndValueParameterCounterMetric(
        adFeedbackMetrics: AdFeedbackMetrics?,
        namedParameter: MetricParameter?,
        valueParameter: MetricParameter?,
    ) {
        executor.execute {
            // All three values must be non-null, or nothing is reported.
            if (null != adFeedbackMetrics && null != namedParameter && null != valueParameter) {
                AdFeedbackMetricReporter.emitCounterMetricWithParameters(
                    adFeedbackMetrics,
                    namedParameter,
                    valueParameter,
                )
            }
        }
    }

    fun reportValueParameterCounterMetric(
        adFeedbackMetrics: AdFeedbackMetrics?,
        metricParameter: MetricParameter?,
    ) {
        executor.execute {
            if (null != adFeedbackMetrics && null != metricParameter) {
                AdFeedbackMetricReporter.emitCounterMetricValueParameters(
                    adFeedbackMetrics,
                    metricParameter,
                )
            }
        }
    }

    fun reportCounterMetricName(metricName: String) {
        executor.execute {
            AdFeedbackMetricReporter.emitCounterMetricName(metricName)
        }
    }

    fun reportTimerMetric(
        metricName: String,
        durationMillis: Long,
    ) {
        executor.execute {
            AdFeedbackMetricReporter.emitTimerMetric(metricName, durationMillis)
        }
    }

    /**
     * Tasks already queued stay on the previous executor, and this method neither shuts that
     * executor down nor drains it.
     */
    fun setExecutor(executor: ThreadPoolExecutor) {
        AdFeedbackReporter.executor = executor
    }
}
