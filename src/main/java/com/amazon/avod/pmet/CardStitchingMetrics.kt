package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

// Metrics used in context of Card Stitching (Automatically navigating to last viewed chapter).
enum class CardStitchingMetrics : MetricParameter {
    /**  This metric is emitted and associated with a count of 1 when user is in Main, opens Chapter page and we automatically navigate
     the user and chapter they are focused on to last viewed chapter. */
    CHAPTERING,
    /** This metric is emitted and associated with a count of 1 when user selects a Trailer from aux but the resume point is pushed back to
     last viewed chapter aux. */
    CHAPTERING_FROM_AUX,
    /** This metric is emitted and associated with a count of 1 when user selects a Trailer from aux but the resume point is pushed back to
    the beginning of the most recently viewed chapter. */
    CHAPTERING_TO_BEGINNING_OF_AUX;

    /**
     * Reports the constant's own name, so renaming CHAPTERING, CHAPTERING_FROM_AUX or
     * CHAPTERING_TO_BEGINNING_OF_AUX changes the reported metric string. Any dashboards or queries
     * keyed on the old name would stop matching.
     */
    override fun toReportableString(): String {
        return name
    }
}
