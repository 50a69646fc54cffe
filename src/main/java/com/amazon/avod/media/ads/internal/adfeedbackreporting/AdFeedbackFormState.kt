package com.amazon.avod.media.ads.internal.adfeedbackreporting

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * Outcomes of feedback form actions, paired success and failure; reported by constant name, so
 * renaming a constant changes the reported value.
 */
enum class AdFeedbackFormState : MetricParameter {
    /** Thumbs Up submission succeeded. */
    THUMBS_UP_SUCCESS,

    /** Thumbs Up submission failed. */
    THUMBS_UP_FAILURE,

    /** Thumbs Down submission succeeded. */
    THUMBS_DOWN_SUCCESS,

    /** Thumbs Down submission failed. */
    THUMBS_DOWN_FAILURE,

    /** MCX succeeded. */
    MCX_SUCCESS,

    /** MCX failed. */
    MCX_FAILURE,

    /** Feedback submission succeeded. */
    SUBMISSION_SUCCESS,

    /** Feedback submission failed. */
    SUBMISSION_FAILURE,

    /** Notification succeeded. */
    NOTIFICATION_SUCCESS,

    /** Notification failed. */
    NOTIFICATION_FAILURE,

    /** Metadata collection failed. */
    META_DATA_COLLECTION_FAILURE,

    /** The QR feedback form shown. */
    QR_SHOWN,

    /** The QR feedback form failed to be displayed. */
    QR_FAILURE,
    ;

    override fun toReportableString(): String = name
}
