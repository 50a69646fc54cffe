/*
 * Starts asynchronous preparation of an ad clip's video presentation when the state is entered,
 * and guards it with a timeout. On entry it requires a PrepareClipTrigger, points the presentation
 * at the context's rendering settings and its state machine as listener, calls prepareAsync and
 * then arms the timer. If the timer fires, or prepareAsync throws a MediaException, it fires a
 * ClipErrorTrigger with FILE_NOT_AVAILABLE. Leaving the state by any trigger stops the timer.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * State of preparing an ad for playback.
 */
public final class PreparingClipState extends AdEnabledPlaybackState {

    /**
     * Shared by enter, which starts it, and exit, which stops it. Its timeout is fixed at
     * construction.
     */
    public final AdEnabledPlaybackTimer mTimer;

    /**
     * Constructs a new {@link PreparingClipState}.
     *
     * @param timeout duration after which preparation will time out.
     */
    public PreparingClipState(@Nonnull final TimeSpan timeout, @Nonnull final AdPlaybackStateMachineContext context) {
        super(AdEnabledPlayerStateType.PREPARING_AD, context);

        mTimer = new AdEnabledPlaybackTimer(timeout);
    }

    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        final AdPlaybackStateMachineContext context = getContext();

        // Any trigger that does not cast to PrepareClipTrigger gives null here, and checkArgument
        // turns that into an IllegalArgumentException before any preparation starts.
        final PrepareClipTrigger prepareClipTrigger = CastUtils.castTo(trigger, PrepareClipTrigger.class);
        Preconditions.checkArgument(prepareClipTrigger != null, "Only PrepareClipTrigger triggers are handled.");

        final AdManagerBasedAdClip clip = prepareClipTrigger.mClip;

        final VideoPresentation presentation = clip.mPresentation;
        DLog.logf("Beginning to prepare clip: %s", presentation.getSpecification());

        try {
            presentation.setRenderingSettings(context.getRenderingSettings());
            // Settings and listener are set before prepareAsync, so callbacks raised by
            // preparation reach the state machine.
            presentation.setListener(context.getStateMachine());
            presentation.prepareAsync();
            // A tag is appended only when the clip has an ad id, and each entry pairs that id with
            // a fresh random UUID.
            if (clip.getAdId() != null) {
                presentation.getReporter().appendReportingTag(clip.getAdId(), UUID.randomUUID().toString());
            }

            // The timer is armed only after prepareAsync returns without throwing. When a
            // MediaException is caught, the error trigger is fired at once and no timer runs.
            mTimer.start(new TimerTask() {
                @Override
                public void run() {
                    // The message carries the configured timeout from mTimer, not the time
                    // actually spent preparing.
                    final String message = String.format(Locale.US, "Ad video player preparing timed out after %s", mTimer.getTimeout());
                    doTrigger(new ClipErrorTrigger(clip, AdError.FILE_NOT_AVAILABLE, message));
                }
            });
        } catch (final MediaException ex) {
            final String message = String.format(Locale.US, "Ad presentation prepareAsync threw exception %s", ex);
            DLog.exceptionf(ex);
            this.doTrigger(new ClipErrorTrigger(clip, AdError.FILE_NOT_AVAILABLE, message));
        }
    }

    @Override
    public void exit(@Nullable final Trigger<PlayerTriggerType> trigger) {
        mTimer.stop();
    }
}
