package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Parameters attached to counter metrics for SYE messages the device receives.
 */
public enum IvaSyeEventMetricParameter implements MetricParameter {
    /**
     * Start Ad message is received by the device
     */
    AD_START_RECEIVED,

    /**
     * Metadata is received by the device
     */
    METADATA_RECEIVED,

    ;

    @Override
    public String toReportableString() {
        // Reported as the constant name, so renaming a constant changes the reported value.
        return this.name();
    }
}
