/*
 * Handles entry into an ad break that is rendered on the client. It checks that the incoming
 * trigger carries an ad break, resets the per-break buffering data in the shared context, and
 * moves the primary video player to the background. A break with clips pauses the primary player,
 * becomes the context's current break, signals and reports its start, fires PLAY_AD, and posts
 * started events (plus playing events when clip start/stop reporting is suppressed). A break with
 * no clips fires NO_MORE_ADS instead.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.event.playback.AdPlaybackPlayingEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackStartedEvent;
import com.amazon.avod.util.CastUtils;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This is a specialization of the {@link AdBreakState}, it plays the ads similar to the
 * Ssai ads but renders them client-side.
 */
public final class ClientInsertedAdBreakState extends AdBreakState {

    /**
     * @param context data needed to make schedule decisions
     */
    public ClientInsertedAdBreakState(@Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final PlaybackMediaEventReporters mediaEventReporters,
            @Nonnull final TimelineMonitor timelineMonitor) {
        // Both config singletons are read once here, so the ads config and the unify-reporters
        // flag passed as the last argument stay fixed for the lifetime of this state.
        super(context, playbackEventTransport, AdsConfig.getInstance(), mediaEventReporters, timelineMonitor,
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters());
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        // A trigger of any other type yields null here, and the check below rejects it.
        final AdBreakTrigger trigger = CastUtils.castTo(prevTrigger, AdBreakTrigger.class);
        // A failed check throws IllegalArgumentException before any context or player state is
        // changed.
        Preconditions.checkArgument(trigger != null, "only AdBreakTrigger triggers are handled.");

        // The context is shared with the other states, so the changes made below stay visible
        // after this state is left.
        final AdPlaybackStateMachineContext context = getContext();

        // Reset buffer context state entering a new AdBreak.
        final AdBreakBufferContext adBreakBufferContext = context.getAdBreakBufferContext();
        // The counter and stopwatch track one break at a time, and zeroing them here keeps
        // buffering from an earlier break from counting toward this one.
        adBreakBufferContext.mCurrentBreakBuffers = 0;
        // The stopwatch is reset together with the counter so that both start from the same point.
        adBreakBufferContext.mBufferStopwatch.reset();

        // The player is backgrounded even for an empty break, because this happens before the clip
        // list is checked.
        final VideoPlayer videoPlayer = context.getPrimaryPlayer();
        // only set video player to background while in ad-break
        videoPlayer.getPlaybackExperienceController().setVideoPlayerInBackground(true);
        // Resume tracking reported errors
        if (!mShouldUnifyMediaEventReporters) {
            // This runs only when reporters are not unified, and it runs on every entry, including
            // for a break with no clips.
            context.getStateMachine().setCyclicReportingPaused(false);
        }

        // The trigger passed the check above, so it holds the break that is selected for this
        // entry.
        final AdBreak adBreak = trigger.getBreak();

        // With no clips, no pause, current break or start event happens; NO_MORE_ADS in the else
        // branch lets playback move on.
        if (!adBreak.getClips().isEmpty()) {
            // The primary content is paused before the break is recorded and announced, so the
            // content does not keep playing under the ads.
            videoPlayer.pause();
            // The break is stored in the shared context before PLAY_AD is fired.
            context.setCurrentAdBreak(adBreak);
            // The break's own start notice goes out before the AdBreakBegin metric.
            adBreak.sendAdBreakStart();
            context.getPrimaryEventReporter().reportMetric("AdEvent", "AdBreakBegin", null,
                    constructAdString(adBreak), null);
            // PLAY_AD is fired before the started event is posted.
            doTrigger(AdEnabledPlayerTriggers.PLAY_AD);
            // send ad playback started event
            final AdPlaybackStartedEvent adPlaybackStartedEvent = new AdPlaybackStartedEvent();
            // The same event object goes to the transport and to the playback reporter.
            mPlaybackEventTransport.postEvent(adPlaybackStartedEvent);
            // The reporter is called directly, not through the transport.
            mAloysiusPlaybackReporter.handleAdPlaybackStartedEvent(adPlaybackStartedEvent);
            // When this flag is false, no playing event is posted on entry.
            if (mAdsConfig.shouldSuppressAdClipStartStopReporting()) {
                // for consistency with AdBreakPlayingState, send ad playback playing
                // event here as well
                final AdPlaybackPlayingEvent adPlaybackPlayingEvent = new AdPlaybackPlayingEvent();
                // As with the started event, the playing event goes to both the transport and the
                // reporter.
                mPlaybackEventTransport.postEvent(adPlaybackPlayingEvent);
                mAloysiusPlaybackReporter.handlePlaybackPlayingEvent(adPlaybackPlayingEvent);
            }
        } else {
            // An empty break reports no AdBreakBegin metric and no started event.
            doTrigger(AdEnabledPlayerTriggers.NO_MORE_ADS);
        }
	}

}
