package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Parameters attached to TERS counter metrics.
 */
public enum IvaTERSEventMetricParameter implements MetricParameter {
    /**
     * Tracking URL is called for an IVA object.
     */
    TRACKING_URL_CALLED,

    ;

    @Override
    public String toReportableString() {
        // Reported as the constant name, so renaming a constant changes the reported value.
        return this.name();
    }
}
