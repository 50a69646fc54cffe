package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A value of the rapid recap counter (RAPID_RECAP_METRICS): an event of a rapid recap playback.
 */
public interface RapidRecapMetrics extends MetricParameter {
}
