/*
 * Enum values reported as metric parameters under their constant names.
 */
package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter

enum class AdFeedbackCustomerExperience : MetricParameter {
    Legacy,
    MCX,
    ;

    override fun toReportableString(): String = name
}
