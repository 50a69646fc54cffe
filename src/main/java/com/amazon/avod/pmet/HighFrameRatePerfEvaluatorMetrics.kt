package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * Collection of metrics used by [HighFrameRatePerfEvaluator].
 */
class HighFrameRatePerfEvaluatorMetrics private constructor() {

    /**
     * PMET metrics for the [HighFrameRatePerfEvaluator]
     */
    enum class CounterMetric : MetricParameter {
        // Fallback due to a renderer stall observed while playing high frame rate content
        HFR_FALLBACK_DUE_TO_RENDERER_STALL,
        // Fallback due to frame drops observed while playing 60FPS
        HFR_FALLBACK_DUE_TO_FRAME_DROPS,
        // The HFR perf evaluator was disabled
        DISABLE_HFR_PERF_EVALUATOR,
        // The HFR perf evaluator is in use
        HFR_PERF_EVALUATOR_IN_USE;

        /**
         * Reports the constant name, so the HFR_ and DISABLE_ prefixes appear in the reported
         * string as written. Renaming a constant breaks continuity with metrics already reported
         * under the old name.
         */
        override fun toReportableString(): String {
            return name
        }
    }
}
