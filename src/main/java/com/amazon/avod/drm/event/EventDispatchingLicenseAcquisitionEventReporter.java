/*
 * Turns each license-acquisition report into a LicenseAcquisitionEvent posted on the
 * EventDispatcher given at construction, so one reporter belongs to one dispatcher. Start, success
 * and error reports each post one event stamped with TimeSpan.now() at the moment of the call. The
 * QoS report posts nothing and only logs. Callers can obtain reporters through FACTORY, which
 * builds one for a given dispatcher.
 */
package com.amazon.avod.drm.event;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.URL;

import javax.annotation.Nonnull;

/**
 * Reports a license acquisition by posting its start, end and errors as {@link LicenseAcquisitionEvent}s on a
 * content session's event dispatcher, where the QoS listeners pick them up.
 */
public class EventDispatchingLicenseAcquisitionEventReporter implements LicenseAcquisitionEventReporter {
    /**
     * Creates a reporter for a dispatcher.
     */
    public interface Factory {
        @Nonnull
        LicenseAcquisitionEventReporter newEventReporter(@Nonnull EventDispatcher eventDispatcher);
    }

    /**
     * Creates a fresh reporter on every call, so reporters are not cached per dispatcher.
     */
    public static final Factory FACTORY = new Factory() {
        @Nonnull
        @Override
        public LicenseAcquisitionEventReporter newEventReporter(@Nonnull final EventDispatcher eventDispatcher) {
            return new EventDispatchingLicenseAcquisitionEventReporter(eventDispatcher);
        }
    };

    private final EventDispatcher mEventDispatcher;

    public EventDispatchingLicenseAcquisitionEventReporter(@Nonnull final EventDispatcher eventDispatcher) {
        // Fails fast with a NullPointerException, so a missing dispatcher surfaces here rather
        // than on the first report.
        mEventDispatcher = Preconditions.checkNotNull(eventDispatcher, "eventDispatcher");
    }

    @Override
    public void reportLicensingSuccess(final String notes) {
        mEventDispatcher.postEvent(new LicenseAcquisitionEndEvent(TimeSpan.now(), notes));
    }

    @Override
    public void reportLicensingStart(final boolean isOffline, final String notes) {
        mEventDispatcher.postEvent(new LicenseAcquisitionStartEvent(TimeSpan.now(), isOffline, notes));
    }

    @Override
    public void reportLicensingError(final String notes, final String failureReason, final URL licensingUrl) {
        // The event constructor takes the failure reason before the notes, the reverse of this
        // method's parameters, so swapping them here would mislabel both fields.
        mEventDispatcher.postEvent(new LicenseAcquisitionErrorEvent(TimeSpan.now(), failureReason, notes, licensingUrl));
    }

    @Override
    public void reportLicensingError(final String notes, final String failureReason) {
        // With a null URL, getUrl() on the posted event returns null.
        reportLicensingError(notes, failureReason, null);
    }

    @Override
    public void reportQOS2LicenseAcquisition(final boolean supported, final DownloadStatistics dlStats,
            final int currentRetryCount, final boolean isOffline, final String drmType, final String videoId) {
        PlayerDLog.devf("License acquisition QoS: supported %s, retries %s, offline %s, drm %s, title %s",
                supported, currentRetryCount, isOffline, drmType, videoId);
    }
}
