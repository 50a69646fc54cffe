package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.util.PlayerDLog;

/**
 * State which determines whether we're playing post-roll ad breaks or not. If there is a post-roll ad break, then we will
 * trigger it. If there is none, then we will trigger COMPLETED and be done.
 */
public class PostPrimaryContentState extends AdEnabledPlaybackState {

    private final AdBreakSelector mBreakSelector;

    public PostPrimaryContentState(final AdPlaybackStateMachineContext context, final AdBreakSelector breakSelector) {
        super(AdEnabledPlayerStateType.POST_PRIMARY_STATE, context);
        mBreakSelector = breakSelector;
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> onTrigger) {
        // The primary duration is the search point, so only a break at or after the end of content
        // counts as a post-roll.
        final TimeSpan primaryDuration = TimeSpan.fromMilliseconds(getContext().getPrimaryPlayer().getDuration());
        final AdBreak postrolls = mBreakSelector.selectNextBreak(getContext().getPlan(), primaryDuration);

        // A null break means no post-roll remains and playback completes; otherwise the break is
        // started and COMPLETED waits.
        if (postrolls != null) {
            PlayerDLog.logf("Primary content finished - found post-roll ad break at %s.", postrolls.getStartTime());
            doTrigger(new AdBreakTrigger(postrolls));
        } else {
            doTrigger(PlayerTriggers.COMPLETED);
        }
    }
}
