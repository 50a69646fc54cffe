package com.amazon.avod.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.bolthttp.BoltException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Turns an error into the short name metrics report it under.
 */
public final class ErrorCodeUtils {

    private ErrorCodeUtils() {
    }

    /**
     * The error's own reportable string when it carries one, else its class name; a client failure is
     * reported by the exception inside it.
     */
    @Nonnull
    public static String extractReportableMetric(@Nullable final Throwable throwable) {
        if (throwable == null) {
            return "Unknown";
        }
        // A BoltException with no cause falls through and is reported by its own reportable string
        // or class name.
        if (throwable instanceof BoltException && throwable.getCause() != null) {
            return extractReportableMetric(throwable.getCause());
        }
        // Each wrapping BoltException is unwrapped first, so the innermost cause's reportable
        // string is what gets reported.
        if (throwable instanceof MetricParameter) {
            return ((MetricParameter) throwable).toReportableString();
        }
        return throwable.getClass().getSimpleName();
    }
}
