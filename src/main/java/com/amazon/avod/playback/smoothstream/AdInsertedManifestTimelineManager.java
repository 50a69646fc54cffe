package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.state.AsyncAdPlanRetriever;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ordered list of MAIN and AD spans from the ad plan once it arrives asynchronously, and
 * maps positions between the ad-free timeline and the timeline that includes ads.
 */
public class AdInsertedManifestTimelineManager implements AsyncAdPlanRetriever.AsyncAdPlanRetrieverListener {

    private AdPlan mAdPlan = EmptyAdPlan.INSTANCE;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private TimeSpan mAdPlanDuration = TimeSpan.ZERO;
    private TimeSpan mSessionDuration = TimeSpan.ZERO;
    private TimeSpan mManifestDuration = TimeSpan.ZERO;

    private List<AdInsertedManifestTimelineItem> mAdInsertedManifestTimelineItems = new ArrayList<>();

    /**
     * Constructor
     *
     * @param playbackSessionContext  session context
     */
    public AdInsertedManifestTimelineManager(final PlaybackSessionContext playbackSessionContext) {
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
    }

    /**
     * Get the total duration of the playback session.
     *
     * @return duration of the playback session.
     */
    public TimeSpan getPlaybackDuration() {
        // Zero is treated as not yet computed, so the duration is recomputed lazily once a content
        // session exists.
        if (mSessionDuration == TimeSpan.ZERO && mPlaybackSessionContext.getContentSession() != null) {
            updateSessionDuration();
        }
        return mSessionDuration;
    }

    /**
     * Convert relative playback position by discounting the ad time to the absolute playback position including ad time.
     *
     * @param relativePosition regular relative playback position in nanoseconds.
     * @return the current absolute playback position.
     */
    public TimeSpan getPlaybackAbsolutePosition(final long relativePosition) {
        TimeSpan playbackPositionTimespan = new TimeSpan(relativePosition);

        // Until a plan with ad time has been processed, positions pass through unchanged.
        if (mAdPlanDuration != TimeSpan.ZERO) {
            int timelineItemIndex = getTimelineItemIndexForRelativePlaybackPosition(relativePosition);

            if (timelineItemIndex != -1) {
                AdInsertedManifestTimelineItem timelineItemForPosition = mAdInsertedManifestTimelineItems.get(timelineItemIndex);
                // Example: a relative position of 700 s landing in an item with 60 s of running
                // ads gives 760 s. The max keeps the result from going below the input.
                playbackPositionTimespan = new TimeSpan(Math.max(relativePosition,
                                                       relativePosition + timelineItemForPosition.getRunningAdsDuration().getTotalNanoSeconds()));
            }
        }

        return playbackPositionTimespan;
    }

    /**
     * Convert a playback absolute position including ad time to relative playback absolute position by removing ad time.
     *
     * @param absolutePosition absolute playback position in nanoseconds.
     * @return playback relative playback position.
     */
    public TimeSpan getPlaybackRelativePosition(final long absolutePosition) {

        TimeSpan playbackPositionTimespan = new TimeSpan(absolutePosition);

        if (mAdPlanDuration != TimeSpan.ZERO) {
            int timelineItemIndex = getTimelineItemIndexForAbsloutePlaybackPosition(absolutePosition);

            if (timelineItemIndex != -1) {
                AdInsertedManifestTimelineItem timelineItemForPosition = mAdInsertedManifestTimelineItems.get(timelineItemIndex);
                // The min keeps the result from exceeding the input, e.g. 760 s with 60 s of
                // running ads gives 700 s.
                playbackPositionTimespan = new TimeSpan(Math.min(absolutePosition,
                                                       absolutePosition - timelineItemForPosition.getRunningAdsDuration().getTotalNanoSeconds()));
            }
        }

        return playbackPositionTimespan;
    }

    /**
     * Create timeline items based on the Ad plan.
     * This also takes into account the ad duration and also recalculates the duration of the main content.
     */
    void createTimelineItemsFromAdPlan() {
        final List<AdBreak> adBreaks = mAdPlan.getBreaks();
        if (adBreaks.size() == 0) {
            DLog.errorf("AdInsertedManifestTimelineManager: Encountered adBreak with zero adBreaks.");
            return;
        }

        // The guard returns whenever the session is missing, since the next line reads the
        // manifest duration from it.
        if (mPlaybackSessionContext.getContentSession() == null) {
            DLog.errorf("AdInsertedManifestTimelineManager: Manifest duration cannot be null.");
            return;
        }

        mManifestDuration = mPlaybackSessionContext.getContentSession().getContext().getDuration();
        DLog.logf("AdInsertedManifestTimelineManager: ManifestDuration: %d", mManifestDuration.getTotalSeconds());

        mAdPlanDuration = TimeSpan.ZERO;
        TimeSpan previousBreakStartTime = TimeSpan.ZERO;
        // Items are rebuilt from scratch on each plan, so the total ad time and the list restart
        // at zero.
        mAdInsertedManifestTimelineItems.clear();

        TimeSpan runningAdsDuration = TimeSpan.ZERO;
        TimeSpan runningTimelineItemStartTime = TimeSpan.ZERO;

        // The loop runs one step past the last break so the final MAIN segment after the last
        // break can be emitted.
        for (int adBreakIndex = 0; adBreakIndex <= adBreaks.size(); adBreakIndex++) {
            // This is the exit condition when we have created all required timeline items.
            if (adBreakIndex == adBreaks.size()) {
                try {
                    // Remaining main span equals manifest minus the start of the current item; e.g.
                    // a 3600 s manifest and a start of 1290 s give 2310 s.
                    TimeSpan timelineMainItemDuration = new TimeSpan(mManifestDuration.getTotalNanoSeconds() -
                            runningTimelineItemStartTime.getTotalNanoSeconds());

                    // The last item on the main content so let's create it.
                    // Let's ensure we are not going to add item with exceeds the manifest duration or notional duration is 0.
                    if ((runningTimelineItemStartTime.getTotalNanoSeconds() < mManifestDuration.getTotalNanoSeconds()) && (!timelineMainItemDuration.isZero())) {
                        mAdInsertedManifestTimelineItems.add(new AdInsertedManifestTimelineItem(runningTimelineItemStartTime,
                            timelineMainItemDuration,
                            runningAdsDuration,
                            AdInsertedManifestTimelineItemType.MAIN));
                    }
                } catch (Exception ex) {
                    DLog.logf("AdInsertedManifestTimelineManager: Exception: %s, mManifestDuration: %s, runningTimelineItemStartTime: %s",
                              ex.getStackTrace(), mManifestDuration.getTotalSeconds(), runningTimelineItemStartTime.getTotalSeconds());
                }
                break;
            }

            //Fetch the ad break from the adPlan
            final AdBreak adBreak = adBreaks.get(adBreakIndex);
            final TimeSpan adBreakStartTime = adBreak.getStartTime();
            final TimeSpan adBreakDuration = adBreak.getDuration();
            DLog.logf("AdInsertedManifestTimelineManager: AdBreak: %d, StartTime: %s, Duration: %s, Type: %s",
                     adBreakIndex,
                     adBreakStartTime.getTotalSeconds(),
                     adBreakDuration.getTotalSeconds(),
                     adBreak.getAdPositionType().name());

            //Update total ad time
            mAdPlanDuration = TimeSpan.add(mAdPlanDuration, adBreakDuration);

            //Create the timeline items based on the ad break type.
            switch (adBreak.getAdPositionType()) {
                case PRE_ROLL:
                    //Ad item at the beginning of the session
                    mAdInsertedManifestTimelineItems.add(new AdInsertedManifestTimelineItem(TimeSpan.ZERO, adBreakDuration, TimeSpan.ZERO, AdInsertedManifestTimelineItemType.AD));

                    runningAdsDuration = TimeSpan.add(runningAdsDuration, adBreakDuration);
                    runningTimelineItemStartTime = TimeSpan.add(runningTimelineItemStartTime, adBreakDuration);

                    break;

                case MID_ROLL:
                case POST_ROLL:
                    // The MAIN span between breaks uses break start times, so breaks are assumed
                    // to be ordered by start time in content time.
                    TimeSpan timelineMainItemDuration = new TimeSpan(adBreakStartTime.getTotalNanoSeconds() - previousBreakStartTime.getTotalNanoSeconds());
                    mAdInsertedManifestTimelineItems.add(new AdInsertedManifestTimelineItem(runningTimelineItemStartTime, timelineMainItemDuration, runningAdsDuration, AdInsertedManifestTimelineItemType.MAIN));

                    //Let's create an ad manifest timeline item as well
                    TimeSpan timelineAdItemStartTime = TimeSpan.add(runningTimelineItemStartTime, timelineMainItemDuration);
                    mAdInsertedManifestTimelineItems.add(new AdInsertedManifestTimelineItem(timelineAdItemStartTime, adBreakDuration, runningAdsDuration, AdInsertedManifestTimelineItemType.AD));

                    runningAdsDuration = TimeSpan.add(runningAdsDuration, adBreakDuration);
                    runningTimelineItemStartTime = TimeSpan.add(timelineAdItemStartTime, adBreakDuration);

                    break;

                // Other position types add their duration to the total ad time but produce no
                // timeline items.
                default:
            }

            previousBreakStartTime = adBreakStartTime;
        }

        //Print all concatenated items for debugging
        for (AdInsertedManifestTimelineItem adInsertedManifestTimelineItem : mAdInsertedManifestTimelineItems) {
            DLog.logf("AdInsertedManifestTimelineManager: Item: %s", adInsertedManifestTimelineItem.toString());
        }
    }

    /**
     * Utility function that determines the timeline index for a given playback position.
     *
     * @param absolutePlaybackPosition absolute playback position
     * @return the index of the timeline manifest item (MAIN or AD) that for the given playback time, -1 otherwise
     */
    private int getTimelineItemIndexForAbsloutePlaybackPosition(final long absolutePlaybackPosition) {
        // Linear scan returns the first item whose inclusive range contains the position; at a
        // shared boundary the earlier item wins.
        int timeLineItemIndex = -1;

        for (int index = 0; index < mAdInsertedManifestTimelineItems.size(); index++) {
            AdInsertedManifestTimelineItem item = mAdInsertedManifestTimelineItems.get(index);

            if ((absolutePlaybackPosition >= item.getStartPosition().getTotalNanoSeconds()) &&
                    (absolutePlaybackPosition <= item.getEndPosition().getTotalNanoSeconds())) {
                timeLineItemIndex = index;
                break;
            }
        }

        return timeLineItemIndex;
    }

    /**
     * Utility function that determines the timeline index for a given relative playback position.
     *
     * @param relativePlaybackPosition relative playback position without ad time
     * @return the index of the last timeline manifest item whose range holds the position, -1 otherwise
     */
    private int getTimelineItemIndexForRelativePlaybackPosition(final long relativePlaybackPosition) {
        int timeLineItemIndex = -1;

        for (int index = 0; index < mAdInsertedManifestTimelineItems.size(); index++) {
            AdInsertedManifestTimelineItem item = mAdInsertedManifestTimelineItems.get(index);
            long runningAds = item.getRunningAdsDuration().getTotalNanoSeconds();

            if ((relativePlaybackPosition >= item.getStartPosition().getTotalNanoSeconds() - runningAds) &&
                    (relativePlaybackPosition <= item.getEndPosition().getTotalNanoSeconds() - runningAds)) {
                timeLineItemIndex = index;
            }
        }

        return timeLineItemIndex;
    }

    /**
     * Calculates and updates the session duration from the manifest duration and the ad plan duration.
     */
    void updateSessionDuration() {
        mManifestDuration = mPlaybackSessionContext.getContentSession().getContext().getDuration();
        // Session duration is the manifest duration minus ad time, treating the manifest as
        // including the ads.
        mSessionDuration = new TimeSpan(mManifestDuration.getTotalNanoSeconds() - mAdPlanDuration.getTotalNanoSeconds());

        DLog.logf("AdInsertedManifestTimelineManager: ManifestDuration: %s, SessionDuration: %s, AdPlanDuration: %s",
                 mManifestDuration.toString(), mSessionDuration.toString(), mAdPlanDuration.toString() );
    }

    @Override
    public void notifyRetrievalComplete(final AdPlan adPlan) {
        Preconditions.checkNotNull(adPlan, "adPlan");

        mAdPlan = adPlan;

        // The order matters: items must be built first because that step recomputes the ad plan
        // duration that the session duration subtracts.
        createTimelineItemsFromAdPlan();
        if (mPlaybackSessionContext.getContentSession() != null) {
            updateSessionDuration();
        }
    }
}
