package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The kind of content a playback metric is split by.
 */
public enum ContentTypePivot implements MetricParameter {
    VOD,
    LIVE,
    RECAP,
    UNKNOWN;

    /**
     * True only for LIVE; RECAP, UNKNOWN and null all give false.
     */
    public static boolean isLive(final ContentTypePivot contentTypePivot) {
        return contentTypePivot == LIVE;
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
