/*
 * This is the ads-enabled paused state, registered under the standard PAUSED type rather than an
 * ad-specific one. Whatever trigger is used to enter it, it pauses the context's primary player
 * and fires no further trigger.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

/**
 * The Ads-enabled variant of the paused state.
 * This handles pausing the primary player.
 */
public class PausedState extends AdEnabledPlaybackState {

    public PausedState(final AdPlaybackStateMachineContext context) {
        super(StandardPlayerStateType.PAUSED, context);
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> onTrigger) {
        getContext().getPrimaryPlayer().pause();
    }
}
