/*
 * Lists operation outcomes that report themselves as metric parameters by constant name, with a
 * lenient parser from text.
 */
package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;

public enum Result implements MetricParameter {
    Success,
    Failure,
    UpToDate,
    Unknown,
    Cancelled;

    /**
     * Matching ignores case, so "success" yields Success; null, "Unknown" and any other text fall
     * through to Unknown, because equalsIgnoreCase returns false for null.
     */
    public static Result fromString(String resultString) {
        if ("Success".equalsIgnoreCase(resultString)) {
            return Success;
        } else if ("Failure".equalsIgnoreCase(resultString)) {
            return Failure;
        } else if ("UpToDate".equalsIgnoreCase(resultString)) {
            return UpToDate;
        } else if ("Cancelled".equalsIgnoreCase(resultString)) {
            return Cancelled;
        } else {
            return Unknown;
        }
    }

    @Override
    public String toReportableString() {
        return this.name();
    }
}
