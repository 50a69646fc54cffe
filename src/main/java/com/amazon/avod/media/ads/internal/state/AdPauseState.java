package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

/**
 * State which handles pausing the ad experience by pausing the primary player.
 */
public class AdPauseState extends AdEnabledPlaybackState {

    public AdPauseState(final AdPlaybackStateMachineContext context) {
        super(AdEnabledPlayerStateType.PAUSE, context);
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> onTrigger) {
        // Ads play through the primary player, so pausing it pauses the ad too; no ad-specific
        // state is kept here.
        getContext().getPrimaryPlayer().pause();
    }
}
