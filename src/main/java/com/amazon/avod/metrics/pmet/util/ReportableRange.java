package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Reports a range as two ReportableIntegers joined by a dash. The resulting value is checked to be non-empty.
 */
public class ReportableRange implements MetricParameter {

    /*---------------------------- Members ----------------------------*/
    private final String mValue;

    /* ---------- Constructors --------*/
    /**
     * @param lower The lower value for the range
     * @param upper The upper value for the range
     */
    public ReportableRange(final ReportableInteger lower, final ReportableInteger upper) {
        // Both ends arrive already formatted, so an out-of-range end shows as its replacement
        // text, e.g. 5 and 20 with max 10 and replacement "over" give "5" + dash + "over".
        mValue = lower.toReportableString() + Separator.DASH.toReportableString() + upper.toReportableString();
        // Each part already holds non-empty text, so this check passes whenever both integers were
        // built.
        Preconditions.checkState(!Strings.isNullOrEmpty(mValue), "ReportableInteger cannot report a null/empty value");
    }

    /*---------------------------- Interface ----------------------------*/
    @Override
    public String toReportableString() {
        return mValue;
    }
};
