package com.amazon.avod.perf;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The page which a given metric originated from.
 */
public class PageMarker extends Marker implements MetricParameter {

    /**
     * Name of the page being rendered, reported as the metric parameter value.
     */
    private String mPage;

    @Override
    public String toReportableString() {
        return mPage;
    }

    /**
     * Passes null to Marker; mPage is left unassigned here, so toReportableString returns null
     * unless a subclass sets it.
     */
    protected PageMarker() {
        super(null);
    }
}
