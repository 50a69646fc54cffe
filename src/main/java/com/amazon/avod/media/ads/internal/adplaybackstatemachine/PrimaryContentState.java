package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerTriggerType;
import com.amazon.avod.media.ads.internal.state.MonitorTrigger;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.amazon.avod.playback.event.PrerollCompleteEvent;
import com.amazon.avod.playback.event.playback.SeekEndEvent;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

/**
 * This represents the state we enter when we show the primary, or main, content that the customer
 * wishes to watch.
 */
class PrimaryContentState extends AdEnabledPlaybackState {
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final AloysiusContentReporter mAloysiusContentReporter;
    private final AdsConfig mAdsConfig;
    private final boolean mShouldTrackRestartForSsai;

    /**
     * @param shouldTrackRestartForSsai When true, no preroll complete event is posted on entry.
     */
    public PrimaryContentState(@Nonnull final AdPlaybackStateMachineContext context,
                               @Nonnull final PlaybackEventTransport playbackEventTransport,
                               @Nonnull final AloysiusContentReporter aloysiusContentReporter,
                               @Nonnull final AdsConfig adsConfig,
                               final boolean shouldTrackRestartForSsai) {
        super(StandardPlayerStateType.PLAYING, context);

        Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPlaybackEventTransport = playbackEventTransport;

        Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
        mAloysiusContentReporter = aloysiusContentReporter;

        Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAdsConfig = adsConfig;

        mShouldTrackRestartForSsai = shouldTrackRestartForSsai;
    }

    /**
     * Reports a playback content event for the current period to Aloysius.
     */
    private void reportContentEvent() {
        // Both branches fall back to the primary content id and a Feature type when the current
        // period gives no id or type.
        if (mAdsConfig.useContentReportingV2()) {
            final ContentType contentTypeForCurrentPeriodV2 = getContentTypeForCurrentPeriodV2();
            // A period type missing from the map also yields null, which then falls back to
            // Feature.
            PlaybackContentEvent.ContentTypeEnum cte = (contentTypeForCurrentPeriodV2 == null) ? null
                    : PlaybackContentEvent.MANIFEST_CONTENT_TYPE_TO_ENUM.get(contentTypeForCurrentPeriodV2);

            mAloysiusContentReporter.handlePlaybackContentEvent(
                    new PlaybackContentEvent(
                            (getContentIdForCurrentPeriod() != null) ? getContentIdForCurrentPeriod()
                                    : getPrimaryContentId(),
                            getContext(),
                            (cte == null) ? PlaybackContentEvent.ContentTypeEnum.Feature
                                    : cte));
        } else {
            // The legacy path falls back to the video specification's content id.
            mAloysiusContentReporter.handlePlaybackContentEvent(
                    PlaybackContentEvent.fromLegacy((getContentIdForCurrentPeriod() != null) ? getContentIdForCurrentPeriod()
                                    : getContext().getVideoSpecification().getContentId(),
                            getContext(),
                            (getContentTypeForCurrentPeriod() != null) ? getContentTypeForCurrentPeriod()
                                    : "Feature"));
        }
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // Registration is undone in exit, so seek end events reach this state only while it is
        // active.
        mPlaybackEventTransport.registerEventBusHandler(this);

        // The completion flag is set in exit on a COMPLETED trigger, so re-entering after content
        // finished skips straight to COMPLETED without starting the player.
        if (getContext().isPrimaryContentComplete()) {
            // If primary content was completed, we should skip over enqueued ads and just
            // go directly to the COMPLETED state.
            doTrigger(PlayerTriggers.COMPLETED);
            return;
        }

        /*
         * On entry, we may be starting from the beginning or at any position in between,
         * so check the position of the primary player.
         */
        final AdPlaybackStateMachineContext context = getContext();
        // The position is read before the player is shown and started, so monitoring resumes from
        // where playback stood on entry, not from zero.
        final TimeSpan playerTime = TimeSpan.fromMilliseconds(context.getPrimaryPlayer()
                .getCurrentPosition());
        context.showPrimaryContent();

        /*
         * Only send a preroll complete event for the very first entry into this state for this
         * presentation.
         */
        if (!mShouldTrackRestartForSsai && !context.isPrimaryContentStarted()) {
            mPlaybackEventTransport.postEvent(new PrerollCompleteEvent());
            context.setPrimaryContentStarted(true);
        }

        // Start the primary player again.
        context.getPrimaryPlayer().start();

        // Monitor the primary player position from the current time.
        doTrigger(new MonitorTrigger(playerTime));

        // After an ad break ends without more ads or an ad clip fails, report a content event,
        // unless a seek out of an ad break is still pending.
        if (trigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS
                || trigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION
                || trigger.getType() == AdEnabledPlayerTriggerType.AD_CLIP_ERROR) {
            // A non-negative seek-out time means a seek out of the ad break is still pending; the
            // content event is then posted later by handlePlaybackSeekEndEvent, so reporting here
            // would report it twice.
            if (context.getSeekingOutAdBreakTime() >= 0) {
                return;
            }

            reportContentEvent();
            return;
        }
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // If primary content is exited because it completed, remember that so
        // re-entering this state goes directly to the COMPLETED state.
        if (trigger.getType() == StandardPlayerTriggerType.COMPLETED) {
            // Only a COMPLETED trigger sets this; other exits leave the flag unchanged.
            getContext().setPrimaryContentComplete(true);
        }

        // Stop receiving playback events once this state is left.
        mPlaybackEventTransport.unregisterEventBusHandler(this);
    }

    @Subscribe
    public void handlePlaybackSeekEndEvent(final SeekEndEvent event) {
        /*
         * Report only once the seek has reached the pending seek-out time of the ad break.
         */
        if (getContext().getSeekingOutAdBreakTime() >= 0
                && getContext().getSeekingOutAdBreakTime()
                    <= event.getTargetSeekTimeUnaligned().getTotalMilliseconds()) {
            // Resetting to -1 clears the pending seek so later seeks, and later entries into this
            // state, do not report again. A seek-out time of 30000 ms is matched by any seek
            // target of 30000 ms or later.
            getContext().setSeekingOutAdBreakTime(-1);
            reportContentEvent();
        }
    }
}
