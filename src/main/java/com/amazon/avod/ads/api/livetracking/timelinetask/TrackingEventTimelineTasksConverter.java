package com.amazon.avod.ads.api.livetracking.timelinetask;

import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.TrackingEvents;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Converter interface that can to convert a {@link TrackingEvents} into one or more {@link AdTimelineTask}
 * It provide the basic contract that client can implement to determine whether the tracking events type is
 * supported and can be built to one or more beacons to be scheduled in playback timeline.
 */
public interface TrackingEventTimelineTasksConverter {

    /**
     * Convert a {@param trackingEvents} and its parent {@link Ads} to a {@link AdTimelineTask} list.
     * The input {@param trackingEvents} is assumed to be already validated through {@link #supports(TrackingEvents)}
     * It's the responsibility of client to appropriately ensure the correct type of trackingEvents is passed to this api.
     * @return a list of {@link AdTimelineTask} that is built to be scheduled in playback timeline.
     */
    @Nonnull
    List<AdTimelineTask> convert(@Nonnull final Ads ads, @Nonnull final TrackingEvents trackingEvents);

    /**
     * Determine if the implementation is capable of handling the {@param trackingEvents} type
     */
    boolean supports(@Nonnull final TrackingEvents trackingEvents);
}
