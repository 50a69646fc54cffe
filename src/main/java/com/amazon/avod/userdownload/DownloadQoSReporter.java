package com.amazon.avod.userdownload;

import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * Component for reporting download related QoS metrics via
 * {@link PlaybackEventReporter}. This class mainly manages classification of events
 * (using legacy {@link QOSEventName} scheme) and event type will be automatically set
 * according to type given in constructor.
 *
 */
public class DownloadQoSReporter {

    /**
     * Informational metrics always use this type, regardless of the type given to the constructor.
     */
    private static final String INFO_EVENT_TYPE = QOSEventName.Information.name();

    private final PlaybackEventReporter mEventReporter;

    private final String mEventType;

    /**
     * @param eventReporter         where to report metrics to. Must not be null.
     * @param downloadQoSEventType  download related event type. Must not be null.
     */
    public DownloadQoSReporter(final PlaybackEventReporter eventReporter,
            final DownloadQoSEventType downloadQoSEventType) {
        Preconditions.checkNotNull(eventReporter, "eventReporter");

        mEventReporter = eventReporter;
        // downloadQoSEventType is dereferenced before the null check, so a null type throws
        // NullPointerException here without the "eventType" message.
        mEventType = Preconditions.checkNotNull(downloadQoSEventType.mQOSEventName.name(), "eventType");
    }

    /**
     * Method for reporting informational metrics. Information type of metric is enforced so
     * this should be used for reporting non error metrics.
     *
     * @param eventSubType      sub type, not null or empty
     * @param note              text note attached, not null
     */
    public void reportInformationalMetric(final String eventSubType, final String note) {
        // No preconditions are applied here. eventSubType and note are passed to the builder as
        // they are.
        final MetricsBuilder metricsBuilder = mEventReporter.createMetricsBuilder()
                .eventType(INFO_EVENT_TYPE) // informational metrics must use this event type
                .eventSubtype(eventSubType)
                .note(note);

        mEventReporter.reportMetric(metricsBuilder);
    }

    /**
     * Method for reporting Download error metrics. Do not use this for informational reporting.
     *
     * @param eventSubType      type of event classification, non-null and non-empty
     * @param titleId           ASIN, not null or empty
     * @param urlSetId          unique identifier mapping to the URL set used, empty if not used
     * @param url               delivery URL, empty if not used
     * @param deliveryType      download delivery type, empty if not used
     * @param note              text note attached, empty if not used
     * @param errorMessage      error message text, mandatory if error type indicates error, e.g. for Broken subtype
     * @param errorSeverity     severity of error, mandatory if error type indicates error, e.g. for Broken subtype
     */
    public void reportMetric(final String eventSubType, final String titleId,
            final String urlSetId, final String url, final String deliveryType,
            final String note, final String errorMessage, final int errorSeverity) {
        Preconditions.checkNotNull(eventSubType, "eventSubtype");
        Preconditions.checkNotNull(titleId, "titleId");

        // Only subtypes in ERROR_SUBTYPES require an error message and a positive severity. Other
        // subtypes accept a null message and any severity.
        if (ERROR_SUBTYPES.contains(eventSubType)) {
            Preconditions.checkArgument(errorMessage != null, "errorMessage required for subtype %s", eventSubType);
            // The message is formatted eagerly, even when the check passes.
            Preconditions2.checkPositive(errorSeverity,
                    String.format(Locale.US, "errorSeverity required for subtype %s", eventSubType));
        }

        // Optional fields are passed to the builder unchanged, and that includes nulls.
        final MetricsBuilder metricsBuilder = mEventReporter.createMetricsBuilder()
                .titleId(titleId)
                .eventType(mEventType)
                .eventSubtype(eventSubType)
                .deliveryType(deliveryType)
                .urlSetId(urlSetId)
                .url(url)
                .note(note)
                .errorMessage(errorMessage)
                .errorSeverity(errorSeverity);

        mEventReporter.reportMetric(metricsBuilder);
    }

    /**
     * Event types reported under {@link QOSEventName#PlayerSdkDownloadEvent}. This list is
     * only a subset of possible values and intended to cover Download use cases
     * only.
     */
    public enum DownloadQoSEventType {
        /**
         * Generic download event.
         */
        PLAYER_SDK_DOWNLOAD_EVENT(QOSEventName.PlayerSdkDownloadEvent);

        private QOSEventName mQOSEventName;

        DownloadQoSEventType(final QOSEventName eventName) {
            mQOSEventName = eventName;
        }
    }

    /**
     * Sub types describing errors, download error reporting requires one of these types for
     * subtype value.
     */
    public static final ImmutableSet<String> ERROR_SUBTYPES = ImmutableSet.of(
            "Errored",
            "Broken");
}
