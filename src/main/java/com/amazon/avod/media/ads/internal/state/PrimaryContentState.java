/*
 * Plays the primary content on entry, or fires COMPLETED at once if the shared context already
 * marks the content complete. Otherwise it restores the content zoom level, applies rendering
 * settings only on the first start, starts the player, and fires a MonitorTrigger from the
 * player's current position. After leaving ads through one of four trigger types, it also reports
 * a content event. On exit through COMPLETED it sets the shared completion flag, and a later entry
 * reads that flag.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Responsible for playing the primary content presentation.
 */
public final class PrimaryContentState extends AdEnabledPlaybackState {

    /**
     * Receives a content event each time the content resumes after ads.
     */
    public final AloysiusContentReporter mAloysiusContentReporter;

    /**
     * @param context data needed to make schedule decisions.
     * @param aloysiusContentReporter the reporter for content events
     */
    public PrimaryContentState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AloysiusContentReporter aloysiusContentReporter) {
        super(StandardPlayerStateType.PLAYING, context);
        // A null reporter fails here with NullPointerException, at construction time rather than
        // on first use.
        Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
        mAloysiusContentReporter = aloysiusContentReporter;
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final AdPlaybackStateMachineContext context = mContext;
            // This flag is set only in exit(), so an entry after completion skips the player and
            // goes straight to COMPLETED.
            if (context.mIsPrimaryContentComplete) {
                doTrigger(PlayerTriggers.COMPLETED);
            } else {
                final VideoPlayer player = context.mPrimaryVideoPlayer;
                // The position is read before start(), so monitoring begins where the player
                // stands; for example, 120000 ms gives a two-minute start.
                final TimeSpan startPosition = TimeSpan.fromMilliseconds(player.getCurrentPosition());
                // A null zoom level leaves the player's current zoom as it is.
                if (context.mPrimaryContentZoomLevel != null) {
                    player.getPlaybackExperienceController().setZoomLevel(context.mPrimaryContentZoomLevel);
                }

                // The flag is set right after the settings are applied, so they are applied once
                // per context and not again after each ad break.
                if (!context.mIsPrimaryContentStarted) {
                    context.mStateMachine.setRenderingSettingsOnPrimaryPlayer(context.mRenderingSettings);
                    context.mIsPrimaryContentStarted = true;
                }
                // The player is started before the monitor trigger is fired.
                player.start();
                // the intrinsic player has been started, delegate a monitor trigger
                doTrigger(new MonitorTrigger(startPosition));
                // Only these four trigger types report content. An entry through any other
                // trigger, such as the first start of playback, reports nothing here.
                if (prevTrigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS ||
                        prevTrigger.getType() == AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK ||
                        prevTrigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION ||
                        prevTrigger.getType() == AdEnabledPlayerTriggerType.AD_CLIP_ERROR) {

                    final String contentId;
                    // If the current period has no content id, the id falls back to the video
                    // specification's unique identifier.
                    if (getContentIdForCurrentPeriod() != null) {
                        contentId = getContentIdForCurrentPeriod();
                    } else {
                        contentId = context.mVideoSpecification.mUniqueIdentifier;
                    }

                    final String contentType;
                    if (getContentTypeForCurrentPeriod() != null) {
                        contentType = getContentTypeForCurrentPeriod();
                    } else {
                        // If the current period has no content type, the type falls back to
                        // "Feature".
                        contentType = "Feature";
                    }
                    mAloysiusContentReporter.handlePlaybackContentEvent(
                            new PlaybackContentEvent(contentId, context, contentType));
                }
            }

    }

    @Override
    public void exit(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        // Only a COMPLETED exit marks the content complete. Leaving for ads, seeks or other states
        // leaves the flag unchanged.
        if (prevTrigger.getType() == StandardPlayerTriggerType.COMPLETED) {
            mContext.mIsPrimaryContentComplete = true;
        }
    }
}
