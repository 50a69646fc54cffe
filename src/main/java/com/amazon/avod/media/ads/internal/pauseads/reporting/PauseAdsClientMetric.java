/*
 * Defines the value parameters reported under the CLIENT_METRIC counter of PauseAdsMetrics. Each
 * constant is reported as its own enum name through toReportableString, so renaming a constant
 * changes the value that reaches the metrics backend.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

public enum PauseAdsClientMetric implements MetricParameter {
    CANCELED_BEFORE_SHOWN,
    REGOLITH_EMPTY_PAUSE_ADS,
    REGOLITH_SUCCESSFUL_BID,
    PAUSE_ADS_DISPLAYED,
    PAUSE_ADS_MULTIPLE_IMPRESSION_URLS,
    // IPA reporters. @{
    IPA_ATC_DISPLAYED,
    IPA_ATC_DISPLAYED_WITH_PRICING_INFO,
    IPA_ATC_DISPLAYED_WITHOUT_PRICING_INFO,
    IPA_LEARN_MORE_INVOKED,
    IPA_ATC_INVOKED,
    IPA_ATC_INVOKED_WITH_PRICING_INFO,
    IPA_ATC_INVOKED_WITHOUT_PRICING_INFO,
    // }@

    DISPLAY_TIME,
    SERVICE_AVAILABILITY,
    IMAGE_AVAILABILITY,
    /**
     * PauseAdsReporter.reportTrackingUrl emits this with an increment of 1 after the beacon is
     * sent and an increment of 0 when sending fails, so both outcomes are recorded but the total
     * counts only successes.
     */
    IMPRESSION_AVAILABILITY,

    // SURFACE X pause ad reporters
    SURFACE_X_PAUSE_ADS_DISPLAYED,
    SURFACE_X_PAUSE_ADS_DISPLAYED_WITH_ATC,
    SURFACE_X_PAUSE_ADS_TEMPLATE_FALLBACK,
    SURFACE_X_PAUSE_ADS_DISPLAYED_WITH_ATC_AND_PRICING,
    SURFACE_X_PAUSE_ADS_DISPLAYED_WITH_ATC_AND_NO_PRICING,
    SURFACE_X_PAUSE_ADS_INVOKED,
    SURFACE_X_PAUSE_ADS_INVOKED_WITH_PRICING_INFO,
    SURFACE_X_PAUSE_ADS_INVOKED_WITHOUT_PRICING_INFO,
    SURFACE_X_PAUSE_ADS_FETCH_FAILURE,
    SURFACE_X_PAUSE_ADS_FETCH_SUCCESS,
    SURFACE_X_PAUSE_ADS_CACHE_HIT,
    SURFACE_X_PAUSE_ADS_CACHE_MISS;

    @Override
    public String toReportableString() {
        return name();
    }
}
