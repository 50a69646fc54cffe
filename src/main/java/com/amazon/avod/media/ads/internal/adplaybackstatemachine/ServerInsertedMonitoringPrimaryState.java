package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPositionType;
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
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * This state monitors the primary content and schedules the trigger of the next AdBreak.
 */
class ServerInsertedMonitoringPrimaryState extends AdEnabledPlaybackState {
    private final TimelineMonitor mTimelineMonitor;
    private final AdBreakSelector mBreakSelector;
    private final LiveAdTrackingManager mLiveAdTrackingManager;
    /**
     * Holds only the most recently scheduled task; each scheduling replaces it.
     */
    private TimelineMonitoringTask mMonitoringTask;

    public ServerInsertedMonitoringPrimaryState(final AdPlaybackStateMachineContext context,
                                final TimelineMonitor timelineMonitor,
                                final AdBreakSelector breakSelector,
                                final LiveAdTrackingManager liveAdTrackingManager) {
        super(AdEnabledPlayerStateType.MONITORING_FOR_AD_BREAK, context);
        mTimelineMonitor = timelineMonitor;
        mBreakSelector = breakSelector;
        this.mLiveAdTrackingManager = Preconditions.checkNotNull(liveAdTrackingManager, "liveAdTrackingManager");
    }

    /**
     * Schedules a break only if one exists, is not a pre-roll and is not already scheduled.
     * Pre-rolls are left to the pre-roll check state, and the scheduled flag stops re-entry into
     * this state from scheduling the same break twice.
     */
    private void setNextBreak(final TimeSpan primaryContentTime) {
        final AdBreak nextBreak = mBreakSelector.selectNextBreak(getContext().getPlan(), primaryContentTime);

        if (nextBreak != null
                && nextBreak.getAdPositionType() != AdPositionType.PRE_ROLL
                && !nextBreak.isAdBreakScheduled()) {
            final VideoPlayer videoPlayer = getContext().getVideoPlayerProxy();
            // Preloading starts from the primary player's position, while the next break is chosen
            // using the proxy position passed in.
            nextBreak.preload(TimeSpan.fromMilliseconds(getContext().getPrimaryPlayer()
                    .getCurrentPosition()), getContext().shouldStoreInPersistentCache(nextBreak.getAdPositionType()),
                    getConsumptionId());

            // Runs at the break's start time, and may run after the break has already begun by
            // another path.
            Runnable adBreakTask = new Runnable() {
                @Override
                public void run() {
                    // Skip the trigger when this ad break is already in progress.
                    if (nextBreak.isAdBreakInProgress()) {
                        PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring the AdBreak(ID: %s) trigger as it already in progress.", nextBreak.getId());
                        return;
                    }
                    // Records where the player actually was when the trigger fired, which can
                    // differ from the scheduled start time.
                    nextBreak.setAdTriggeredTimeStamp(TimeSpan.fromMilliseconds(videoPlayer.getCurrentPosition()));
                    doTrigger(new AdBreakTrigger(nextBreak));
                    PlayerDLog.logf("ServerInsertedPlaybackSession: Monitoring State triggering adBreak from position: %s",
                            TimeSpan.fromMilliseconds(videoPlayer.getCurrentPosition()));
                }
            };
            TimeSpan absoluteAdBreakStartTime = nextBreak.getStartTime();
            PlayerDLog.logf("ServerInsertedPlaybackSession: scheduling next AdBreak. Selected AdBreaks absoluteAdBreakStartTime: %s, current " +
                    "primaryContentTime: %s.", absoluteAdBreakStartTime, primaryContentTime);
            // The task fires at the break's absolute start time, not at an offset from the current
            // position.
            mMonitoringTask = new TimelineMonitoringTask(adBreakTask, absoluteAdBreakStartTime,
                true, false);
            // Marked before scheduling, so this break is never scheduled again.
            nextBreak.adBreakScheduled();
            mTimelineMonitor.scheduleTask(getContext().getPrimaryPlayer(), mMonitoringTask);
        }
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // The next break is chosen before live ad tracking is initialized.
        setNextBreak(TimeSpan.fromMilliseconds(getContext().getVideoPlayerProxy().getCurrentPosition()));
        mLiveAdTrackingManager.init();
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // When the config says to deinit on playback stop, the tracking manager is left
        // initialized on exit.
        if (!getContext().getAdsConfig().shouldDeinitOnPlaybackStop()) {
            mLiveAdTrackingManager.deInit();
        }
    }
}
