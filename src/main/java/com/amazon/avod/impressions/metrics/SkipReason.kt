/*
 * Skip reasons usable as metric parameters; each reports its exact constant name, such as
 * INSUFFICIENT_TIME_IN_VIEW.
 */
package com.amazon.avod.impressions.metrics

import com.amazon.avod.metrics.pmet.MetricParameter

internal enum class SkipReason : MetricParameter {
    MISSING_CAROUSEL_ANALYTICS, INSUFFICIENT_TIME_IN_VIEW, INSUFFICIENT_VISIBILITY_PERCENTAGE;

    override fun toReportableString(): String = name
}
