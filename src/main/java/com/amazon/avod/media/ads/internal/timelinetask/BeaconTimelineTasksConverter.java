/*
 * Turns one live-tracking event of an ad into timeline tasks that send beacons at the event's
 * start time. convert builds one Beacon per usable beacon URL and wraps each in a
 * BeaconTimelineTask that shares the injected sender. supports filters events against the
 * event-type set that AdsConfig returns when the converter is created.
 */
package com.amazon.avod.media.ads.internal.timelinetask;

import androidx.core.util.Consumer;

import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.BeaconUrls;
import com.amazon.avod.ads.api.livetracking.TrackingEvents;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.ads.api.livetracking.timelinetask.TrackingEventTimelineTasksConverter;
import com.amazon.avod.ads.config.AdsConfig;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Converts {@link TrackingEvents} into {@link BeaconTimelineTask}s.
 */
public class BeaconTimelineTasksConverter implements TrackingEventTimelineTasksConverter {

    private final AdHttpClient mAdHttpClient;

    private final Consumer<Beacon> mBeaconSender;

    /**
     * Read once per converter instance; if the config returns null, supports answers false for
     * every event.
     */
    private final Set<String> mSupportedLiveAdTrackingEvents = AdsConfig.getInstance().getLiveSupportedAdTrackingEvents();

    /**
     * @param adHttpClient       Cannot be null.
     * @param beaconSender Consumer to send beacons
     */
    public BeaconTimelineTasksConverter(@Nonnull final AdHttpClient adHttpClient, @Nonnull final Consumer<Beacon> beaconSender) {
        Preconditions.checkNotNull(adHttpClient, "adHttpClient can't be null");
        mAdHttpClient = adHttpClient;

        Preconditions.checkNotNull(beaconSender, "beaconSender can't be null");
        mBeaconSender = beaconSender;
    }

    /**
     * Every URL in the list yields a Beacon with the same event type, offset and ad ID, and a null
     * list gives an empty result.
     */
    private List<Beacon> constructBeacons(final long startTimeInMilliseconds,
                                          final String trackerEventType,
                                          final List<BeaconUrls> beaconUrls,
                                          @Nonnull final AdHttpClient adHttpClient,
                                          final String adId) {

        Preconditions.checkNotNull(adHttpClient, "adHttpClient");

        final LinkedList<Beacon> beacons = new LinkedList<>();

        if (beaconUrls != null) {
            for (final BeaconUrls beacon : beaconUrls) {
                // URI.create and valueOf both throw IllegalArgumentException, so a bad URL skips
                // only that entry; three URLs with one malformed give two beacons, while an event
                // type name missing from VastTrackingEventType skips every entry.
                try {
                    final URI uri = URI.create(beacon.getUrl());
                    final VastTrackingEventType eventType = VastTrackingEventType.valueOf(VastTrackingEventType.class, trackerEventType);
                    // The millisecond start time becomes the beacon offset; 90000 ms gives a
                    // 90-second offset, which BeaconTimelineTask later reports back as its start
                    // time in milliseconds.
                    final VastOffset trackingEventTimeStamp = VastOffset.createVastOffset(VastTimeSpan.buildVastTimeSpanFromMilliSeconds(startTimeInMilliseconds));
                    final VastTracking vastTracking = new VastTracking(
                            eventType,
                            trackingEventTimeStamp,
                            uri,
                            adId);
                    beacons.add(new Beacon(vastTracking , adHttpClient));
                } catch (final IllegalArgumentException e) {
                    PlayerDLog.exceptionf(e, "cant construct live beacons for a malformed URI");
                }
            }
        }
        return beacons;
    }


    @Override
    public List<AdTimelineTask> convert(final Ads ads, final TrackingEvents trackingEvent) {
        // A null event type falls back to the unSpecifiedLiveAdTrackingEvent name, so valueOf
        // always receives a non-null name.
        final List<Beacon> beacons = constructBeacons(trackingEvent.getStartTimeInMilliseconds(),
                trackingEvent.getEventType() == null ? VastTrackingEventType.unSpecifiedLiveAdTrackingEvent.name() : trackingEvent.getEventType(),
                trackingEvent.getBeaconUrls(),
                mAdHttpClient, ads.getAdId());

        final ArrayList<AdTimelineTask> adTimelineTasks = new ArrayList<>();
        // One task per beacon, kept in the order the beacon URLs were listed.
        for (final Beacon beacon : beacons) {
            adTimelineTasks.add(new BeaconTimelineTask(beacon, mBeaconSender));
        }

        return adTimelineTasks;
    }

    @Override
    public boolean supports(final TrackingEvents trackingEvent) {
        return mSupportedLiveAdTrackingEvents != null ?  mSupportedLiveAdTrackingEvents.contains(trackingEvent.getEventType()) : false;
    }
}
