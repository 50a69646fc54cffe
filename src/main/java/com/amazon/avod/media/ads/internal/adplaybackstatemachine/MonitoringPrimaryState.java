/*
 * When the state is entered, it reads the primary player's position, asks the selector for the
 * next break in the current plan, preloads that break and schedules a timeline task at the break's
 * start time that fires an AdBreakTrigger. Breaks whose position type has ordinal 0 are neither
 * preloaded nor scheduled here. With aggressive mid-roll caching enabled it also preloads every
 * other break starting after the current position. Entry initializes the live ad tracking manager,
 * and exit deinitializes it only when config does not defer that to playback stop.
 */
package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.ads.internal.state.AdBreakTrigger;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerStateType;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;

/**
 * This State is responsible for notifying client that the current position has moved into
 * position where the play head is within the start and end of an AdBreak.
 */
public final class MonitoringPrimaryState extends AdEnabledPlaybackState {
    public final TimelineMonitor mTimelineMonitor;
    public final AdBreakSelector mBreakSelector;
    @Nonnull
    public final LiveAdTrackingManager mLiveAdTrackingManager;

    public MonitoringPrimaryState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final AdBreakSelector breakSelector,
            @Nonnull final LiveAdTrackingManager liveAdTrackingManager) {
        // The state registers as MONITORING_FOR_AD_BREAK and keeps the shared context for later
        // getContext calls.
        super(AdEnabledPlayerStateType.MONITORING_FOR_AD_BREAK, context);
        mTimelineMonitor = timelineMonitor;
        mBreakSelector = breakSelector;
        mLiveAdTrackingManager = liveAdTrackingManager;
    }

    /**
     * Monitor the primary player
     */
    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {

        final AdPlaybackStateMachineContext context = getContext();
        // This position is read once and used for two things: choosing the next break and deciding
        // which breaks the aggressive caching loop counts as upcoming.
        final TimeSpan currentTime = TimeSpan.fromMilliseconds(context.getVideoPlayerProxy().getCurrentPosition());
        final AdPlan plan = context.getPlan();
        // This may be null when the selector finds no upcoming break; then nothing is scheduled,
        // but the caching loop below still runs and excludes no break.
        final AdBreak adBreak = mBreakSelector.selectNextBreak(plan, currentTime);

        if (adBreak != null) {
            // breaks of the first position type are not scheduled here
            if (adBreak.getAdPositionType().ordinal() != 0) {
                final VideoPlayer videoPlayerProxy = context.getVideoPlayerProxy();
                // The position is read again for the preload call instead of reusing currentTime.
                TimeSpan currentPos = TimeSpan.fromMilliseconds(videoPlayerProxy.getCurrentPosition());
                adBreak.preload(currentPos,
                        context.shouldStoreInPersistentCache(adBreak.getAdPositionType()), getConsumptionId());
                // The runnable reads the player position when it fires, stamps that time on the
                // break as its trigger time, then drives the state machine with an AdBreakTrigger
                // that carries only the break.
                TimelineMonitoringTask task = new TimelineMonitoringTask(new Runnable() {
                    @Override
                    public void run() {
                        TimeSpan triggerTime = TimeSpan.fromMilliseconds(videoPlayerProxy.getCurrentPosition());
                        adBreak.setAdTriggeredTimeStamp(triggerTime);
                        AdBreakTrigger trigger = new AdBreakTrigger(adBreak, null, null);
                        doTrigger(trigger);
                        DLog.logf("Play Head Ad Trigger is  : " + videoPlayerProxy.getCurrentPosition());
                    }
                }, adBreak.getStartTime());

                // The task is scheduled against the player proxy, so its start time is compared
                // with that player's timeline.
                mTimelineMonitor.scheduleTask(videoPlayerProxy, task);
            }
        }

        if (context.getAdsConfig().isMidRollAggressiveCachingEnabled()) {
            // Preload every ad break after the current position other than the one scheduled above
            for (AdBreak currBreak : context.getPlan().getBreaks()) {
                // The identity check skips the break already handled above, including an ordinal-0
                // break that was not scheduled. The strict comparison also skips a break starting
                // exactly now: at currentTime 60000 ms, a break at 60000 ms is skipped and one at
                // 120000 ms is preloaded, never in the persistent cache.
                if ((currBreak != adBreak) && (currBreak.getStartTime().compareTo(currentTime) > 0)) {
                    currBreak.preload(TimeSpan.fromMilliseconds(
                            context.getPrimaryPlayer().getCurrentPosition()), false, getConsumptionId());
                }
            }
        }

        // Init runs on every entry into this state, after scheduling and preloading.
        mLiveAdTrackingManager.init();
    }

    @Override
    public void exit(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        // When config defers deinit to playback stop, the tracking manager is left initialized on
        // exit.
        if (!getContext().getAdsConfig().shouldDeinitOnPlaybackStop()) {
            mLiveAdTrackingManager.deInit();
        }
    }
}
