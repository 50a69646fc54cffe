/*
 * Sorts live lookback restriction into one reportable category, using lookback metadata and an
 * extra offset.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.media.playback.util.LiveLookbackControl;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.LiveLookbackRootMode;
import com.amazon.avod.metrics.pmet.MetricParameter;

/** Metrics for live lookback restriction behavior */
public enum LiveLookbackMetrics implements MetricParameter {
    UNRESTRICTED,
    RESTRICTED_ROLLING,
    RESTRICTED_FIXED, DISABLED;

    /**
     * The checks run in order: an UNRESTRICTED control wins, then a FIXED root mode, then a zero
     * lookback gives DISABLED, and anything else gives RESTRICTED_ROLLING.
     */
    public static final LiveLookbackMetrics getLiveLookbackMetricsFromMetadata(
            final LiveLookbackMetadata metadata,
            final long liveLookBackOffset) {
        // The larger of the two offsets is used. For example, 0 and 30000 give 30000, which leads
        // to RESTRICTED_ROLLING. Null metadata throws here.
        final long liveLookback = Math.max(metadata.getLiveLookbackOffsetMillis(), liveLookBackOffset);
        if (metadata.getLiveLookbackControl() == LiveLookbackControl.UNRESTRICTED) {
            return LiveLookbackMetrics.UNRESTRICTED;
        }
        if (metadata.getLiveLookbackRootMode() == LiveLookbackRootMode.FIXED) {
            return LiveLookbackMetrics.RESTRICTED_FIXED;
        }
        if (liveLookback == 0) {
            return DISABLED;
        }
        return LiveLookbackMetrics.RESTRICTED_ROLLING;
    }

    @Override
    public String toReportableString() {
        return this.name();
    }
}
