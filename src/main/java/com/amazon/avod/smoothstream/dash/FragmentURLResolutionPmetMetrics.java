package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Fragment URL resolution errors that are reported as metrics.
 */
public enum FragmentURLResolutionPmetMetrics {
    FRAGMENT_URL_RESOLUTION_ERROR,
    FRAGMENT_URL_HIERARCHICAL_PARSING_ERROR;

    /**
     * Holds every constant name, built once when the class loads, so each constant passes the
     * reportable allow-list.
     */
    private static final Set<String> ERROR_NAMES;
    static {
        ERROR_NAMES = new HashSet<>();
        for (final FragmentURLResolutionPmetMetrics metric: FragmentURLResolutionPmetMetrics.values()) {
            ERROR_NAMES.add(metric.name());
        }
    }

    /**
     * Converts the {@link FragmentURLResolutionPmetMetrics} to a predetermined list of available
     * {@link ReportableString}.
     *
     * @param metric Metric to convert.
     *
     * @return {@link ReportableString} with a fallback to a dedicated error type in case the
     * metric does not fit the predetermined list.
     */
    public static ReportableString toReportableString(final FragmentURLResolutionPmetMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");

        // Names outside ERROR_NAMES become "UNKNOWN_ERROR"; since the set holds every constant,
        // that fallback only applies if the two drift apart.
        return new ReportableString(metric.name(), ERROR_NAMES, "UNKNOWN_ERROR");
    }
}
