package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.playback.event.playback.AdTrackingAuditPingEvent;

/**
 * Reports ad identifier information to Aloysius,
 * one event per audit ping event
 */
public interface AloysiusAdIdentifierReporter extends MediaEventReporter {

    /**
     * Audit ping event handler
     */
    void onAdTrackingAuditPingEvent(AdTrackingAuditPingEvent event);

    /**
     * Lifecycle methods are redeclared from MediaEventReporter. Implementations may leave them
     * empty.
     */
    @Override
    void initialize();

    @Override
    void terminate();
}
