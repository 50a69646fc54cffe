package com.amazon.avod.playback.hfr.reporting

import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusMinimalDiagnosticsReporter
import com.amazon.avod.playback.hfr.HighFrameRateFallbackCause
import com.amazon.avod.playback.hfr.HighFrameRatePerfEvaluatorConfig
import com.amazon.avod.pmet.HighFrameRatePerfEvaluatorMetrics
import com.amazon.avod.pmet.PlaybackPmetMetricReporter
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState
import com.amazon.avod.threading.ExecutorBuilder
import com.google.common.base.Splitter
import java.util.concurrent.ExecutorService

/**
 * A Kotlin object that asynchronously sends reports for high-frame rate performance evaluations to PMET and REX systems.
 *
 * This object implements the [HighFrameRatePerfEvaluatorReporter] interface to provide methods
 * for reporting various high-frame rate events, such as performance evaluator usage,
 * disabling the perf evaluator, and HFR fallback scenarios. The reports are sent asynchronously
 * using a fixed thread pool executor.
 */
object AsyncHighFrameRatePerfEvaluatorReporter : HighFrameRatePerfEvaluatorReporter {
    /**
     * Both reporters are fetched once when the object is first loaded; later changes to the shared
     * instances are not picked up.
     */
    private val pmetReporter: PlaybackPmetMetricReporter = PlaybackPmetMetricReporter.getInstance()
    private val aloysiusDiagnosticsReporter: AloysiusMinimalDiagnosticsReporter? =
        AloysiusReportingExtensions.getInstance().diagnosticReporter
    /**
     * Config flags are read once at object initialization, so toggling them afterwards has no
     * effect until the process restarts.
     */
    private val reportToREX: Boolean = HighFrameRatePerfEvaluatorConfig.isRexReportingEnabled
    private val reportToPmet: Boolean = HighFrameRatePerfEvaluatorConfig.isPmetReportingEnabled

    /**
     * A single worker thread runs submitted reports one at a time in submission order, keeping
     * callers off the reporting path.
     */
    private var executor: ExecutorService = ExecutorBuilder.newBuilderFor(this)
        .withFixedThreadPoolSize(1)
        .withDefaultCoreThreadExpiry()
        .buildTestFriendly()

    /**
     * The default note is the metric's own reportable string, so by default each REX event carries
     * that string as both name and value.
     */
    private fun reportCounterMetric(
        metric: HighFrameRatePerfEvaluatorMetrics.CounterMetric,
        reportNote: String = metric.toReportableString(),
    ) {
        executor.submit {
            if (reportToPmet) {
                pmetReporter.reportHighFrameRatePerfEvaluatorCounterMetric(metric)
            }
            if (reportToREX) {
                // A note such as "a,b" yields two REX events, each named after the metric; an
                // empty note yields one event with an empty value.
                Splitter.on(',').splitToList(reportNote).forEach {
                    // When no diagnostic reporter exists, REX events are dropped silently while
                    // PMET reporting still proceeds.
                    aloysiusDiagnosticsReporter?.reportDiagnosticEvent(
                        AloysiusDiagnosticEvent(
                            metric.toReportableString(),
                            it,
                            AloysiusDiagnosticsState.Discrete,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Reports the usage of the high frame rate performance evaluator.
     *
     * This method sends a counter metric indicating that the high frame rate performance evaluator
     * is being used.
     */
    override fun reportHFRPerfEvaluatorInUse() {
        reportCounterMetric(HighFrameRatePerfEvaluatorMetrics.CounterMetric.HFR_PERF_EVALUATOR_IN_USE)
    }

    /**
     * Reports that the high frame rate performance evaluator is being disabled.
     *
     * This method sends a counter metric indicating that the HFR performance evaluator
     * has been disabled.
     */
    override fun reportDisableHFRPerfEvaluator() {
        reportCounterMetric(HighFrameRatePerfEvaluatorMetrics.CounterMetric.DISABLE_HFR_PERF_EVALUATOR)
    }

    /**
     * Reports a high-frame rate (HFR) fallback event based on the specified cause.
     *
     * This method translates the provided [HighFrameRateFallbackCause] into a corresponding
     * [HighFrameRatePerfEvaluatorMetrics.CounterMetric] and sends this metric.
     *
     * @param cause The cause of the HFR fallback event, indicating whether it was due to
     *              frame drops or a renderer stall.
     */
    override fun reportHFRFallback(cause: HighFrameRateFallbackCause) {
        // The when is exhaustive over the enum, so adding a fallback cause fails compilation until
        // it is mapped here.
        val metric = when (cause) {
            HighFrameRateFallbackCause.FRAME_DROPS ->
                HighFrameRatePerfEvaluatorMetrics.CounterMetric.HFR_FALLBACK_DUE_TO_FRAME_DROPS
            HighFrameRateFallbackCause.RENDERER_STALL ->
                HighFrameRatePerfEvaluatorMetrics.CounterMetric.HFR_FALLBACK_DUE_TO_RENDERER_STALL
        }
        reportCounterMetric(metric)
    }
}
