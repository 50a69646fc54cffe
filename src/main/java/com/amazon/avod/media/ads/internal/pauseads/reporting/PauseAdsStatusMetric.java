/*
 * Lists the states reported under PAUSE_ADS_STATUS, each sent as its constant name.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

public enum PauseAdsStatusMetric implements MetricParameter {
    NEVER_INITIALIZED,
    DEINITIALIZED,
    INITIALIZED,
    LOADED;

    @Override
    public String toReportableString() {
        return name();
    }
}
