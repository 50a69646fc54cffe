/*
 * Reports a CDN name as a metric pivot, falling back to the shared unavailable string when no name
 * is given.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * CDN pivot for media playback lifecycle metrics.
 */
public class CdnPivot implements MetricParameter {
    private final String mCdn;

    public CdnPivot(final String cdn) {
        mCdn = cdn;
    }

    @Override
    public String toReportableString() {
        // Only null triggers the fallback; an empty name is reported as is.
        if (mCdn != null) {
            return mCdn;
        }
        return PlaybackPmetMetricReporter.UNAVAILABLE_REPORTABLE_STRING.toReportableString();
    }
}
