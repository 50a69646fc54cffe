/*
 * Forwards license-acquisition start, end and error events from an EventDispatcher to a
 * LicenseAcquisitionEventReporter, passing along each event's time and notes. bind must run before
 * any event arrives, because every handler uses the reporter it stores.
 */
package com.amazon.avod.qos.listeners;

import com.amazon.avod.drm.event.LicenseAcquisitionEndEvent;
import com.amazon.avod.drm.event.LicenseAcquisitionErrorEvent;
import com.amazon.avod.drm.event.LicenseAcquisitionStartEvent;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.qos.reporter.LicenseAcquisitionEventReporter;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

/** Processes {@link com.amazon.avod.drm.event.LicenseAcquisitionEvent}s for QoS reporting */
public class LicenseAcquisitionEventListener extends QosEventListenerBase {
    /**
     * Null until bind, which sets it before the base bind so handlers find it.
     */
    private LicenseAcquisitionEventReporter mReporter;

    public LicenseAcquisitionEventListener() {
    }

    public void bind(@Nonnull final EventDispatcher eventDispatcher,
                     @Nonnull final LicenseAcquisitionEventReporter reporter) {
        mReporter = reporter;
        super.bind(eventDispatcher);
    }

    @Subscribe
    public void acquireLicenseStart(final LicenseAcquisitionStartEvent event) {
        mReporter.reportLicenseStart(event.getTime(), event.getNotes());
    }

    @Subscribe
    public void acquireLicenseEnd(final LicenseAcquisitionEndEvent event) {
        mReporter.reportLicenseAcquired(event.getTime(), event.getNotes());
    }

    @Subscribe
    public void licensingError(final LicenseAcquisitionErrorEvent event) {
        // String concatenation converts the URL, so a null URL reaches the reporter as the text
        // "null" rather than as null.
        mReporter.reportLicensingError(event.getTime(), event.getErrorMessage(), event.getNotes(), event.getUrl() + "");
    }
}
