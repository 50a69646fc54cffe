/*
 * A state-machine trigger for an ad clip failure, carrying the failed clip, the ad error and a
 * message. The constructor rejects null for all three, so the getters never return null. getType
 * always reports AD_CLIP_ERROR, which lets the state machine route on the type while handlers read
 * the details through the getters.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents a Trigger that occurs when an error occurs with an ad clip
 **/
public class ClipErrorTrigger implements Trigger<PlayerTriggerType> {
    private final AdManagerBasedAdClip mClip;
    private final AdError mError;
    private final String mMessage;

    public ClipErrorTrigger(final @Nonnull AdManagerBasedAdClip clip, final @Nonnull AdError error, final @Nonnull String message) {
        // Preconditions.checkNotNull throws NullPointerException with the argument name as the
        // message.
        mClip = Preconditions.checkNotNull(clip, "clip");
        mError = Preconditions.checkNotNull(error, "error");
        mMessage = Preconditions.checkNotNull(message, "message");
    }

    public AdManagerBasedAdClip getClip() {
        return mClip;
    }

    public AdError getError() {
        return mError;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // Gives the simple class name followed by error, clip and message in that order, for log
        // output.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName());
        helper.add("error", getError());
        helper.add("clip", getClip());
        helper.add("message", getMessage());
        return helper.toString();
    }

    @Override
    public PlayerTriggerType getType() {
        return AdEnabledPlayerTriggerType.AD_CLIP_ERROR;
    }
}
