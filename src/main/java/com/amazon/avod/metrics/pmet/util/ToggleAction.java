/*
 * Maps an on/off state to a metric parameter that reports as "Enabled" or "Disabled", so a boolean
 * can tag a counter metric.
 */
package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

public enum ToggleAction implements MetricParameter {
    ENABLED("Enabled"),
    DISABLED("Disabled");

    private String mMetricName;

    ToggleAction(final String metricName) {
        mMetricName = Preconditions.checkNotNull(metricName, "metricName");
    }

    @Override
    public String toReportableString() {
        return mMetricName;
    }

    /**
     * Passing true gives ENABLED and false gives DISABLED.
     */
    public static ToggleAction fromIsEnabled(final boolean isEnabled) {
        return isEnabled ? ENABLED : DISABLED;
    }
}
