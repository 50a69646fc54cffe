package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

/**
 * Reports an enum by its name. The value is checked to be non-null, so a reportable string is always available.
 */
public class ReportableEnum implements MetricParameter {

    /* --------- Members -------- */
    private final Enum<?> mValue;

    /* ---------- Constructors --------*/
    public ReportableEnum(final Enum<?> value) {
        // A null value is rejected here rather than failing later in toReportableString.
        Preconditions.checkNotNull(value, "value");

        mValue = value;
    }

    /* ---------- Interface --------- */
    @Override
    public String toReportableString() {
        // Reports the constant's declared name, so renaming an enum constant changes the reported
        // string.
        return mValue.name();
    }
};
