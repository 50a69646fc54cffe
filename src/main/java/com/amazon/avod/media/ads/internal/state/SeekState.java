package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The seeking state handles a seek in the primary content. If the seek passes an unplayed ad break, the ad break is
 * played; otherwise monitoring continues from the seek target. The player seeks to the target on exit.
 */
public final class SeekState extends AdEnabledPlaybackState {

    public TimeSpan mSeekTarget;

    public final AdBreakSelector mBreakSelector;


    /**
     * @param context data needed to make schedule decisions
     */
    public SeekState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AdBreakSelector breakSelector) {
        super(StandardPlayerStateType.SEEKING, context);
        mBreakSelector = breakSelector;
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final SeekTrigger trigger = CastUtils.castTo(prevTrigger, SeekTrigger.class);
        Preconditions.checkArgument(trigger != null, "Only SeekTrigger triggers are handled.");

        mSeekTarget = trigger.mSeekTarget;
        final AdPlaybackStateMachineContext context = getContext();
        final TimeSpan playerPosition = TimeSpan.fromMilliseconds(context.getPrimaryPlayer().getCurrentPosition());
        final AdPlan adPlan = context.getPlan();
        // The player position is passed so the selector can find a break between the current spot
        // and the target that has not yet been played.
        final AdBreak adBreak = mBreakSelector.selectPriorBreakIfUnPlayed(adPlan, mSeekTarget, playerPosition);

        // Seeking past an unplayed ad break forces that ad break to play
        if (adBreak != null && mSeekTarget.compareTo(adBreak.getStartTime()) >= 0) {
            DLog.logf("Seeking past %s will get ad break %s - will force to ad state.",
                    mSeekTarget, adBreak.getStartTime());

            // The position before the seek is recorded as the trigger point for the forced break.
            adBreak.setAdTriggeredTimeStamp(playerPosition);
            doTrigger(new AdBreakTrigger(adBreak, null, null));
        } else {
            doTrigger(new MonitorTrigger(trigger.mSeekTarget));
        }
    }

    @Override
    public void exit(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final VideoPlayer player = getContext().getPrimaryPlayer();
        // The player seeks on exit, whichever way the machine leaves this state, so a forced break
        // plays first and content then resumes at the target.
        player.seekTo(mSeekTarget.getTotalMilliseconds());
    }
}
