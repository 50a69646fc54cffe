package com.amazon.avod.media.ads.internal.iva

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * The stages a native IVA creative goes through, reported with the creative status metrics.
 */
enum class IvaNativeCreativeStatus : MetricParameter {
    CREATIVE_PRELOADING,
    CREATIVE_PRELOADING_ERROR,
    CREATIVE_START_SUCCESS,
    CREATIVE_START_ERROR,
    CREATIVE_ENDED,
    CREATIVE_ENDED_ERROR;

    /**
     * The constant's name is the reported value, so renaming a constant changes the metric.
     */
    override fun toReportableString(): String = name
}
