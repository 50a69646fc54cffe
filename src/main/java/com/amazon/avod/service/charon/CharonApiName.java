/*
 * Names the four Charon download endpoints, pairing each with a label reported in metrics and the
 * URL path its requests use.
 */
package com.amazon.avod.service.charon;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Enum listing each of the API's exposed by the Charon service.
 */
public enum CharonApiName implements MetricParameter {
    RELEASE("Release", "/cdp/mobile/downloads/release/v1"),
    RECORD("Record", "/cdp/mobile/downloads/record/v1"),
    REFRESH("Refresh", "/cdp/mobile/downloads/refresh/v1"),
    SYNC("Sync", "/cdp/mobile/downloads/sync/v1");

    @Nonnull
    private final String mReportableString;

    @Nonnull
    private final String mApiPath;

    private CharonApiName(@Nonnull final String reportableString, @Nonnull final String apiPath) {
        mReportableString = Preconditions.checkNotNull(reportableString, "reportableString");
        mApiPath = Preconditions.checkNotNull(apiPath, "apiPath");
    }

    @Override
    @Nonnull
    public String toReportableString() {
        // Metric label, distinct from the constant's name; RECORD reports "Record".
        return mReportableString;
    }

    @Nonnull
    public String getApiPath() {
        // A path beginning with "/"; REFRESH gives /cdp/mobile/downloads/refresh/v1.
        return mApiPath;
    }
}
