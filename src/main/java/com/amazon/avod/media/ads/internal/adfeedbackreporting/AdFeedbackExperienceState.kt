package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * Feedback experience states; reported by constant name, so renaming a constant changes the metric
 * value.
 */
enum class AdFeedbackExperienceState : MetricParameter {
    /** Feedback ingress icon is shown. */
    INGRESS_SHOWN,

    /** Feedback ingress icon is clicked. */
    INGRESS_CLICKED,

    /** Feedback submission attempted. */
    FEEDBACK_SUBMISSION,

    /** Something else button shown */
    SOMETHING_ELSE_SHOWN,

    /** Dismissal of the feedback form. */
    FORM_DISMISSED,
    ;

    override fun toReportableString(): String = name
}
