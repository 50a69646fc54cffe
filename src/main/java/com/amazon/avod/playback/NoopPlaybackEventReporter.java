/*
 * Accepts every metric, error, feature-availability and tagging call and returns at once, so
 * playback code can report unconditionally when no real reporter is wanted. The session-id getters
 * return fixed placeholder strings, while the URL set id comes back null.
 */
package com.amazon.avod.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.metrics.MetricsBuilder;

/** A playback event reporter that discards everything reported to it. */
public class NoopPlaybackEventReporter extends  PlaybackEventReporterBase {
    /**
     * Shared instance; this class declares no fields of its own, so one object can serve all
     * callers.
     */
    public static final NoopPlaybackEventReporter INSTANCE = new NoopPlaybackEventReporter();

    @Override public void reportMetric(final String dataNamespace,
            final String dataSource,
            final TimeSpan value,
            final String valueUnit,
            final String metricLevel) { }

    @Override public void reportMetric(final String dataNamespace,
            final String dataSource,
            final String eventType,
            final String metricName,
            final String metricValue,
            final String syncMethod, final String syncMode,
            final String syncTypeValue) { }

    @Override public void reportFeatureAvailability(final String featureName,
            final boolean available) { }

    @Override public void reportError(final String type,
            final String source,
            final String description) { }

    @Override public void reportError(final String type,
            final String source,
            final String description,
            final String syncMethod, final boolean retryAttempted) { }

    @Override
    public void appendReportingTag(final String tagName, final String tagValue) {}

    @Override
    public void appendReportingTag(final String tagName, final String tagValue, final String tagPrefix) {}

    @Override
    public MetricsBuilder createMetricsBuilder() {
        // A new empty builder on each call, never null, so callers can fill it in without a null
        // check.
        return new MetricsBuilder();
    }

    @Override
    public String getPrimitiveSessionId() {
        return "NoopPrimitiveSessionId";
    }

    @Override
    public String getUrlSetId() {
        // Unlike the two session ids, this one is null, so callers must handle its absence.
        return null;
    }

    @Override
    public String getUserWatchSessionId() {
        return "NoopUserWatchSessionId";
    }
}
