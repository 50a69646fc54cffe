package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A slate measure reported under the rapid recap metric ({@link PlaybackPmetMetric#RAPID_RECAP}).
 */
public interface SlateMetric extends MetricParameter {
}
