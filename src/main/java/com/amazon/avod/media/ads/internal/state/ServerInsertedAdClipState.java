/*
 * Drives an ad clip that is stitched into the primary stream instead of played by a player of its
 * own. On entry it does one of two things. It performs an ad skip by seeking the primary player to
 * a seek trigger's target, or it takes the break's next unplayed clip, schedules a task that fires
 * NEXT_AD_CLIP_SERVER_INSERTED once the clip's duration has played, subscribes to pause, resume
 * and seek-end events, watches volume and reports the clip start. Exit reports the clip's end,
 * picks VAST events and SIMID end codes by the ending trigger, and clears the clip from the
 * context.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClipVideoPlayerUnsetEvent;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.framework.volume.VolumeChangeListener;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.amazon.avod.playback.event.playback.AdCompletedEvent;
import com.amazon.avod.playback.event.playback.AdStartEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekEndEvent;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.ServerInsertedStreamPmetMetrics;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The state in which an ad clip is playing if the ad is a Server Inserted one
 */
public final class ServerInsertedAdClipState extends AdClipState {

    public final TimelineMonitor mTimelineMonitor;
    public final VolumeManager mVolumeManager;
    public final PlaybackEventTransport mPlaybackEventTransport;
    public final PlaybackPmetMetricReporter mPmetMetricReporter;
    public final DiagnosticsOverlayToggler mDiagnosticsToggler;
    public final PlaybackMediaEventReporters mPlaybackMediaEventReporters;
    @Nonnull
    public final AdEventTransport mAdEventTransport;
    /**
     * Set when enter starts a skip seek. Whichever of handlePlaybackSeekEndEvent or exit sees it
     * first clears it via getAndSet, so only one of them reports on that skip.
     */
    public final AtomicBoolean mIsAdSkipInProgress = new AtomicBoolean(false);
    /**
     * Requested skip position in manifest milliseconds, kept so the seek-end handler can compare
     * it with where the seek actually went.
     */
    public long mSkipTargetPositionMillis;
    /**
     * Set on each clip start so the first ResumeEvent afterwards is swallowed. A PauseEvent clears
     * it first, so the resume that follows a pause is reported.
     */
    public final AtomicBoolean mIsStartOfAdClip = new AtomicBoolean(false);
    public final AdsConfig mAdsConfig;
    public final AloysiusContentReporter mAloysiusContentReporter;

    /**
     * Reports only crossings of the manager's minimum volume. With a minimum of 0, a change from 0
     * to 5 sends unmute, 5 to 0 sends mute, and 5 to 3 sends nothing. Changes arriving while no
     * clip is current are dropped.
     */
    public final VolumeChangeListener mVolumeChangeListener = new VolumeChangeListener() {
        @Override
        public void onVolumeChange(final int oldVolume, final int newVolume) {
            final AdManagerBasedAdClip currentClip = mContext.mCurrentAdClip;
            if (currentClip == null) {
                return;
            }

            if (oldVolume == mVolumeManager.getMinimumVolume() && newVolume != mVolumeManager.getMinimumVolume()) {
                mContext.getOfferType();
                currentClip.sendEvent(VastTrackingEventType.unmute);
            }

            if (oldVolume != mVolumeManager.getMinimumVolume() && newVolume == mVolumeManager.getMinimumVolume()) {
                mContext.getOfferType();
                currentClip.sendEvent(VastTrackingEventType.mute);
            }
        }
    };

    public ServerInsertedAdClipState(@Nonnull final AdPlaybackStateMachineContext context, @Nonnull final DiagnosticsOverlayToggler diagnosticsToggler,
                        @Nonnull final AdEventTransport adEventTransport, @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
                        @Nonnull final TimelineMonitor timelineMonitor, @Nonnull final VolumeManager volumeManager,
                        @Nonnull final PlaybackEventTransport playbackEventTransport,
                        @Nonnull final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager,
                        @Nonnull final AdsConfig adsConfig,
                        @Nonnull final AloysiusContentReporter aloysiusContentReporter) {
        super(context, diagnosticsToggler, adEventTransport, playbackMediaEventReporters);

        mDiagnosticsToggler = diagnosticsToggler;
        mAdEventTransport = adEventTransport;
        mPlaybackMediaEventReporters = playbackMediaEventReporters;
        // Collaborators are null-checked with checkNotNull, so construction fails with a
        // NullPointerException naming the argument.
        mTimelineMonitor = Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mVolumeManager = Preconditions.checkNotNull(volumeManager, "volumeManager");
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        Preconditions.checkNotNull(serverInsertedManifestTimelineManager, "ServerInsertedManifestTimelineManager");
        mPmetMetricReporter = PlaybackPmetMetricReporter.SingletonHolder.INSTANCE;
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAloysiusContentReporter = Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
    }

    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        AdPlaybackStateMachineContext context = this.mContext;
        final AdBreak currentBreak = context.mCurrentBreak;
        final VideoPlayer primaryVideoPlayer = context.mPrimaryVideoPlayer;

        // A SEEK while a break is active is treated as an ad skip. The primary player seeks to the
        // target and starts, and the rest of entry is skipped, so no clip is started and no
        // handlers are registered.
        if ((currentBreak != null) && (trigger.getType() == StandardPlayerTriggerType.SEEK)) {
            final SeekTrigger seekTrigger = CastUtils.castTo(SeekTrigger.class, trigger);
            Preconditions.checkNotNull(seekTrigger, "onlySeekTriggers are handled.");

            final TimeSpan seekTarget = seekTrigger.mSeekTarget;
            DLog.logf(seekTarget, "ServerInsertedPlaybackSession: Skipping ad clip to position: %s");

            // Flag and target are stored before the seek is issued, so a SeekEndEvent from this
            // seek can be checked against them.
            mIsAdSkipInProgress.set(true);
            mSkipTargetPositionMillis = seekTarget.getTotalMilliseconds();
            primaryVideoPlayer.seekToManifestPosition(mSkipTargetPositionMillis, SeekAction.SeekCause.AD_SKIP);
            primaryVideoPlayer.start();
            return;
        }

        // This path needs a current break in the context. When the break has no unplayed clip
        // left, the state machine gets NO_MORE_ADS_SKIP_TRANSITION instead.
        final AdManagerBasedAdClip clip = CastUtils.castTo(AdManagerBasedAdClip.class, context.mCurrentBreak.findNextUnplayedClip());
        if (clip == null) {
            doTrigger(new SimpleTrigger<PlayerTriggerType>(AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION));
            return;
        }

        // Any other trigger that still finds a clip leaves here without starting it, so no task,
        // handler, listener or reporting is set up.
        if (trigger.getType() != AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED) {
            return;
        }

        mIsStartOfAdClip.set(true);

        // Moves on to the next clip once this clip's duration has played out on the primary player
        final Runnable trigTransitionAction = new Runnable() {
            @Override
            public void run() {
                doTrigger(new SimpleTrigger<PlayerTriggerType>(AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED));
            }
        };

        final long currentPlayerPosition = primaryVideoPlayer.getCurrentPosition();
        // The end target is relative to the primary player's current position. For example, at
        // 60000 ms with a 15000 ms clip the task fires at 75000 ms and moves on to the next clip.
        final TimeSpan targetTime = TimeSpan.fromMilliseconds(currentPlayerPosition + clip.getDuration().getTotalMilliseconds());
        final TimelineMonitoringTask TimelineMonitoringTask = new TimelineMonitoringTask(trigTransitionAction, targetTime, false, true);
        mTimelineMonitor.scheduleTask(primaryVideoPlayer, TimelineMonitoringTask);

        // Pairs with the unregister in exit, which is reached only when the exit trigger is
        // NEXT_AD_CLIP_SERVER_INSERTED.
        mPlaybackEventTransport.registerEventBusHandler(this);

        final VolumeManager volumeManager = mVolumeManager;
        // A clip that starts already at volume 0 sends mute once here, because the listener below
        // reports only later changes.
        if (volumeManager.getCurrentVolume() == 0) {
            context.getOfferType();
            clip.sendEvent(VastTrackingEventType.mute);
        }
        volumeManager.startListening(mVolumeChangeListener);

        if (mAdsConfig.useContentReportingV2()) {
            // Content type comes from the current period when it is known, otherwise from the
            // clip's VAST extensions. The content id likewise falls back to the linear creative
            // id.
            final PlaybackContentEvent.ContentTypeEnum contentTypeEnum = getContentTypeForCurrentPeriodV2() == null
                    ? getDefaultContentType(clip)
                    : PlaybackContentEvent.MANIFEST_CONTENT_TYPE_TO_ENUM.get(getContentTypeForCurrentPeriodV2());
            final String contentId = getContentIdForCurrentPeriod() == null ? clip.mCreativeLinear.mCreativeId : getContentIdForCurrentPeriod();
            final PlaybackContentEvent event = new PlaybackContentEvent(contentId, context, contentTypeEnum);
            mAloysiusContentReporter.handlePlaybackContentEvent(event);
        }

        // The clip is stored before the events below are posted, so the pause and resume handlers
        // and exit find it.
        context.setCurrentAdClip(clip);
        final MetricsBuilder metricsEvent = new MetricsBuilder();
        metricsEvent.adId = clip.getAdId();
        metricsEvent.eventType = "AdEvent";
        metricsEvent.eventSubtype = "AdClipBegin";

        final PlaybackEventReporter reporter = context.getPrimaryEventReporter();

        final String message = String.format(Locale.US, "AdClipId: %s, AdClipDurationInMS: %d", clip.getAdId(),
                clip.getDuration().getTotalMilliseconds());

        // Two metrics go to the primary reporter: the AdClipBegin event and a text line such as
        // "AdClipId: <id>, AdClipDurationInMS: 15000".
        reporter.reportMetric(metricsEvent);
        reporter.reportMetric("AdEvent", "AdClipInformation", null, message, null);
        DLog.logf(message, "AdClipInformation: %s");

        // Posted on the same transport this state has just subscribed to.
        mPlaybackEventTransport.postEvent(new AdStartEvent());

        // The SIMID creative starts only for clips that are in the break's IVA list and carry a
        // SIMID player.
        if ((currentBreak != null) && currentBreak.getIvaClips().contains(clip) && clip.mAdClipSimidPlayer != null) {
            clip.mAdClipSimidPlayer.startCreative();
        }
    }

    /**
     * Clips marked with an "aux" content type in a VAST extension are reported as auxiliary content, all others as ads.
     */
    @Nonnull
    private static PlaybackContentEvent.ContentTypeEnum getDefaultContentType(@Nonnull final AdManagerBasedAdClip clip) {
        for (final Extension extension : clip.mExtensions) {
            // Non-VAST extensions and VAST ones without a content type are passed over. The first
            // "aux" match wins regardless of case, so "AUX" also gives Aux.
            if (!(extension instanceof VastExtension)) {
                continue;
            }
            final String contentType = ((VastExtension) extension).mContentType;
            if (contentType != null && contentType.equalsIgnoreCase("aux")) {
                return PlaybackContentEvent.ContentTypeEnum.Aux;
            }
        }
        return PlaybackContentEvent.ContentTypeEnum.Ad;
    }

    @Override
    public void exit(@Nullable final Trigger<PlayerTriggerType> trigger) {
        // A skip flag still set here means no SeekEndEvent settled the skip before leaving, so it
        // is logged and counted as ignored. getAndSet also resets it for the next entry.
        if (mIsAdSkipInProgress.getAndSet(false)) {
            final String errorMessage = "ServerInsertedPlaybackSession: Ad clip skip attempt ignored";
            DLog.warnf(errorMessage);
            mPmetMetricReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.AD_CLIP_SKIP_IGNORED);
        }

        final AdPlaybackStateMachineContext context = mContext;
        final AdManagerBasedAdClip clip = context.mCurrentAdClip;
        // Nothing is reported when no clip was made current, for example after an entry that
        // returned before setCurrentAdClip.
        if (null == clip) {
            return;
        }

        // A SEEK exit counts as a skip: the skip event is sent and the creative ends as
        // player-initiated, then exit goes on to the steps below.
        if (trigger != null && trigger.getType() == StandardPlayerTriggerType.SEEK) {
            context.getOfferType();
            clip.sendSkipClipEvent();
            clip.endCreative(EndCreativeCode.PLAYER_INITIATED);
        }

        // Posted on every exit that has a current clip, whatever the trigger.
        final AdCompletedEvent adCompletedEvent = new AdCompletedEvent();
        mPlaybackEventTransport.postEvent(adCompletedEvent);

        // A hand-off to the next stitched clip stops volume listening, unsubscribes from events
        // and reports the clip's end. It then returns before the player-unset event and
        // presentation release below.
        if((trigger != null) && (trigger.getType() == AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED)) {
            clip.endCreative(EndCreativeCode.AUTO_CLOSE);
            mVolumeManager.stopListening();
            mPlaybackEventTransport.unregisterEventBusHandler(this);

            final MetricsBuilder clipEndEvent = new MetricsBuilder();
            clipEndEvent.adId = clip.getAdId();
            clipEndEvent.eventType = "AdEvent";
            clipEndEvent.eventSubtype = "AdClipEnd";

            context.getPrimaryEventReporter().reportMetric(clipEndEvent);
            // The AdClipEnd diagnostic event is sent only on this hand-off path; the other path
            // reports the metric alone.
            mPlaybackMediaEventReporters.getDiagnosticsReporter().handleDiagnosticsEvent(
                new AloysiusDiagnosticEvent(
                    "AdClipEnd",
                    String.format(Locale.US, "AdId: %s", clip.getAdId()),
                    AloysiusDiagnosticsState.Discrete
                )
            );

            clip.mIsPlayed = true;
            context.setCurrentAdClip(null);
            return;
        }

        // All other exits post the player-unset event for the clip's player before handling the
        // trigger type.
        final AdClipVideoPlayerUnsetEvent playerInvalidateEvent = new AdClipVideoPlayerUnsetEvent(clip.getPlayer());
        mAdEventTransport.postEvent(playerInvalidateEvent);

        // The trigger type picks the VAST event and SIMID end code. COMPLETED sends complete with
        // AUTO_CLOSE, SHUTDOWN sends close with USER_INITIATED, and AD_CLIP_ERROR reports an IVA
        // error after a PLAYER_INITIATED end. A null or other trigger sends none of these.
        if (trigger != null) {
            if (trigger.getType() == StandardPlayerTriggerType.COMPLETED) {
                context.getOfferType();
                final AdClipSimidPlayer adClipSimidPlayer = clip.mAdClipSimidPlayer;
                if (adClipSimidPlayer != null) {
                    adClipSimidPlayer.postMediaEnded();
                }
                clip.sendEvent(VastTrackingEventType.complete);
                clip.endCreative(EndCreativeCode.AUTO_CLOSE);
            } else if (trigger.getType() == StandardPlayerTriggerType.SHUTDOWN) {
                context.getOfferType();
                clip.sendEvent(VastTrackingEventType.close);
                clip.endCreative(EndCreativeCode.USER_INITIATED);
            } else if (trigger.getType() == AdEnabledPlayerTriggerType.AD_CLIP_ERROR) {
                clip.endCreative(EndCreativeCode.PLAYER_INITIATED);
                final AdClipSimidPlayer adClipSimidPlayer = clip.mAdClipSimidPlayer;
                if (adClipSimidPlayer != null) {
                    adClipSimidPlayer.reportIVAError(AdInfoErrorCode.UNDEFINED_ERROR);
                }
            }
        }

        final MetricsBuilder clipEndEvent = new MetricsBuilder();
        clipEndEvent.adId = clip.getAdId();
        clipEndEvent.eventType = "AdEvent";
        clipEndEvent.eventSubtype = "AdClipEnd";

        context.getPrimaryEventReporter().reportMetric(clipEndEvent);

        final VideoPresentation videoPresentation = clip.mPresentation;
        // The diagnostics overlay is switched from the clip's controller to the primary one before
        // the presentation is released.
        if (videoPresentation != null) {
            final DiagnosticsController adClipDiagnosticController = videoPresentation.getDiagnosticsController();
            mDiagnosticsToggler.toggle(adClipDiagnosticController, context.mPrimaryDiagnosticsController);
            clip.releasePresentation();
        }

        // Both exit paths end the same way: the clip is marked played and the context's current
        // clip is cleared.
        clip.mIsPlayed = true;
        context.setCurrentAdClip(null);
    }

    @Subscribe
    public void handlePlaybackPauseEvent(@Nonnull final PauseEvent pauseEvent) {
        AdPlaybackStateMachineContext context = this.mContext;
        // Pauses that arrive while no clip is current are ignored and leave the start flag
        // unchanged.
        if (context.mCurrentAdClip == null) {
            return;
        }

        // Clearing the start flag here makes the resume that follows this pause count as a real
        // resume.
        mIsStartOfAdClip.set(false);
        final AdManagerBasedAdClip clip = context.mCurrentAdClip;

        context.getOfferType();

        clip.sendEvent(VastTrackingEventType.pause);

        // Post media pause event.
        AdClipSimidPlayer adClipSimidPlayer = clip.mAdClipSimidPlayer;
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaPause();
        }
    }

    @Subscribe
    public void handlePlaybackResumeEvent(@Nonnull final ResumeEvent resumeEvent) {
        // The first resume after a clip starts only clears the flag. Later resumes send VAST
        // resume and a SIMID media play.
        if (mIsStartOfAdClip.getAndSet(false)) {
            return;
        }
        AdPlaybackStateMachineContext context = this.mContext;
        if (context.mCurrentAdClip == null) {
            return;
        }

        final AdManagerBasedAdClip clip = context.mCurrentAdClip;

        context.getOfferType();

        clip.sendEvent(VastTrackingEventType.resume);

        // Post media play event.
        AdClipSimidPlayer adClipSimidPlayer = clip.mAdClipSimidPlayer;
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaPlay();
        }
    }

    @Subscribe
    public void handlePlaybackSeekEndEvent(@Nonnull final SeekEndEvent seekEvent) {
        // Only a seek that enter started for a skip is checked, and getAndSet clears the flag so
        // exit will not also count the skip as ignored. A landing position that differs from the
        // requested one by any amount is logged, counted and reported as AdClipSkipError.
        if (mIsAdSkipInProgress.getAndSet(false)) {
            final long actualSeekTarget = seekEvent.mTargetSeekTime.getTotalMilliseconds();
            if (actualSeekTarget != mSkipTargetPositionMillis) {
                final String errorMessage = String.format(
                        "ServerInsertedPlaybackSession: Ad clip skip attempted with seek to %s but actual seek was to %s",
                        mSkipTargetPositionMillis, actualSeekTarget);
                DLog.warnf(errorMessage);
                mPmetMetricReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.AD_CLIP_SKIP_SEEK_INCORRECT);

                mContext.getPrimaryEventReporter()
                        .reportMetric("AdEvent", "AdClipSkipError", null, errorMessage, null);

            }
        }
    }
}
