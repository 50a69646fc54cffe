package com.amazon.avod.playback;

import com.amazon.avod.qos.metrics.MetricsBuilder;

/**
 * Base of the playback event reporters. A reporter that has no sink for metrics assembled with a
 * {@link MetricsBuilder} drops them; reporters that send them override {@link #reportMetric(MetricsBuilder)}.
 */
public abstract class PlaybackEventReporterBase implements PlaybackEventReporter {
    /**
     * Does nothing: the builder is dropped unless a subclass overrides this.
     */
    @Override
    public void reportMetric(final MetricsBuilder metricsBuilder) {
    }
}
