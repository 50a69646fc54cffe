/*
 * Handles a failed ad clip. It takes the clip and its error from a ClipErrorTrigger and reports
 * the failure three ways: to the clip presentation's reporter, to the shared context, and to the
 * clip itself as a general linear error. Excessive buffering re-posts the same trigger, and every
 * other error fires PLAY_AD.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Handles an error that occurred while playing an ad clip.
 */
public final class ClipErrorState extends AdEnabledPlaybackState {

    /**
     * @param context data needed to make schedule decisions
     */
    public ClipErrorState(@Nonnull final AdPlaybackStateMachineContext context) {
        super(AdEnabledPlayerStateType.CLIP_ERROR_STATE, context);
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final ClipErrorTrigger clipErrorTrigger = CastUtils.castTo(prevTrigger, ClipErrorTrigger.class);
        // Any trigger that is not a ClipErrorTrigger, or a null trigger, fails with
        // IllegalArgumentException before anything is reported.
        Preconditions.checkArgument(clipErrorTrigger != null, "Only ClipErrorTrigger triggers are handled.");

        final AdError currentAdError = clipErrorTrigger.getError();
        final AdManagerBasedAdClip clip = clipErrorTrigger.getClip();
        DLog.logf("Handle error %s for clip %s", currentAdError, clip);

        // report the error
        clip.mPresentation.getReporter().reportError(currentAdError.toString(), clipErrorTrigger.getMessage(), null);

        // The context is notified after the presentation reporter and before the clip's own error
        // is sent.
        getContext().notifyAdClipError(clip, currentAdError);

        // report errors to VAST
        clip.sendError(AdInfoErrorCode.GENERAL_LINEAR_ERROR);

        // EXCESSIVE_BUFFERING is the only error that is treated differently. Every other error,
        // whatever its code, carries on with PLAY_AD.
        if (currentAdError == AdError.EXCESSIVE_BUFFERING) {
            // Re-post the error trigger so the current state can recover.
            doTrigger(clipErrorTrigger);
        } else {
            // The failed clip has already been reported, so PLAY_AD moves the ad flow on.
            doTrigger(AdEnabledPlayerTriggers.PLAY_AD);
        }
    }

}
