package com.amazon.avod.util.display.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

/**
 * Represents the state of the device's display orientation, to be interpreted according
 * to the current device's physical metrics.  (I.e. in landscape mode, more width will be usable
 * than height.)
 */
public enum Orientation implements MetricParameter {
    /** Orientation supporting horizontal/wider layouts. */
    LANDSCAPE("land"),
    /** Orientation supporting vertical/taller layouts. */
    PORTRAIT("port");

    /** The name used in metrics to report this object */
    private final String mMetricName;

    /**
     * Constructor for Orientation
     * @param metricName name used in metrics to report the orientation
     */
    Orientation(final String metricName) {
        // An enum constant given a null metric name fails when the enum class loads, so
        // toReportableString never returns null.
        this.mMetricName = Preconditions.checkNotNull(metricName, "metricName");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toReportableString() {
        // This short name, not name(), is what metrics report, so renaming a constant leaves
        // reports unchanged.
        return mMetricName;
    }
}
