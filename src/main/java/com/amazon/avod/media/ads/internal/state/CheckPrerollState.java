package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Determines whether playback starts with a pre-roll ad break or goes straight to the video.
 */
@Deprecated
public class CheckPrerollState extends AdEnabledPlaybackState {

    public final @Nonnull AdBreakSelector mBreakSelector;

    /**
     * @param context data needed to make schedule decisions.
     * @param breakSelector selects the ad break to play at the start position.
     */
    public CheckPrerollState(@Nonnull final AdPlaybackStateMachineContext context,
                             @Nonnull final AdBreakSelector breakSelector) {
        super(AdEnabledPlayerStateType.CHECK_PREROLL, context);
        mBreakSelector = breakSelector;
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        // The pre-roll check uses the requested start position, so a resume from mid-content asks
        // the selector for the next break after that point rather than from zero.
        final TimeSpan startTime = mContext.mVideoSpecification.mStartTime;
        final AdBreak adBreak = mBreakSelector.selectNextBreak(mContext.getPlan(), startTime);

        // Determine if there is an ad to play
        if (adBreak != null && adBreak.getStartTime().equals(TimeSpan.ZERO)) {
            doTrigger(new AdBreakTrigger(adBreak, null, null));
        } else {
            doTrigger(PlayerTriggers.PLAY);
        }

        // Reporting runs after the transition is triggered, so the metric reflects the decision
        // already made, including the case of no break at all.
        final PrerollStatus prerollStatus = PrerollStatus.getPrerollStatus(startTime, adBreak, mContext);
        DLog.logf("CheckPrerollState - Preroll: %s", prerollStatus.mReportingName);
        mContext.getPrimaryEventReporter().reportMetric("AdEvent", "AdPreroll", null,
                prerollStatus.mReportingName, null);
    }

}
