/*
 * Each constant reports the metric name given to its constructor, so Aloysius reports "Aloysius".
 */
package com.amazon.avod.purchase;

import com.google.common.base.Preconditions;

/**
 * The player's {@link AssociateTagRequester}s.
 */
public enum PlayerAssociateTagRequestSource implements AssociateTagRequester {
    /** Metrics will record 'Aloysius' */
    Aloysius("Aloysius");

    private final String mMetricName;

    PlayerAssociateTagRequestSource(final String metricName) {
        // A null metric name would make the enum's class initialization fail, so no constant can
        // report null.
        mMetricName = Preconditions.checkNotNull(metricName, "metricName");
    }

    @Override
    public String toReportableString() {
        return mMetricName;
    }
}
