package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The text put between the parameters of a metric name.
 */
public enum Separator implements MetricParameter {
    COLON(":"),
    DASH("-"),
    /**
     * Puts nothing between the parameters, so "A" and "B" join as "AB".
     */
    NO_SEPARATOR("");

    private final String mValue;

    Separator(final String value) {
        mValue = value;
    }

    @Override
    public String toReportableString() {
        return mValue;
    }
}
