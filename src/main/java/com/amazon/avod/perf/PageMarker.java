package com.amazon.avod.perf;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The page which a given metric originated from.
 */
public class PageMarker extends Marker implements MetricParameter {

    /**
     * Name of the page being rendered, reported as the metric parameter value.
     */
    private final String mPage;

    @Override
    public String toReportableString() {
        return mPage;
    }

    /**
     * Passes null to Marker; the page name is kept as the value toReportableString returns.
     */
    protected PageMarker(final String page) {
        super(null);
        mPage = page;
    }
}
