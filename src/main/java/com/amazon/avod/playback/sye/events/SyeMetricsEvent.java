/*
 * Immutable pairing of a Metrics snapshot with the video bitrate and the frame width and height in
 * pixels.
 */
package com.amazon.avod.playback.sye.events;

import com.amazon.sye.Metrics;
import com.google.common.base.Preconditions;

/**
 * Represents metrics provided by SYE.
 */
public class SyeMetricsEvent {

    private final Metrics mSyeMetrics;
    private final int mVideoBitrate;
    private final int mWidthPixel;
    private final int mHeightPixel;

    public SyeMetricsEvent(final Metrics syeMetrics,
                            final int videoBitrate,
                            final int width,
                            final int height) {
        Preconditions.checkNotNull(syeMetrics, "syeMetrics");
        mSyeMetrics = syeMetrics;
        // Only the snapshot is checked for null; bitrate and dimensions are kept as given with no
        // range check, so zero or negative values pass through.
        mVideoBitrate = videoBitrate;
        mWidthPixel = width;
        mHeightPixel = height;
    }

    public int getHeightPixel() {
        return mHeightPixel;
    }

    public Metrics getSyeMetrics() {
        return mSyeMetrics;
    }

    public int getVideoBitrate() {
        return mVideoBitrate;
    }

    public int getWidthPixel() {
        return mWidthPixel;
    }
}
