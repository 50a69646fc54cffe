/*
 * Final state of the ad playback state machine; entering it terminates the context's ad
 * transitioner.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

import javax.annotation.Nonnull;

/**
 * Perform shutdown cleanup in this state.
 */
public class ShutdownState extends AdEnabledPlaybackState {

    public ShutdownState(@Nonnull final AdPlaybackStateMachineContext context) {
        super(StandardPlayerStateType.SHUTDOWN, context);
    }

    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        // The trigger is not inspected, so any trigger that leads here terminates the
        // transitioner.
        getContext().getAdTransitioner().terminate();
    }
}
