/*
 * Selects the next ad break after the proxy player's current position. If that break is neither of
 * position type 1 nor already scheduled, it preloads the break and schedules a one-shot timeline
 * task on the primary player at the break's start time. When the task fires, it stamps the break
 * with the current proxy position and fires an AdBreakTrigger to move the state machine into ad
 * playback. Live ad tracking is initialised on every path through enter. Exit de-initialises it
 * unless the ads config defers that to playback stop.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerProxy;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * State that monitors the primary content and schedules the next server inserted AdBreak.
 */
@Deprecated
public final class ServerInsertedMonitoringPrimaryState extends AdEnabledPlaybackState {
    public final TimelineMonitor mTimelineMonitor;
    public final AdBreakSelector mBreakSelector;
    public final LiveAdTrackingManager mLiveAdTrackingManager;
    /**
     * Holds the most recently scheduled task; each enter that schedules a break replaces it.
     */
    public TimelineMonitoringTask mMonitoringTask;

    /**
     * @param context
     *            the context for this state machine
     */
    public ServerInsertedMonitoringPrimaryState(
            final AdPlaybackStateMachineContext context,
            final TimelineMonitor timelineMonitor,
            final AdBreakSelector breakSelector,
            @Nonnull final LiveAdTrackingManager liveAdTrackingManager,
            @Nonnull final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager) {
        super(AdEnabledPlayerStateType.MONITORING_FOR_AD_BREAK, context);
        mTimelineMonitor = timelineMonitor;
        mBreakSelector = breakSelector;
        mLiveAdTrackingManager = liveAdTrackingManager;
        Preconditions.checkNotNull(serverInsertedManifestTimelineManager, "serverInsertedManifestTimelineManager");
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // This proxy position drives break selection and the scheduling log, while the preload
        // below uses the primary player's own position.
        final TimeSpan playerTime = TimeSpan.fromMilliseconds(mContext.mVideoPlayerProxy.getCurrentPosition());
        final AdPlan plan = mContext.getPlan();
        @Nullable final AdBreak adBreak = mBreakSelector.selectNextBreak(plan, playerTime);
        final VideoPlayerProxy videoPlayerProxy = mContext.mVideoPlayerProxy;
        
        // Nothing to schedule: no break, a break of position type 1, or one already scheduled
        if (adBreak == null || adBreak.getAdPositionType$enumunboxing$() == 1 || adBreak.isAdBreakScheduled()) {
            // Tracking is initialised even when nothing is scheduled, so it is active whichever
            // path enter takes.
            mLiveAdTrackingManager.init();
            return;
        }

        final VideoPlayer primaryVideoPlayer = mContext.mPrimaryVideoPlayer;
        final TimeSpan primaryContentTime =
                TimeSpan.fromMilliseconds(primaryVideoPlayer.getCurrentPosition());
        // The cache choice depends only on the break's position type, as decided by the context.
        final boolean shouldStoreInPersistentCache =
                mContext.shouldStoreInPersistentCache$enumunboxing$(adBreak.getAdPositionType$enumunboxing$());
        adBreak.preload(primaryContentTime, getConsumptionId(), shouldStoreInPersistentCache);

        DLog.logf(adBreak.getRelativeStartTime(), "ServerInsertedPlaybackSession: Next ad break relative start time: %s");

        final Runnable startAdsRunnable = new Runnable() {
            @Override
            public void run() {
                // Read the position through the proxy, which follows the current primary player
                final VideoPlayer player = videoPlayerProxy;
                // The position is read when the monitor runs, so the triggered timestamp is where
                // playback actually reached, which can be later than the scheduled start time.
                final TimeSpan currentPosition = TimeSpan.fromMilliseconds(player.getCurrentPosition());
                // current time becomes the triggered time.
                adBreak.setAdTriggeredTimeStamp(currentPosition);
                // Current Stream has reach position, trigger starting AdBreak
                final AdBreakTrigger trigger = new AdBreakTrigger(adBreak, null, null);
                // Firing the trigger from the monitoring callback is what moves playback from
                // primary content into the selected break.
                doTrigger(trigger);
                DLog.logf(TimeSpan.fromMilliseconds(player.getCurrentPosition()), 
                        "ServerInsertedPlaybackSession: Monitoring State triggering adBreak from position: %s");
            }
        };

        // Schedule monitoring on the primary player for the next AdBreak.
        final TimeSpan adBreakTime = adBreak.getStartTime();
        DLog.logf("ServerInsertedPlaybackSession: scheduling next AdBreak. "
                + "Selected AdBreaks absoluteAdBreakStartTime: %s, current primaryContentTime: %s.",
                adBreakTime,
                playerTime);

        mMonitoringTask =
                new TimelineMonitoringTask(startAdsRunnable, adBreakTime, true, false);
        // The break is marked before the task is handed to the monitor, so a later enter that
        // selects the same break takes the early-return path instead of scheduling a second task.
        adBreak.adBreakScheduled();
        mTimelineMonitor.scheduleTask(primaryVideoPlayer, mMonitoringTask);
        mLiveAdTrackingManager.init();
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // When the config asks for de-init on playback stop, this state leaves tracking
        // initialised on exit; otherwise each exit undoes the init done in enter.
        if (!mContext.getAdsConfig().shouldDeinitOnPlaybackStop()) {
            mLiveAdTrackingManager.deInit();
        }
    }
}
