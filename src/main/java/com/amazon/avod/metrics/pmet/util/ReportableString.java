package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * A string metric parameter limited to a known set of values, so that a metric has a bounded number
 * of names: a value outside the set is reported as the fallback.
 */
public class ReportableString implements MetricParameter {

    private final String mValue;

    public ReportableString(@Nonnull final String value, @Nonnull final Collection<String> allowedValues,
                            @Nonnull final String invalidReportingString) {
        // The set is only read here and is not kept, so changing the collection later does not
        // affect this instance.
        Preconditions.checkNotNull(allowedValues, "allowedValues");
        Preconditions.checkNotNull(invalidReportingString, "invalidReportingString");
        // A null value or one outside the set is reported as the fallback. For example, with {"A",
        // "B"} allowed, "C" reports as the fallback.
        mValue = value != null && allowedValues.contains(value) ? value : invalidReportingString;
    }

    @Override
    public String toReportableString() {
        return mValue;
    }
}
