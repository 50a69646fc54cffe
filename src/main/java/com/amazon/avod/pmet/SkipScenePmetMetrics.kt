package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

/** Pmet Metrics for Skip Scene playback. */
enum class SkipScenePmetMetrics : MetricParameter {
    SKIP_ELEMENT_CLICKED;

    /**
     * Reports the constant name "SKIP_ELEMENT_CLICKED" unchanged.
     */
    override fun toReportableString(): String {
        return name
    }
}
