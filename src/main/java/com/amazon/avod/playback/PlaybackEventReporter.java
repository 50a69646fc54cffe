package com.amazon.avod.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.metrics.MetricsBuilder;

/** An interface for reporting metrics to the metric reporting provider for the platform */
public interface PlaybackEventReporter {
    /**
     * Appends a tag to be sent with any events of this playback event reporter.
     * If a tag of this name was previously added, this should overwrite the existing value.
     */
    void appendReportingTag(String name, String value);

    /**
     * Appends a tag to be sent with any events of this playback event reporter.
     * If a tag of this name was previously added, this should overwrite the existing value.
     */
    void appendReportingTag(String name, String value, String type);

    /**
     * Reports a metric to the metrics backend.
     *
     * @param provider the metric namespace, i.e. the namespace to store the metric under
     * @param metric the metric to publish
     * @param value the value to be stored for that metric
     * @param unit the unit of distribution that the value represents i.e. milliseconds, count
     * @param syncMethod identifies the producer of the metric
     */
    void reportMetric(final String provider,
            final String metric,
            final TimeSpan value,
            final String unit,
            final String syncMethod);

    /**
     * Report a playback error to the metrics backend.
     *
     * @param errType   the component or module producing the error
     * @param errSource the individual error type
     * @param errDescription a message describing the error
     */
    void reportError(final String errType,
            final String errSource,
            final String errDescription);

    /**
     * Report a playback error to the metrics backend.
     *
     * @param errType         the component or module producing the error
     * @param errSource       the individual error type
     * @param errDescription  a message describing the error
     * @param syncMethod      identifies the producer of the error
     * @param fatal           whether the playback error ended playback (from the users perspective)
     */
    void reportError(final String errType,
            final String errSource,
            final String errDescription,
            final String syncMethod,
            final boolean fatal);

    /**
     * Report usage of a given feature and its configured state.
     *
     * @param featureName the given feature name
     * @param featureState whether the feature is turned on or off
     */
    void reportFeatureAvailability(final String featureName,
            final boolean featureState);

    /**
     * Builds a metrics object for the metric reporting overload taking a builder.
     */
    MetricsBuilder createMetricsBuilder();

    void reportMetric(final MetricsBuilder metricsBuilder);

    /**
     * Reports a metric made of string fields; the noop implementation drops it.
     */
    void reportMetric(final String dataNamespace,
                      final String dataSource,
                      final String eventType,
                      final String metricName,
                      final String metricValue,
                      final String syncMethod,
                      final String syncMode,
                      final String syncTypeValue);

    /**
     * Session identifiers attached to reported events; the URL set id may be null, as the noop
     * reporter returns.
     */
    String getPrimitiveSessionId();

    String getUrlSetId();

    String getUserWatchSessionId();
}
