package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Enum for reporting Pause Ads Tracking url status and error.
 */
public enum PauseAdsTrackingEventMetricParameter implements MetricParameter {
    /**
     * Only value of TRACKING_URL_ERROR; it marks a successful beacon call despite the metric's
     * name.
     */
    TRACKING_URL_CALLED;
    @Override
    public String toReportableString() {
        return name();
    }
}
