package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Events of server inserted (SSAI) ad streams, reported by their constant name.
 */
public enum ServerInsertedStreamPmetMetrics implements MetricParameter {
    SSAI,
    EMPTY_AD_PLAN,
    VAST_MISMATCH,
    AD_BREAK_SEEK_OVER,
    AD_CLIP_SKIP_IGNORED,
    AD_CLIP_SKIP_SEEK_INCORRECT;

    @Override
    public String toReportableString() {
        // Renaming a constant changes the metric name it is reported under.
        return name();
    }
}
