package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.ErrorTrigger;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.util.CastUtils;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Error state of the playback; the owning application is notified of the error.
 */
@Deprecated
public final class ErrorState extends AdEnabledPlaybackState {

    public ErrorState(@Nonnull final AdPlaybackStateMachineContext context) {
        super(StandardPlayerStateType.ERROR, context);
    }

    /**
     * @param prevTrigger must be an ErrorTrigger containing the cause of the error.
     */
    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        // The cast yields null for a missing or non-error trigger, which then fails the check with
        // IllegalArgumentException.
        final ErrorTrigger errorTrigger = CastUtils.castTo(prevTrigger, ErrorTrigger.class);
        Preconditions.checkArgument(errorTrigger != null, "only ErrorTrigger triggers are handled.");

        // Only the error code from the trigger reaches the listener; no transition follows, so
        // this state is terminal here.
        mContext.getPresentationEventListener().onError(errorTrigger.mErrorCode);
    }

}
