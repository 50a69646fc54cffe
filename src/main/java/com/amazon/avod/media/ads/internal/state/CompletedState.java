package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Completed state of the playback; the owning application is notified of the completion.
 */
@Deprecated
public final class CompletedState extends AdEnabledPlaybackState {

    /**
     * @param context data needed to make schedule decisions.
     */
    public CompletedState(@Nonnull final AdPlaybackStateMachineContext context) {
        super(StandardPlayerStateType.COMPLETED, context);
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        // Entering this state only notifies the listener; no further trigger is fired, so the
        // machine stays here.
        mContext.getPresentationEventListener().onCompletion();
    }
}
