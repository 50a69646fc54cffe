package com.amazon.avod.qos.listeners;

import static com.amazon.avod.qos.QosReportingTag.newStringTag;
import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackEventReporterBase;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.reporter.PlaybackEventReporter;

import javax.annotation.Nonnull;

/**
 * Default implementation of {@link com.amazon.avod.playback.PlaybackEventReporter} which provides utility methods
 * for QoS event reporting and forwards them to QoS event reporter after filling in missing information.
 */
public class DefaultPlaybackEventReporter extends PlaybackEventReporterBase {

    private final QosClientContext mClientContext;
    private final PlaybackEventReporter mQosReporter;
    private final com.amazon.avod.playback.PlaybackEventReporter mPlaybackEventReporter;

    /**
     * @param clientContext QosClientContext instance to get the session values from
     * @param qosReporter QosReporter that was used to generate reports
     * @param playbackEventReporter pass through download event reporter to delegate work to
     */
    public DefaultPlaybackEventReporter(@Nonnull final QosClientContext clientContext,
                                        @Nonnull final PlaybackEventReporter qosReporter,
                                        @Nonnull final com.amazon.avod.playback.PlaybackEventReporter playbackEventReporter) {
        // All three collaborators are checked here, so a null one fails during construction rather
        // than on the first report.
        mClientContext = checkNotNull(clientContext, "clientContext");
        mQosReporter = checkNotNull(qosReporter, "qosReporter");
        mPlaybackEventReporter = checkNotNull(playbackEventReporter, "playbackEventReporter");
    }

    /**
     * @return the primitive id used in QoS reporting
     */
    @Override
    public String getPrimitiveSessionId() {
        return mQosReporter.getPrimitiveSessionId();
    }

    /**
     * @return the URL Set Id used in QoS reporting
     */
    @Override
    public String getUrlSetId() {
        return mQosReporter.getUrlSetId();
    }

    /**
     * @return the User Watch Session Id used in QoS reporting
     */
    @Override
    public String getUserWatchSessionId() {
        return mClientContext.getUserWatchSessionId();
    }

    /**
     * Appends the provide key value pair to QoS metrics
     * @param key dimension name
     * @param value dimension value
     */
    @Override
    public void appendReportingTag(final String key, final String value) {
        // The null metric name means the tag is not tied to a specific metric. Null keys or values
        // throw before anything reaches the QoS reporter.
        mQosReporter.appendReportingTag(newStringTag(checkNotNull(key), checkNotNull(value), null));
    }

    /**
     * Appends the provide key value pair to QoS metrics
     * @param key dimension name
     * @param value dimension value
     * @param metricName dimension key will be added to metric with this name
     */
    @Override
    public void appendReportingTag(final String key, final String value, final String metricName) {
        mQosReporter.appendReportingTag(newStringTag(checkNotNull(key), checkNotNull(value), checkNotNull(metricName)));
    }

    /**
     * Report an error event.
     *
     * @param aspectName The name of the event code.
     * @param errorMessage The exception's toString() value.
     * @param notes Extra information required to navigate/decode the Error Message.
     */
    @Override
    public void reportError(final String aspectName, final String errorMessage, @Nonnull final String notes) {
        // The notes are passed through unchecked, while the aspect name and error message must be
        // non-null.
        mQosReporter.reportError(checkNotNull(aspectName), checkNotNull(errorMessage), notes);
    }

    /**
     * Report an error event
     * @param aspectName The name of the event code.
     * @param errorMessage The exception's toString() value
     * @param notes Extra information required to navigate/decode the Error Message
     * @param requestUrl The Url in use at the time of the error
     * @param isRetriable Indicates whether the error is retriable.
     */
    @Override
    public void reportError(final String aspectName, final String errorMessage, @Nonnull final String notes, @Nonnull final String requestUrl, final boolean isRetriable) {
        // The request URL is checked for null here, unlike the notes.
        mQosReporter.reportError(checkNotNull(aspectName), checkNotNull(errorMessage), notes, checkNotNull(requestUrl), isRetriable);
    }

    /**
     * Reports feature availability to the backend.
     *
     * @param featureName Name of the feature whose availability is being reported.
     * @param isAvailable The availability of the feature.
     */
    @Override
    public void reportFeatureAvailability(final String featureName, final boolean isAvailable) {
        mQosReporter.setPluginAvailability(checkNotNull(featureName), isAvailable);
    }

    /**
     * Submits a metric with metrics builder to QoS reporting.
     *
     * @param metricBuilder MetricBuilder instance constructed by the invoker
     */
    @Override
    public void reportMetric(final MetricsBuilder metricBuilder) {
        // builder needs the primitive session id and the user watch session id
        metricBuilder.streamingSessionId(getPrimitiveSessionId()).userWatchSessionId(getUserWatchSessionId());
        mPlaybackEventReporter.reportMetric(metricBuilder);
    }

    /**
     * Create an instance of {@link MetricsBuilder} which can be used by client code to construct the
     * required metric to be included in QoS reporting.
     */
    @Override
    public MetricsBuilder createMetricsBuilder() {
        // The builder comes from the delegate, not the QoS reporter, which matches where
        // reportMetric(MetricsBuilder) sends it.
        return mPlaybackEventReporter.createMetricsBuilder();
    }

    // The last argument is not forwarded to the QoS reporter.
    @Override
    public void reportMetric(final String metricName, final String aspectName, final String eventName, final String contentName, final String metricType, final String deviceId, final String contentGroupType, final String ignoredValue) {
        // Only the eight-argument overload drops its last value. The other arguments are forwarded
        // without null checks.
        mQosReporter.reportMetric(metricName, aspectName, eventName, contentName, metricType, deviceId, contentGroupType);
    }

    /**
     * Submits an Event metric to QoS reporting.
     *
     * @param eventName event type of the associated event
     * @param contentName content shortName string for which the event is associated
     * @param timeSpan Timespan taken to complete event
     * @param deviceId req boxId query param
     * @param contentGroupType content group type
     */
    @Override
    public void reportMetric(final String eventName, final String contentName, final TimeSpan timeSpan, final String deviceId,
                             final String contentGroupType) {
        // Only the event name is required. The other fields may be null and are forwarded as is.
        mQosReporter.reportMetric(checkNotNull(eventName), contentName, timeSpan, deviceId, contentGroupType);
    }
}
