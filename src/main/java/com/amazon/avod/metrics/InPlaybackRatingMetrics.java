package com.amazon.avod.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A measure of the in-playback maturity rating display, reported as the value pivot of the
 * playback rating metric.
 */
public interface InPlaybackRatingMetrics extends MetricParameter {
}
