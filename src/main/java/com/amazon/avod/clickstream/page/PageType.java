/*
 * A page type wraps the string reported for it, which must not be null; DOWNLOADS_LANDING is one
 * predefined instance, and others are made with the public constructor.
 */
package com.amazon.avod.clickstream.page;

import com.amazon.avod.clickstream.ClickstreamParam;
import com.google.common.base.Preconditions;

/**
 * The type of page a clickstream event happened on.
 */
public final class PageType implements ClickstreamParam {
    public static final PageType DOWNLOADS_LANDING = new PageType("DownloadsLanding");

    private final String mReportableString;

    public PageType(final String reportableString) {
        mReportableString = Preconditions.checkNotNull(reportableString, "reportableString");
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }

    @Override
    public String toString() {
        // Returns the reportable string, so formatting a PageType shows the value that is
        // reported.
        return mReportableString;
    }
}
