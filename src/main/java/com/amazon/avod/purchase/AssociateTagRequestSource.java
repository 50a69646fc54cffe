package com.amazon.avod.purchase;

import com.google.common.base.Preconditions;

/**
 * Enum representation of a {@link AssociateTagRequester} to get an associate tag.
 */
public enum AssociateTagRequestSource implements AssociateTagRequester {
    /** Metrics will record 'Pinpoint' */
    PINPOINT("Pinpoint"),
    /** Metrics will record 'Insights' */
    INSIGHTS("Insights"),
    /** Metrics will record 'Purchase' */
    PURCHASE_REQUEST("Purchase"),
    /** Metrics will record 'VersionSettings' */
    SETTINGS_EASTER_EGG("VersionSettings"),
    /** Metrics will record 'SignUpWebview' */
    SIGN_UP_WEBVIEW("SignUpWebview"),
    /** Metrics will record 'Clickstream' */
    CLICKSTREAM("Clickstream");

    private final String mMetricName;

    private AssociateTagRequestSource(final String metricName) {
        // A null metric name fails while the enum class initialises, which makes the whole enum
        // unusable.
        mMetricName = Preconditions.checkNotNull(metricName, "metricName");
    }

    @Override
    public String toReportableString() {
        // These strings are what metrics record. Renaming one changes the reported values.
        return mMetricName;
    }
}
