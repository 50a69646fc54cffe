/*
 * Drop reasons usable as metric parameters, each reported by its constant name unchanged, e.g.
 * MISSING_TRIGGER.
 */
package com.amazon.avod.impressions.metrics

import com.amazon.avod.metrics.pmet.MetricParameter

internal enum class DropReason : MetricParameter {
    JSON_SERIALIZATION_FAILED, MISSING_CONTENT_ID, MISSING_TRIGGER, MISSING_REFMARKER, INVALID_TIME_IN_VIEW;

    override fun toReportableString(): String = name
}
