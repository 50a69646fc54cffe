package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The events of an ad that a VAST tracking URL is fired on, named as VAST names them, and the
 * player's own events that fire beacons too.
 */
public enum VastTrackingEventType {
    creativeView,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    pause,
    rewind,
    resume,
    fullscreen,
    exitFullscreen,
    expand,
    collapse,
    acceptInvitation,
    close,
    closeLinear,
    skip,
    progress,
    impression,
    auditPingEvent,
    unSpecifiedLiveAdTrackingEvent,
    AloysiusAdBreakStop;

    /**
     * Filled from values() in the static block below, so it always holds exactly the constants'
     * names. A new constant adds its name with no other change.
     */
    private static final Set<String> EVENT_NAMES = new HashSet<>();

    static {
        for (final VastTrackingEventType eventType : values()) {
            EVENT_NAMES.add(eventType.name());
        }
    }

    /**
     * @return the event as a metric parameter: its name.
     */
    @Nonnull
    public static ReportableString toReportableString(@Nonnull final VastTrackingEventType eventType) {
        Preconditions.checkNotNull(eventType, "eventType");
        // The name passed is always in EVENT_NAMES, since both come from the same constants.
        return new ReportableString(eventType.name(), EVENT_NAMES, "UNKNOWN");
    }
}
