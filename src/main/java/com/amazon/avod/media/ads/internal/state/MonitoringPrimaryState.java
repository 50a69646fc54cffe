package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

import javax.annotation.Nonnull;

/**
 * <p>
 * Schedules a monitoring task on the primary video's clock for the next AdBreak in the associated
 * AdPlan so that when we cross the Ad Break's starting position, an ad break trigger is fired.
 * This will also initialize the ad tracking manager for live ad playback.
 * </p>
 */
@Deprecated
public final class MonitoringPrimaryState extends AdEnabledPlaybackState {
    public final AdBreakSelector mBreakSelector;
    public final TimelineMonitor mTimelineMonitor;
    public final LiveAdTrackingManager mLiveAdTrackingManager;

    /**
     * @param context this state's context
     * @param timelineMonitor {@link TimelineMonitor} mechanism
     * @param selector a selector instance
     * @param liveAdTrackingManager interactions with live ads
     */
    public MonitoringPrimaryState(final AdPlaybackStateMachineContext context,
            final TimelineMonitor timelineMonitor,
            final AdBreakSelector selector,
            @Nonnull final LiveAdTrackingManager liveAdTrackingManager) {
        super(AdEnabledPlayerStateType.MONITORING_FOR_AD_BREAK, context);
        mTimelineMonitor = timelineMonitor;
        mBreakSelector = selector;
        mLiveAdTrackingManager = liveAdTrackingManager;
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        final VideoPlayer primaryPlayer = mContext.mPrimaryVideoPlayer;

        final TimeSpan currentTime = TimeSpan.fromMilliseconds(primaryPlayer.getCurrentPosition());
        final AdPlan plan = mContext.getPlan();

        // get the next ad break and schedule a monitoring task on the player's timeline mMonitor so that we are informed
        // when the curret time hits the ad break's start time.
        final AdBreak ab = mBreakSelector.selectNextBreak(plan, currentTime);

        // With no upcoming break nothing is scheduled, so this state fires no ad break trigger on
        // its own; the aggressive preload below and the tracking init still run.
        if (ab != null) {

            // Preload the selected break
            ab.preload(TimeSpan.fromMilliseconds(primaryPlayer.getCurrentPosition()),
                getConsumptionId(),
                mContext.shouldStoreInPersistentCache$enumunboxing$(ab.getAdPositionType$enumunboxing$()));

            final Runnable timePassedRunnable = new Runnable() {
                @Override
                public void run() {
                    // The position is read when the task runs, not when it was scheduled, so the
                    // recorded trigger time shows any lateness of the monitor.
                    final TimeSpan timeStamp = TimeSpan.fromMilliseconds(primaryPlayer.getCurrentPosition());
                    ab.setAdTriggeredTimeStamp(timeStamp);
                    final AdBreakTrigger trigger = new AdBreakTrigger(ab, null, null);
                    doTrigger(trigger);
                }
            };

            // The task fires once the primary player's timeline crosses the break's start time.
            final TimelineMonitoringTask task = new TimelineMonitoringTask(ab.getStartTime(), timePassedRunnable);
            mTimelineMonitor.scheduleTask(primaryPlayer, task);
        }

        //preload midrolls if cache flag is enabled.
        if (mContext.getAdsConfig().mAdMidRollAggressiveCaching.getValue()) {
            for(final AdBreak breakToPreload : mContext.getPlan().getBreaks()) {
                //Skip the selected break, which was preloaded above, and only preload breaks starting after the
                //current position.
                if(!breakToPreload.equals(ab) && breakToPreload.getStartTime().compareTo(currentTime) > 0) {
                    // Extra breaks are preloaded with the persistent cache flag fixed at false,
                    // unlike the selected break, whose flag depends on its position type.
                    breakToPreload.preload(TimeSpan.fromMilliseconds(primaryPlayer.getCurrentPosition()),
                        getConsumptionId(),
                            false);
                }
            }
        }
        // Init runs on every entry, whether or not a break was found.
        mLiveAdTrackingManager.init();
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // Tracking is torn down here only when the config does not defer deinit to playback stop.
        if (!mContext.getAdsConfig().shouldDeinitOnPlaybackStop()) {
             mLiveAdTrackingManager.deInit();
        }
    }
}
