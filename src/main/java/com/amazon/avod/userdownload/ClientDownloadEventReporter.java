package com.amazon.avod.userdownload;

import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.util.Preconditions2;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class is responsible for reporting download related events
 */
public class ClientDownloadEventReporter {
    // Event subtypes that require an error message and a positive error severity.
    public static final ImmutableSet<String> ERROR_SUBTYPES = ImmutableSet.of("Errored", "Broken");
    private static final String EVENT_TYPE = QOSEventName.DownloadEvent.name();
    private static final String INFORMATION_EVENT_TYPE = QOSEventName.Information.name();
    private final PlaybackEventReporter mEventReporter;

    @VisibleForTesting
    public ClientDownloadEventReporter(@Nonnull final PlaybackEventReporter eventReporter) {
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
    }

    /**
     * Reports a download event metric.
     *
     * @param eventSubtype type of event being reported.
     * @param errorMessage error message; required when {@code eventSubtype} is one of
     *                     {@link #ERROR_SUBTYPES}, optional otherwise.
     */
    public void reportMetric(@Nonnull final String eventSubtype,
                             @Nonnull final String titleId,
                             @Nullable final String urlSetId,
                             @Nullable final String url,
                             @Nullable final String deliveryType,
                             @Nullable final String note,
                             @Nullable final String errorMessage,
                             final int errorSeverity) {
        Preconditions.checkNotNull(eventSubtype, "eventSubtype");
        Preconditions.checkNotNull(titleId, "titleId");

        // Error subtypes must carry a non-null message and a severity above zero; other subtypes
        // may pass null and any severity.
        if (ERROR_SUBTYPES.contains(eventSubtype)) {
            Preconditions.checkArgument(errorMessage != null,
                    "errorMessage required for subtype %s", eventSubtype);
            Preconditions2.checkPositive(errorSeverity, String.format(Locale.US,
                    "errorSeverity required for subtype %s", eventSubtype));
        }

        // The nullable pieces of data are optional here
        final MetricsBuilder builder = mEventReporter.createMetricsBuilder()
                .titleId(titleId)
                .eventType(EVENT_TYPE)
                .eventSubtype(eventSubtype)
                .deliveryType(deliveryType)
                .urlSetId(urlSetId)
                .url(url)
                .note(note)
                .errorMessage(errorMessage)
                .errorSeverity(errorSeverity);

        mEventReporter.reportMetric(builder);
    }
}
