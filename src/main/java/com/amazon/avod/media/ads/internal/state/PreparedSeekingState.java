/*
 * Seeks the primary video player to the target carried by a SeekTrigger. The state fires no
 * trigger of its own, so leaving it depends on triggers from elsewhere.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.util.CastUtils;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Prepared seeking state is used to seek into the content once the initial prepare of the presentation has occurred.
 */
@Deprecated
public final class PreparedSeekingState extends AdEnabledPlaybackState {

    /**
     * @param context data needed to make schedule decisions
     */
    public PreparedSeekingState(@Nonnull final AdPlaybackStateMachineContext context) {
        super(AdEnabledPlayerStateType.PREPARED_SEEKING, context);
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final SeekTrigger trigger = CastUtils.castTo(prevTrigger, SeekTrigger.class);
        // A trigger of any other type, or a null trigger, fails with IllegalArgumentException
        // before the player is touched.
        Preconditions.checkArgument(trigger != null, "Only SeekTrigger triggers are handled.");

        final AdPlaybackStateMachineContext context = mContext;
        final TimeSpan mSeekTarget = trigger.mSeekTarget;
        // Reads the player field straight from the context, without going through a getter.
        final VideoPlayer videoPlayer = context.mPrimaryVideoPlayer;

        // The seek target is converted to whole milliseconds; for example, a target of 90 seconds
        // becomes seekTo(90000).
        videoPlayer.seekTo(mSeekTarget.getTotalMilliseconds());
    }

}
