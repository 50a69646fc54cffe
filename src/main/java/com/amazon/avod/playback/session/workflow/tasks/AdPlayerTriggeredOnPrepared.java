package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.workflow.PlayerLifecycleWorkflow$$ExternalSyntheticLambda0;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import javax.annotation.Nonnull;

/**
 * Task that triggers the onPrepared method on the video player lifecycle event handler
 * for the current playback session when playback starts at zero with a pre-roll that has
 * clips, and SSAI is not enabled.
 */
public final class AdPlayerTriggeredOnPrepared extends SimpleTask {

    public final PlaybackSessionResources mPlaybackSessionResources;
    public final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * One selector per task instance; it is created with the task and never replaced.
     */
    public final AdBreakSelector mBreakSelector = new AdBreakSelector();
    public final boolean mIsSSAIEnabled;
    
    /**
     * Constructs this Task to be part of the given Workflow.
     */
    public AdPlayerTriggeredOnPrepared(@Nonnull final EventBus eventBus,
                                       @Nonnull final PlayerLifecycleWorkflow$$ExternalSyntheticLambda0 parentWorkflow,
                                       @Nonnull final PlaybackSessionResources playbackSessionResources,
                                       @Nonnull final PlaybackSessionContext playbackSessionContext) {
        super(eventBus, parentWorkflow);
        // The SSAI flag is read once at construction, so a config change after this point does not
        // affect this task's decision in execute().
        mIsSSAIEnabled = AdsConfig.getInstance().isSSAIEnabled();
        mPlaybackSessionResources = playbackSessionResources;
        mPlaybackSessionContext = playbackSessionContext;
    }

    @Override
    public final void execute() throws MediaException {
        VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        Preconditions.checkNotNull(videoSpec, "VideoSpec");
        final AdPlan adPlan = mPlaybackSessionContext.getAdPlan();
        // The break is chosen relative to the spec's start time, so a resume past the pre-roll
        // yields a later break or null rather than the pre-roll.
        final AdBreak adBreak = mBreakSelector.selectNextBreak(adPlan,
                videoSpec.mStartTime);
        // All four conditions must hold: playback starts at zero, a break exists, that break
        // starts exactly at zero, and it has at least one clip. An empty pre-roll does not count.
        final boolean adBreaksStartingAtZero = videoSpec.mStartTime.isZero() && adBreak != null && adBreak.getStartTime().equals(TimeSpan.ZERO) && !adBreak.getClips().isEmpty();
        // Only if a pre-roll with clips starts at zero AND SSAI is not enabled do we send the onPrepared event.
        if(adBreaksStartingAtZero && !mIsSSAIEnabled) {
            DLog.logf("AdPlayerTriggeredOnPrepared, pre-roll is present and ready - calling onPrepared");
            // Here the pre-roll, not the content, is what becomes ready first, so onPrepared is
            // raised for the session's data source at this point. With SSAI enabled this call is
            // skipped.
            mPlaybackSessionResources.getVideoPlayerLifecyleEventHandler().onPrepared(mPlaybackSessionContext.getDataSource());
        }
    }
}
