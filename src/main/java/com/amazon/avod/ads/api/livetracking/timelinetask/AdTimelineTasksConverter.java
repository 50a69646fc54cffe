package com.amazon.avod.ads.api.livetracking.timelinetask;

import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.Avails;
import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.api.livetracking.LiveAdTracking;
import com.amazon.avod.ads.api.livetracking.TrackingEvents;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Converter which can convert a Live Ad Tracking information {@link LiveAdTracking} to a list of {@link AdTimelineTask} and provide it to the content
 * playback controller to schedule all the internal beacon events at the right place in playback timeline.
 */
public class AdTimelineTasksConverter {

    /**
     * Both collaborators are required, so every per-ads call below can use them without null
     * checks.
     */
    private final TrackingEventTimelineTasksConverter mTrackingEventTimelineTasksConverter;
    private final AdExtensionTimelineTasksConverter mAdExtensionTimelineTasksConverter;
    private final AdBreakTimelineTasksConverter mAdBreakTimelineTasksConverter;
    /**
     * Fixed at construction; when false, avails never produce ad-break tasks, however many there
     * are.
     */
    private final boolean mShouldSendAloysiusContentEventForLiveAdBreak;

    /**
     * Build a new Live ad tracking timeline task converter that can convert the Live ad tracking information to a list of {@link AdTimelineTask}.
     * @param trackingEventTimelineTasksConverter converter that converts tracking events to timeline tasks
     * @param adExtensionTimelineTasksConverter converter that converts ad extensions to timeline tasks
     * @param adBreakTimelineTasksConverter converter that converts ad break information to Aloysius ad tracking events
     * @param shouldSendAloysiusContentEventForLiveAdBreak whether to send content events to Aloysius for live ad breaks, i.e. whether to convert ad breaks
     *                                          to Aloysius ad tracking events
     */
    public AdTimelineTasksConverter(
            @Nonnull final TrackingEventTimelineTasksConverter trackingEventTimelineTasksConverter,
            @Nonnull final AdExtensionTimelineTasksConverter adExtensionTimelineTasksConverter,
            @Nonnull final AdBreakTimelineTasksConverter adBreakTimelineTasksConverter,
            final boolean shouldSendAloysiusContentEventForLiveAdBreak) {
        mTrackingEventTimelineTasksConverter = Preconditions.checkNotNull(trackingEventTimelineTasksConverter,
                "trackingEventTimelineTaskConverter can't be null");
        mAdExtensionTimelineTasksConverter = Preconditions.checkNotNull(adExtensionTimelineTasksConverter,
                "adExtensionTimelineTaskConverter can't be null");
        mAdBreakTimelineTasksConverter = Preconditions.checkNotNull(adBreakTimelineTasksConverter, "adBreakTimelineTasksConverter can't be null");
        mShouldSendAloysiusContentEventForLiveAdBreak = shouldSendAloysiusContentEventForLiveAdBreak;
    }

    /**
     * Returns whatever the ad-break converter builds for one avail; called once per avail, after
     * all of that avail's ads.
     */
    @Nonnull
    private List<AdTimelineTask> convertAdBreaks(@Nonnull final Avails avails) {
        return mAdBreakTimelineTasksConverter.convert(Preconditions.checkNotNull(avails, "avails"));
    }

    @Nonnull
    private List<AdTimelineTask> convertExtensions(@Nonnull final Ads ads) {
        // Empty when ads has no extensions or none are supported; unsupported extensions are
        // skipped without error.
        final List<AdTimelineTask> tasks = new ArrayList<>();

        if (ads.getExtensions() != null) {
            for (final Extension extension : ads.getExtensions()) {
                // The extension converter's contract requires supports() before convert(), so this
                // check must stay in front of it.
                if (mAdExtensionTimelineTasksConverter.supports(extension)) {
                    tasks.addAll(mAdExtensionTimelineTasksConverter.convert(ads, extension));
                }
            }
        }

        return tasks;
    }

    @Nonnull
    private List<AdTimelineTask> convertTrackEvents(@Nonnull final Ads ads) {
        // Empty when ads has no tracking events or none are supported by the tracking-event
        // converter.
        final List<AdTimelineTask> tasks = new ArrayList<>();

        if (ads.getTrackingEvents() != null) {
            for (final TrackingEvents trackingEvents : ads.getTrackingEvents()) {
                // convert() assumes the events were already validated, so only supported groups
                // are passed to it.
                if (mTrackingEventTimelineTasksConverter.supports(trackingEvents)) {
                    tasks.addAll(mTrackingEventTimelineTasksConverter.convert(ads, trackingEvents));
                }
            }
        }

        return tasks;
    }


    /**
     * Helper method to convert {@param adTracking} into a list of {@link AdTimelineTask}
     * @return a list of non null AdTimelineTask Runnables that can be scheduled in a PlaybackTimeline.
     * The list can return empty list if the adTracking object is null, or there are no tracking events in the adTracking object, or if none of the event in
     * the list represents a supported http task type in {@link TrackingEventTimelineTasksConverter}.
     */
    @Nonnull
    public List<AdTimelineTask> convert(@Nullable final LiveAdTracking adTracking) {
        // Result order is avail by avail: for each ads, tracking tasks, then extension tasks; then
        // the avail's ad-break tasks.
        final List<AdTimelineTask> tasks = new LinkedList<>();

        if (adTracking != null && adTracking.getAvails() != null) {
            for (final Avails avails : adTracking.getAvails()) {
                //Can be null if the AdTracking manifest is empty
                if (avails.getAds() == null) {
                    // An avail without ads is skipped entirely, so it yields no ad-break tasks
                    // even when that feature is on.
                    continue;
                }

                for (final Ads ads : avails.getAds()) {
                    tasks.addAll(convertTrackEvents(ads));
                    tasks.addAll(convertExtensions(ads));
                }

                // Ad-break tasks are appended after every ads of this avail, so they follow its
                // tracking and extension tasks.
                if (mShouldSendAloysiusContentEventForLiveAdBreak) {
                    tasks.addAll((convertAdBreaks(avails)));
                }
            }
        }

        return tasks;
    }
}
