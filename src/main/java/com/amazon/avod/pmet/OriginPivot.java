/*
 * Reports a content origin as a metric pivot, using the shared unavailable string when the origin
 * is null.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Origin pivot for media playback lifecycle metrics.
 */
public class OriginPivot implements MetricParameter {
    private final String mOrigin;

    public OriginPivot(final String origin) {
        mOrigin = origin;
    }

    @Override
    public String toReportableString() {
        if (mOrigin != null) {
            // Only null triggers the fallback; an empty origin is reported as is.
            return mOrigin;
        }
        return PlaybackPmetMetricReporter.UNAVAILABLE_REPORTABLE_STRING.toReportableString();
    }
}
