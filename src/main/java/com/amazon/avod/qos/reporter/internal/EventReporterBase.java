/*
 * Shared base for QoS reporters that holds a ReporterContext and an event sender. It turns
 * reporter calls into MetricsBuilder instances, fills them with the context's common metrics and
 * sends them. initialize must run before any method that reads the context, because the field
 * starts null. Error reports of every kind converge on processErrorEvent, which counts severities
 * of 2 or lower as fatal and sends a PlaybackError metric. Metric reports converge on sendMetric,
 * which adds common fields, logs a sanitized summary and passes the builder on with the session id
 * and token key.
 */
package com.amazon.avod.qos.reporter.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.QosReportingTag;
import com.amazon.avod.qos.internal.LowMemoryReporter;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.metadata.QOSMetaData;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.internal.ReporterContext;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class EventReporterBase implements LowMemoryReporter {
    /**
     * Stays null until initialize; getters and setters dereference it without a check.
     */
    private ReporterContext mReporterContext = null;

    /**
     * Required at construction; every outgoing metric passes through it.
     */
    private final QoSMetricEventSender mSender;

    public EventReporterBase(final QoSMetricEventSender sender) {
        mSender = Preconditions.checkNotNull(sender, "sender");
    }

    /**
     * Stores the tag on the context, so every reporter initialized with the same context sees it.
     */
    public void appendReportingTag(final QosReportingTag<?> tag) {
        mReporterContext.setReportingTag(tag);
    }

    public String getCdn() {
        return mReporterContext.getCdnName();
    }

    /**
     * Live content takes precedence over recap: a live stream with rapid recap requested still
     * reports LIVE. Content that is neither live nor recap reports VOD.
     */
    public ContentTypePivot getContentType() {
        final ContentTypePivot type;
        if (ContentType.isLive(mReporterContext.getContentType())) {
            type = ContentTypePivot.LIVE;
        } else if (mReporterContext.isRapidRecapRequested()) {
            type = ContentTypePivot.RECAP;
        } else {
            type = ContentTypePivot.VOD;
        }
        return type;
    }

    /**
     * Returns a new builder on each call, so fields never carry over from one metric to the next.
     */
    public MetricsBuilder getMetricsBuilder() {
        return new MetricsBuilder();
    }

    public String getOrigin() {
        return mReporterContext.getOrigin();
    }

    public String getPrimitiveSessionId() {
        return mReporterContext.getPrimitiveSessionId();
    }

    public ReporterContext getReporterContext() {
        return mReporterContext;
    }

    public String getTitleId() {
        return mReporterContext.getTitleId();
    }

    public String getUrlSetId() {
        return mReporterContext.getUrlSetId();
    }

    /**
     * Replaces any earlier context; a null argument throws NullPointerException.
     */
    public void initialize(@Nonnull final ReporterContext reporterContext) {
        this.mReporterContext = Preconditions.checkNotNull(reporterContext);
    }

    public void processErrorEvent(final TimeSpan eventTime,
                                  final int errorSeverity,
                                  final String subEvent,
                                  final String errorMessage,
                                  @Nullable final String note,
                                  @Nullable final String asin,
                                  @Nullable final String url) {

        // Severity 2 or lower counts as fatal: it raises the context's error count and emits a
        // fatal-error PMET event keyed by content type, CDN, origin and title. For example,
        // reportError with fatal=true maps to 2 and is counted, while severities 3 and 4 are only
        // sent as QoS metrics.
        if (errorSeverity <= 2) {
            mReporterContext.incrementErrorCount();
            PlaybackPmetMetricReporter.getInstance().reportPlaybackFatalErrorEvent(getContentType(), getCdn(), getOrigin(), getTitleId());
        }

        // Streamed time is taken from the context at the event's own time, not at send time.
        final MetricsBuilder builder = getMetricsBuilder();
        builder.errorMessage(errorMessage).
                asin(asin).
                eventSubtype(subEvent).
                errorSeverity(errorSeverity).
                millisecondsStreamed(mReporterContext.getPlayedDuration(eventTime)).
                note(note).
                url(url);
        // The common metrics are built in logging mode only when a url was supplied.
        reportMetric(QoSMetric.PlaybackError, builder, (url != null));
    }

    public void processErrorEvent(final TimeSpan eventTime,
                                  final int errorSeverity,
                                  final String subEvent,
                                  final String errorMessage,
                                  @Nullable final String note,
                                  @Nullable final String asin) {
        // Delegates with a null url, so errors reported through this overload never request
        // logQosMetric.
        this.processErrorEvent(eventTime, errorSeverity, subEvent, errorMessage, note, asin, null /** no url */);
    }

    @Override
    public void reportLowMemory() {
        final TimeSpan eventTime = TimeSpan.now();
        // Low memory is reported at severity 4 with no message, note or ASIN, so it is never
        // counted as fatal.
        processErrorEvent(eventTime, 4, "LowMemory", null /* errorMessage*/, null /* note */,
                          null /* ASIN */);
    }

    public void reportError(final String event, final String errorMessage, @Nullable final String note) {
        final TimeSpan eventTime = TimeSpan.now();
        // Fixed non-fatal severity, so this overload never touches the error count.
        final int errorSeverity = 3;
        processErrorEvent(eventTime, errorSeverity, event, errorMessage, note, null /* ASIN */);
    }

    public void reportError(final String event,
                            final String errorMessage,
                            @Nullable final String note,
                            final int errorSeverity) {

        // Only severities 2 to 4 are accepted; any other value throws IllegalArgumentException
        // before an event is built.
        Preconditions.checkArgument(errorSeverity >= 2 &&
                errorSeverity <= 4);

        final TimeSpan eventTime = TimeSpan.now();
        processErrorEvent(eventTime, errorSeverity, event, errorMessage, note, null /* ASIN */);
    }

    public void reportError(final String event, final String errorMessage,
                            final String note, final String asin, final boolean fatal) {
        final TimeSpan eventTime = TimeSpan.now();
        final int errorSeverity = fatal ? 2 : 3;
        processErrorEvent(eventTime, errorSeverity, event, errorMessage, note, asin);
    }

    private void sendMetric(final String eventType, final MetricsBuilder builder, final boolean logQosMetric) {
        // Common fields go into the builder before logging and sending, so the sent builder
        // carries them.
        mReporterContext.buildCommonMetrics(builder, logQosMetric);

        PlayerDLog.logf(PlayerDLog.sanitize_avod_message(String.format(Locale.US,
                "Sending QoS metric: type: %s subtype: %s, note: %s, error_message: %s",
                eventType, builder.eventSubtype, builder.note, builder.errorMessage)));

        // The session id and token key are read at send time, so they reflect the context as it
        // stands when each metric goes out.
        mSender.send(eventType, mReporterContext.getApplicationSessionId(), builder, mReporterContext.getAuthenticationTokenKey());
    }

    public void reportMetric(final String eventType,
                             final String subEvent,
                             @Nullable final TimeSpan eventTime,
                             @Nullable final String note,
                             @Nullable final String language) {

        final MetricsBuilder builder = getMetricsBuilder();
        // A null eventTime leaves the duration unset rather than setting it to zero.
        builder.eventDuration(eventTime != null ? eventTime.getTotalMilliseconds() : null);
        builder.eventSubtype(subEvent);
        builder.note(note);
        builder.language(language);

        sendMetric(eventType, builder, false);
    }

    /**
     * Reports a QoS event with delivery and content metadata.
     *  @param eventType
     *         Common QOSMetaData attribute for representing the type of event captured
     * @param subEvent
     *         Sub event name of the event
     * @param deliveryType
     *         Quality-specific QOSMetaData attribute that describes delivery type
     * @param asin
     *         Quality-specific QOSMetaData attribute that describes ASIN
     * @param urlSetId
     *         Quality-specific QOSMetaData attribute that describes url set id
     * @param url
     *          Quality-specific QOSMetaData attribute that describes url
     * @param note
     *         Information about the QOSMetric
     */
    public void reportMetric(final String eventType, final String subEvent, final String deliveryType,
                             final String asin, final String urlSetId, final String url, final String note) {

        // Only these three arguments are checked; urlSetId, url, subEvent and note are passed
        // through as given.
        Preconditions.checkNotNull(eventType, "eventType");
        Preconditions.checkNotNull(deliveryType, "deliveryType");
        Preconditions.checkNotNull(asin, "asin");

        final MetricsBuilder builder = getMetricsBuilder();
        builder.asin(asin)
               .deliveryType(deliveryType)
               .urlSetId(urlSetId)
               .url(url)
               .eventSubtype(subEvent)
               .note(note);

        sendMetric(eventType, builder, false);
    }

    public void reportMetric(final QoSMetric metric, final MetricsBuilder builder) {
        reportMetric(metric, builder, false);
    }

    /**
     * Reports to QoS.
     *
     * @param metric The metric whose event name is used as the event type.
     * @param builder The MetricsBuilder used to build metric fields
     * @param logQosMetric Passed on when the common metrics are built into the builder.
     */
    public void reportMetric(final QoSMetric metric, final MetricsBuilder builder, final boolean logQosMetric) {
        // The event type string is the enum constant name of the metric's event name.
        sendMetric(metric.getEventName().name(), builder, logQosMetric);
    }

    public void setAudioLanguage(final String language) {
        mReporterContext.setAudioLanguage(language);
    }

    /**
     * Sets the delivery type and then the duration on the context.
     */
    public void setContentMetadata(final DeliveryType deliveryType, final TimeSpan playerDuration) {
        setDeliveryType(deliveryType);
        setDuration(playerDuration);
    }

    public void setDeliveryType(final DeliveryType type) {
        mReporterContext.setDeliveryType(type);
    }

    public void setDuration(final TimeSpan duration) {
        mReporterContext.setVideoDuration(duration);
    }

    public void setInitialCdnConnection(final String cdnName, final String cdnUrl,
                                        final String cdnServer, final String cdnProtocol) {
        mReporterContext.setCdnInfo(cdnName, cdnUrl, cdnServer, cdnProtocol);
    }

    public void setPluginAvailability(final String pluginName, final boolean status) {
        // A plugin with a mapped availability attribute is tagged under that attribute's name; an
        // unmapped plugin falls back to its own name.
        final String metadataName = (String)QOSMetaData.PLUGIN_NAME_TO_AVAILABILITY_ATTRIBUTES_MAP.get(pluginName);
        appendReportingTag(QosReportingTag.newBooleanTag(MoreObjects.firstNonNull(metadataName, pluginName),
                                                         status,
                                                         null));
    }
}
