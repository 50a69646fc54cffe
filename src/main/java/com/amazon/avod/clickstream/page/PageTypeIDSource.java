package com.amazon.avod.clickstream.page;

import com.amazon.avod.clickstream.ClickstreamParam;

/**
 * What the page type id of a clickstream event identifies.
 */
public enum PageTypeIDSource implements ClickstreamParam {
    /**
     * Events carry the reportable string "ASIN", not the constant's name.
     */
    ASIN("ASIN");

    private final String mReportableString;

    PageTypeIDSource(final String reportableString) {
        mReportableString = reportableString;
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }
}
