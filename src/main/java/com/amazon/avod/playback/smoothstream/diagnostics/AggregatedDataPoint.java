/*
 * Immutable value object. The time stamp goes to DataPoint, which rejects null, while bandwidth,
 * latency and QoE value are stored unchecked, so zero or negative inputs come back from the
 * getters as given.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;

/**
 * The QoE evaluator's aggregate of the current CDN (bandwidth, latency, QoE value) at a video fragment's time.
 */
public class AggregatedDataPoint extends DataPoint {
    /**
     * Units follow the names: bits per second for bandwidth and milliseconds for latency.
     */
    private final int mAggregatedBandwidthBps;
    private final int mAggregatedLatencyMillis;
    private final float mQoeValue;

    public AggregatedDataPoint(@Nonnull final TimeSpan timeStamp, final int aggregatedBandwidthBps,
            final int aggregatedLatencyMillis, final float qoeValue) {
        super(timeStamp);
        mAggregatedBandwidthBps = aggregatedBandwidthBps;
        mAggregatedLatencyMillis = aggregatedLatencyMillis;
        mQoeValue = qoeValue;
    }

    public int getAggregatedBandwidthBps() {
        return mAggregatedBandwidthBps;
    }

    public int getAggregatedLatencyMillis() {
        return mAggregatedLatencyMillis;
    }

    public float getQoeValue() {
        return mQoeValue;
    }
}
