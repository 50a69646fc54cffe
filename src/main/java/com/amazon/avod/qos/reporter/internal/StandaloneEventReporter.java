/*
 * Sends QoS metrics that belong to no playback session, mapping the playback reporter base's calls
 * onto MetricsBuilder events. Each report method fills a builder and passes it to send. Send
 * applies the common metrics, uses the origin page as session id when none is set, and adds a
 * snapshot of the tags. It then logs the event and hands it to the sender with the application
 * session id. Tags accumulate for the reporter's lifetime under a lock on the map, so each event
 * sent after a tag is appended carries it.
 */
package com.amazon.avod.qos.reporter.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackEventReporterBase;
import com.amazon.avod.qos.QosReportingTag;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metadata.QOSMetaData;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.internal.QosCommonMetricsContext;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A QoS reporter for events outside a playback (cache, downloads, DRM, configuration ...): it has no reporter
 * context, so each event carries only the application's common metrics, the reporter's origin page (as its session
 * id, when given) and the tags appended to the reporter.
 */
public class StandaloneEventReporter extends PlaybackEventReporterBase {
    /**
     * Severities written into error events: a fatal error gets 2, any other error gets 3.
     */
    private static final int SEVERITY_FATAL = 2;
    private static final int SEVERITY_ERROR = 3;

    private final QosCommonMetricsContext mCommonMetricsContext;
    private final String mOriginPage;
    private final QoSMetricEventSender mSender;
    /**
     * Keyed by tag name, so a later tag of the same name replaces the value of the earlier one.
     * LinkedHashMap keeps the first-insertion position, and the copy sent keeps that order.
     */
    private final Map<String, QosReportingTag<?>> mTags = new LinkedHashMap<>();

    public StandaloneEventReporter(@Nonnull final QosCommonMetricsContext commonMetricsContext,
            @Nullable final String originPage,
            @Nonnull final QoSMetricEventSender sender) {
        mCommonMetricsContext = Preconditions.checkNotNull(commonMetricsContext, "commonMetricsContext");
        mOriginPage = originPage;
        mSender = Preconditions.checkNotNull(sender, "sender");
    }

    @Override
    public MetricsBuilder createMetricsBuilder() {
        return new MetricsBuilder();
    }

    /**
     * Sends the builder's metric as an event of the given type.
     */
    public void reportMetric(@Nonnull final String eventType, @Nonnull final MetricsBuilder metricsBuilder) {
        Preconditions.checkNotNull(eventType, "eventType");
        Preconditions.checkNotNull(metricsBuilder, "metricsBuilder");
        send(eventType, metricsBuilder);
    }

    /**
     * Sends the builder's metric under its own event type, or as information when it names none.
     */
    @Override
    public void reportMetric(@Nonnull final MetricsBuilder metricsBuilder) {
        // A builder whose eventType is null is sent under the Information event's name. Any other
        // builder is sent under its own type.
        send(MoreObjects.firstNonNull(metricsBuilder.eventType, QoSMetric.Information.getEventName().name()), metricsBuilder);
    }

    @Override
    public void reportMetric(final String provider, final String metric, @Nullable final TimeSpan value,
            @Nullable final String unit, @Nullable final String syncMethod) {
        // Mapping: provider becomes the event type and metric becomes the subtype. The TimeSpan
        // becomes its total milliseconds as duration, with null staying null. Unit goes into the
        // note and syncMethod into the language field.
        send(Preconditions.checkNotNull(provider, "provider"), createMetricsBuilder()
                .eventDuration(value != null ? value.getTotalMilliseconds() : null)
                .eventSubtype(metric)
                .note(unit)
                .language(syncMethod));
    }

    @Override
    public void reportMetric(final String dataNamespace, final String dataSource, final String eventType,
            final String metricName, final String metricValue, final String syncMethod, final String syncMode,
            final String syncTypeValue) {
        // Mapping: the namespace becomes the event type, the source the subtype and eventType the
        // delivery type. MetricName goes into asin, metricValue into url set id, syncMethod into
        // url and syncMode into the note.
        send(Preconditions.checkNotNull(dataNamespace, "dataNamespace"), createMetricsBuilder()
                .eventSubtype(dataSource)
                .deliveryType(eventType)
                .asin(metricName)
                .urlSetId(metricValue)
                .url(syncMethod)
                .note(syncMode));
    }

    @Override
    public void reportError(final String errType, final String errSource, final String errDescription) {
        reportError(errType, errSource, errDescription, null, SEVERITY_ERROR);
    }

    @Override
    public void reportError(final String errType, final String errSource, final String errDescription,
            final String syncMethod, final boolean fatal) {
        reportError(errType, errSource, errDescription, syncMethod, fatal ? SEVERITY_FATAL : SEVERITY_ERROR);
    }

    /**
     * Arguments are positional. The caller's type, source, description and sync method become
     * subtype, error message, note and url, and every error is sent under the playback error event
     * type.
     */
    private void reportError(final String event, final String errorMessage, @Nullable final String note,
            @Nullable final String url, final int severity) {
        send(QoSMetric.PlaybackError.getEventName().name(), createMetricsBuilder()
                .eventSubtype(event)
                .errorMessage(errorMessage)
                .errorSeverity(severity)
                .note(note)
                .url(url));
    }

    @Override
    public void reportFeatureAvailability(final String featureName, final boolean featureState) {
        // A feature found in the metadata map is tagged under the attribute name it maps to; any
        // other feature is tagged under its own name.
        final String metadataName = QOSMetaData.PLUGIN_NAME_TO_AVAILABILITY_ATTRIBUTES_MAP.get(featureName);
        appendTag(QosReportingTag.newBooleanTag(MoreObjects.firstNonNull(metadataName, featureName), featureState, null));
    }

    @Override
    public void appendReportingTag(final String name, final String value) {
        appendTag(QosReportingTag.newStringTag(Preconditions.checkNotNull(name), Preconditions.checkNotNull(value), null));
    }

    @Override
    public void appendReportingTag(final String name, final String value, final String type) {
        appendTag(QosReportingTag.newStringTag(Preconditions.checkNotNull(name), Preconditions.checkNotNull(value), type));
    }

    private void appendTag(@Nonnull final QosReportingTag<?> tag) {
        // Appends and the copy taken in send lock the same map, so an event never sees a
        // half-applied update.
        synchronized (mTags) {
            mTags.put(tag.getName(), tag);
        }
    }

    @Override
    public String getPrimitiveSessionId() {
        // The origin page stands in as the session id and is null when none was given.
        return mOriginPage;
    }

    @Override
    public String getUrlSetId() {
        return null;
    }

    @Override
    public String getUserWatchSessionId() {
        return null;
    }

    private void send(@Nonnull final String eventType, @Nonnull final MetricsBuilder metricsBuilder) {
        // The common metrics are applied first. The origin page then fills primitiveSessionId only
        // if it is still null, so a value already on the builder wins.
        mCommonMetricsContext.buildCommonMetrics(metricsBuilder);
        if (mOriginPage != null && metricsBuilder.primitiveSessionId == null) {
            metricsBuilder.primitiveSessionId(mOriginPage);
        }
        synchronized (mTags) {
            if (!mTags.isEmpty()) {
                // The immutable copy is taken inside the lock, so tags appended later leave this
                // event unchanged. With no tags, customTags is left untouched.
                metricsBuilder.customTags(ImmutableMap.copyOf(mTags));
            }
        }
        PlayerDLog.logf(PlayerDLog.sanitize_avod_message(String.format(Locale.US,
                "Sending standalone QoS metric: type: %s subtype: %s, note: %s, error_message: %s",
                eventType, metricsBuilder.eventSubtype, metricsBuilder.note, metricsBuilder.errorMessage)));
        // Every event goes out under the application session id from the common metrics context,
        // whatever the origin page.
        mSender.send(eventType, mCommonMetricsContext.getApplicationSessionId(), metricsBuilder);
    }
}
