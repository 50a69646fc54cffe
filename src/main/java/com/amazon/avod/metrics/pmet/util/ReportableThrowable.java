package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.ErrorCodeUtils;

/**
 * Reports a throwable as the metric string extracted from it by ErrorCodeUtils.
 */
public class ReportableThrowable implements MetricParameter {

    /* --------- Members -------- */
    private final String mReportableString;

    /* ---------- Constructors --------*/
    public ReportableThrowable(final Throwable throwable) {
        // The string is extracted once at construction; later changes to the throwable are not
        // reflected.
        mReportableString = ErrorCodeUtils.extractReportableMetric(throwable);
    }

    /* ---------- Interface --------- */
    @Override
    public String toReportableString() {
        return mReportableString;
    }
};
