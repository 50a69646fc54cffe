/*
 * Flattens live ad tracking data into Beacon objects by walking avails, then their ads, then each
 * ad's tracking events. Every beacon URL of a supported event becomes one beacon. A null list at
 * any level is skipped rather than treated as an error. An entry whose URL or event type cannot be
 * converted is logged and dropped, so the result holds only the beacons that could be built, in
 * traversal order.
 */
package com.amazon.avod.ads.api.livetracking;

import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.net.URI;
import java.util.List;
import java.util.Set;

/**
 * Utility class to extract the beacons from the LiveAdTracking object.
 */
public final class LiveBeacons {

    private LiveBeacons() {
    }

    /**
     * it returns the list of time translated beacons
     * @param adTracking LiveAdTracking object containing the beacon information
     * @param adHttpClient the instance that issues the beacons
     * @param liveSupportedAdTrackingEvents supported list of beacon events for current playback scenario
     * @return it returns the list of time translated beacons based on input adTracking
     */
    public static List<Beacon> getLiveTimeTranslatedBeacons(final LiveAdTracking adTracking,
                                                            final AdHttpClient adHttpClient,
                                                            final Set<String> liveSupportedAdTrackingEvents) {
        // The supported set is required, and a null set throws at once; a null client or tracking
        // object just yields an empty list.
        Preconditions.checkNotNull(liveSupportedAdTrackingEvents, "liveSupportedAdTrackingEvents");
        final List<Beacon> liveTranslatedBeacons = Lists.newLinkedList();

        if (adHttpClient == null || adTracking == null || adTracking.getAvails() == null) {
            return liveTranslatedBeacons;
        }

        for (final Avails avails : adTracking.getAvails()) {

            if (avails.getAds() == null) {
                continue;
            }

            for (final Ads ads : avails.getAds()) {

                if (ads.getTrackingEvents() == null) {
                    continue;
                }

                for (final TrackingEvents trackingEvent : ads.getTrackingEvents()) {

                    // Skip tracking events that are not supported for this playback.
                    if (!liveSupportedAdTrackingEvents.contains(trackingEvent.getEventType())) {
                        continue;
                    }

                    // A null event type is replaced with the name of
                    // unSpecifiedLiveAdTrackingEvent, but only after it has passed the supported
                    // check, so it is kept only when the set reports containing null.
                    final List<Beacon> beaconsForLiveEvent =
                            constructBeacons(
                                    trackingEvent.getStartTimeInMilliseconds(),
                                    trackingEvent.getEventType() == null ? VastTrackingEventType.unSpecifiedLiveAdTrackingEvent.name()
                                            : trackingEvent.getEventType(),
                                    trackingEvent.getBeaconUrls(),
                                    adHttpClient);
                    liveTranslatedBeacons.addAll(beaconsForLiveEvent);
                }
            }
        }

        return liveTranslatedBeacons;
    }

    private static List<Beacon> constructBeacons(final long startTimeInMilliSeconds,
                                                 final String eventType,
                                                 final List<BeaconUrls> beaconUrls,
                                                 final AdHttpClient adHttpClient) {
        // This check cannot fail when called from the public method, which has already returned
        // for a null client.
        Preconditions.checkNotNull(adHttpClient, "adHttpClient");
        final List<Beacon> beaconsForLiveEvent = Lists.newLinkedList();

        if (beaconUrls == null) {
            return beaconsForLiveEvent;
        }

        // Every URL of the event gets its own beacon with the same event type and start offset;
        // for an event with three URLs, one of them null, two beacons result.
        for (final BeaconUrls beaconUrlObject : beaconUrls) {
            if (beaconUrlObject.getUrl() == null) {
                continue;
            }
            try {
                final URI beaconURI = URI.create(beaconUrlObject.getUrl());
                // Enum.valueOf throws IllegalArgumentException when the type string names no
                // VastTrackingEventType constant, so such events are dropped through the same
                // catch as a bad URI.
                final VastTrackingEventType liveTrackingEventType = Enum.valueOf(VastTrackingEventType.class, eventType);
                // The start time in milliseconds becomes the beacon's time offset by way of a time
                // span.
                final VastTimeSpan resolvedLiveTimeSpan = VastTimeSpan.buildVastTimeSpanFromMilliSeconds(startTimeInMilliSeconds);
                final VastOffset realVastOffset = VastOffset.createVastOffset(resolvedLiveTimeSpan);
                final VastTracking vastTracking = new VastTracking(liveTrackingEventType, realVastOffset, beaconURI);
                beaconsForLiveEvent.add(new Beacon(vastTracking, adHttpClient));
            } catch (final IllegalArgumentException e) {
                DLog.exceptionf(e, "cant construct beacon for a malformed URI");
            }
        }

        return beaconsForLiveEvent;
    }
}
