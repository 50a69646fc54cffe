package com.amazon.avod.media.ads.internal.syeeventreporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Enumeration of errors that can be reported for Sye live events.
 */
public enum SyeLiveEventErrors implements MetricParameter {
    MALFORMED_AD_METADATA,

    MALFORMED_AD_START,

    MALFORMED_FLUSH_METADATA,

    MALFORMED_INSIGHTS_REPORT;

    /**
     * The constant name becomes the reported parameter, so renaming a constant changes the metric
     * value.
     */
    @Override
    public String toReportableString() {
        return name();
    }
}
