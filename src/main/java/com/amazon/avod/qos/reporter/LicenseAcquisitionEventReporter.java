/*
 * Reports the three stages of a licence acquisition as DRM metrics and times them. The start call
 * stores its time, and the acquired or error call measures the span from it and clears it. All
 * three public methods are synchronized on the reporter, so the stored start is read and cleared
 * under one lock. A success or failure with no recorded start is sent with a null duration.
 */
package com.amazon.avod.qos.reporter;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.reporter.internal.EventReporterBase;
import com.amazon.avod.qos.reporter.internal.QoSMetricEventSender;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * QoS reporter of a content session's licence acquisition: the request, the licence and a failure, with the time the
 * acquisition took.
 */
public class LicenseAcquisitionEventReporter extends EventReporterBase {
    /**
     * Null before any start and again after each acquired or error report. A second start before
     * either of those replaces the first time.
     */
    private TimeSpan mLicenseStartTime;

    public LicenseAcquisitionEventReporter(@Nonnull final QoSMetricEventSender sender) {
        super(sender);
    }

    public synchronized void reportLicenseStart(@Nonnull final TimeSpan time, @Nullable final String notes) {
        mLicenseStartTime = time;
        reportMetric(QoSMetric.DrmRequest, getMetricsBuilder().eventSubtype("LicenseRequest").note(notes));
    }

    public synchronized void reportLicenseAcquired(@Nonnull final TimeSpan time, @Nullable final String notes) {
        reportMetric(QoSMetric.DrmAcquired, getMetricsBuilder()
                .eventSubtype("LicenseAcquired")
                .eventDuration(getDurationMillis(time))
                .note(notes));
    }

    public synchronized void reportLicensingError(@Nonnull final TimeSpan time, @Nullable final String errorMessage,
            @Nullable final String notes, @Nullable final String url) {
        reportMetric(QoSMetric.DrmAcquisitionError, getMetricsBuilder()
                .eventSubtype("LicenseError")
                .errorMessage(errorMessage)
                .eventDuration(getDurationMillis(time))
                .note(notes)
                .url(url));
    }

    /**
     * A start at 1000 ms and an end at 1250 ms give 250, and the start is cleared. A repeated
     * acquired or error call without a new start therefore gets null.
     */
    @Nullable
    private Long getDurationMillis(@Nonnull final TimeSpan endTime) {
        if (mLicenseStartTime == null) {
            return null;
        }
        final long durationMillis = TimeSpan.difference(endTime, mLicenseStartTime).getTotalMilliseconds();
        mLicenseStartTime = null;
        return durationMillis;
    }
}
