/*
 * When the state machine enters this state, it handles a failed ad clip in the current ad break.
 * The entering trigger must be a ClipErrorTrigger. The state logs that trigger's error together
 * with the current break and the failing clip, reports the error through the shared playback
 * context, and then fires NO_MORE_ADS so the machine leaves the break.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Error state during an ad break.
 */
public class AdBreakErrorState extends AdEnabledPlaybackState {
    public AdBreakErrorState(final AdPlaybackStateMachineContext context) {
        super(AdEnabledPlayerStateType.CLIP_ERROR_STATE, context);
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> onTrigger) {
        final ClipErrorTrigger trigger = CastUtils.castTo(onTrigger, ClipErrorTrigger.class);
        // If the cast yields null, checkArgument throws IllegalArgumentException before anything
        // is logged or reported.
        Preconditions.checkArgument(trigger != null, "Only ClipErrorTrigger triggers are handled.");
        final AdError adError = trigger.getError();
        final AdManagerBasedAdClip clip = trigger.getClip();

        PlayerDLog.logf("Handle error %s for break %s due to clip %s", adError, getContext().getCurrentAdBreak(), clip);

        getContext().notifyAdBreakError(trigger.getError());

        // This fires only after notifyAdBreakError has returned, so the error is reported before
        // the machine moves away from the break.
        doTrigger(AdEnabledPlayerTriggers.NO_MORE_ADS);
    }
}
