package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter

/** Metrics Ingress State Parameter for Ad Feedback CX. */
enum class AdFeedbackIngressState : MetricParameter {
    /** Flag that indicates AD Feedback Ingress Icon shown */
    SHOWN,

    /** Flag that indicates AD Feedback Ingress Icon showing failed */
    FAILURE,
    /**
     * Ingress icon outcomes; reported by constant name, so renames change metric values.
     */
    ;

    override fun toReportableString(): String = name
}
