package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.fsm.TriggerSource;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClipVideoPlayerUnsetEvent;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.framework.volume.VolumeChangeListener;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.VideoPlayer;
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
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.pmet.CardStitchingMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.ServerInsertedStreamPmetMetrics;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State for when we are playing an ad clip of the current ad break.
 * <ul>
 *     <li><b>NO_MORE_ADS_SKIP_TRANSITION</b>: sent by this state when there is no ad clip left to play in the current ad break.</li>
 *     <li><b>NEXT_AD_CLIP_SERVER_INSERTED</b>: used for server-inserted (SSAI) ad breaks to move on to the next ad clip.</li>
 *     <li><b>SEEK</b>: a seek during the ad clip either skips within the stream or, when it passes an unplayed ad break,
 *     issues an AdBreakTrigger for that break.</li>
 * </ul>
 */
public class AdClipState extends AdEnabledPlaybackState {
    /**
     * Whether or not we are currently in the process of skipping the ad clip, the player will be seeking to skip the ad clip if this is true.
     */
    private final AtomicBoolean mIsAdSkipInProgress = new AtomicBoolean(false);

    /**
     * True right after an ad clip has started, until the first pause or resume event.
     */
    private final AtomicBoolean mIsStartOfAdClip = new AtomicBoolean(false);

    /**
     * The position in the manifest to skip to.
     */
    private long mSkipTargetPositionMillis;

    /**
     * List of TimelineMonitoringTask pending in the TimelineMonitor.
     */
    private final List<TimelineMonitoringTask> mTimelineMonitoringTaskList = new ArrayList<TimelineMonitoringTask>();

    /**
     * Used to listen in on Volume Changes during Ad-Clip playback
     */
    private final VolumeManager mVolumeManager;

    private final DiagnosticsOverlayToggler mDiagnosticsToggler;

    /**
     * Used to propagate events that start and end ads.
     */
    private final AdEventTransport mAdEventTransport;

    /**
     * Used to report playback media and diagnostics events.  This handler is mostly used for aloysius diagnostics reporting.
     */
    private final PlaybackMediaEventReporters mPlaybackMediaEventReporters;

    /**
     * The timeline monitor for signalling custom events to states.
     */
    private final TimelineMonitor mTimelineMonitor;

    private final PlaybackEventTransport mPlaybackEventTransport;

    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    private final AdsConfig mAdsConfig;

    private final AloysiusContentReporter mAloysiusContentReporter;

    private final ServerInsertedManifestTimelineManager mServerInsertedManifestTimelineManager;

    /**
     * Used to listen to changes in the volume.
     */
    final VolumeChangeListener mVolumeChangeListener = new VolumeChangeListener() {
        @Override
        public void onVolumeChange(final int oldVolume, final int newVolume) {
            final AdManagerBasedAdClip currentAdClip = getContext().getCurrentAdClip();
            if (currentAdClip != null) {
                // Only crossings of the minimum volume are reported, so changes between two
                // audible levels send nothing.
                if (oldVolume == mVolumeManager.getMinimumVolume() && newVolume != mVolumeManager.getMinimumVolume()) {
                    currentAdClip.sendUnmuteEvent(getContext().getOfferType());
                }
                if (oldVolume != mVolumeManager.getMinimumVolume() && newVolume == mVolumeManager.getMinimumVolume()) {
                    currentAdClip.sendMuteEvent(getContext().getOfferType());
                }
            }
        }
    };

    /**
     * Constructs an AdClipState for client inserted ads: each clip plays in its own presentation,
     * which is prepared through a {@link PrepareClipTrigger}. The server-inserted collaborators stay
     * null.
     *
     * @param context the state machine context
     */
    public AdClipState(final AdPlaybackStateMachineContext context,
                       final DiagnosticsOverlayToggler diagnosticsToggler,
                       final AdEventTransport adEventTransport,
                       final PlaybackMediaEventReporters playbackMediaEventReporters) {
        super(AdEnabledPlayerStateType.AD_CLIP, context);
        mDiagnosticsToggler = diagnosticsToggler;
        mAdEventTransport = Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        mPlaybackMediaEventReporters = Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mTimelineMonitor = null;
        mVolumeManager = null;
        mPlaybackEventTransport = null;
        mPmetMetricReporter = PlaybackPmetMetricReporter.getInstance();
        mAdsConfig = AdsConfig.getInstance();
        mAloysiusContentReporter = playbackMediaEventReporters.getContentReporter();
        mServerInsertedManifestTimelineManager = null;
    }

    /**
     * Constructs an AdClipState for server inserted ads (SSAI)
     *
     * @param context the state machine context
     */
    public AdClipState(final AdPlaybackStateMachineContext context,
                       final DiagnosticsOverlayToggler diagnosticsToggler,
                       final AdEventTransport adEventTransport,
                       final PlaybackMediaEventReporters playbackMediaEventReporters,
                       final TimelineMonitor timelineMonitor,
                       final VolumeManager volumeManager,
                       final PlaybackEventTransport playbackEventTransport,
                       final AdsConfig adsConfig,
                       final AloysiusContentReporter aloysiusContentReporter,
                       final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager) {
        super(AdEnabledPlayerStateType.AD_CLIP, context);
        mDiagnosticsToggler = diagnosticsToggler;
        mAdEventTransport = Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        mPlaybackMediaEventReporters = Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mTimelineMonitor = Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mVolumeManager = Preconditions.checkNotNull(volumeManager, "volumeManager");
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPmetMetricReporter = PlaybackPmetMetricReporter.getInstance();
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAloysiusContentReporter = Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
        mServerInsertedManifestTimelineManager = Preconditions.checkNotNull(serverInsertedManifestTimelineManager,
                "ServerInsertedManifestTimelineManager");
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        boolean shouldChapterFromAux = false;
        final AdBreak currentAdBreak = getContext().getCurrentAdBreak();
        /* A SEEK during the ad break either chapters into an unplayed ad break or skips within the stream.
         * Otherwise the next unplayed clip of the current ad break is started, or NO_MORE_ADS_SKIP_TRANSITION
         * is sent when there is none to play.
         */
        if (currentAdBreak != null && trigger.getType() == StandardPlayerTriggerType.SEEK) {
            final SeekTrigger seekTrigger = CastUtils.castTo(trigger, SeekTrigger.class);
            Preconditions.checkNotNull(seekTrigger, "onlySeekTriggers are handled.");
            final TimeSpan seekTarget = seekTrigger.getSeekTarget();

            if (seekTrigger.getTimeCodePositionType() == TimeCodePositionType.RELATIVE_WITH_AUX_MAIN) {
                if (mAdsConfig.shouldSupportChapteringOnSeekFromAuxClip()) {
                    final AdPlan plan = getContext().getPlan();
                    // The seek target counts aux clips only, so it is mapped onto the timeline
                    // that also includes ads before being compared with ad break bounds.
                    final long targetMainContentMediaPositionNano =
                            mServerInsertedManifestTimelineManager.getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(
                                    seekTrigger.getSeekTarget().getTotalNanoSeconds());
                    final long currentPosition = getContext().getPrimaryPlayer().getCurrentAbsolutePosition();
                    // The current position is in milliseconds and converted to nanoseconds so both
                    // positions share the unit the ad break bounds use.
                    if (!areInSameAdBreak(TimeUnit.MILLISECONDS.toNanos(currentPosition),
                                          targetMainContentMediaPositionNano,
                                          getContext().getCurrentAdBreak())) {
                        final AdBreak unplayedAdBreak = selectUnPlayedAdBreak(plan,
                                TimeUnit.MILLISECONDS.toNanos(currentPosition),
                                targetMainContentMediaPositionNano);
                        if (unplayedAdBreak != null) {
                            clearPendingTasks();
                            shouldChapterFromAux = true;
                            doTrigger(new AdBreakTrigger(unplayedAdBreak, new TimeSpan(targetMainContentMediaPositionNano),
                                                         TimeSpan.fromMilliseconds(getContext().getPrimaryPlayer().getCurrentPosition())));
                            mPmetMetricReporter.reportCardStitchingMetrics(CardStitchingMetrics.CHAPTERING_FROM_AUX);
                        }
                    }
                }

                // After a chaptering AdBreakTrigger the state has already been left, so seeking
                // here would move the player a second time.
                if (shouldChapterFromAux) {
                    return;
                }
                mSkipTargetPositionMillis =
                        new TimeSpan(mServerInsertedManifestTimelineManager.getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(
                                seekTarget.getTotalNanoSeconds())).getTotalMilliseconds();
            } else {
                mSkipTargetPositionMillis = seekTarget.getTotalMilliseconds();
            }

            PlayerDLog.logf("ServerInsertedPlaybackSession: Skipping ad clip to position: %s to manifest position: %s",
                seekTarget, TimeSpan.fromMilliseconds(mSkipTargetPositionMillis));
            mIsAdSkipInProgress.set(true);
            getContext().getPrimaryPlayer().seekToManifestPosition(mSkipTargetPositionMillis, SeekAction.SeekCause.AD_SKIP);
            getContext().getPrimaryPlayer().start();
        } else {
            // This branch also runs when the current ad break is null, in which case this call
            // throws.
            final AdManagerBasedAdClip nextClip = CastUtils.castTo(getContext().getCurrentAdBreak().findNextUnplayedClip(), AdManagerBasedAdClip.class);
            // Landing on an aux clip while chaptering after a seek ends the break instead of
            // playing the aux content, when that option is enabled.
            if (nextClip == null || (nextClip.getAdClipType() == AdClipType.AUX && shouldIgnoreAuxClips(trigger))) {
                // Client inserted clips end faded out, so the break ends through the transition in.
                doTrigger(new SimpleTrigger<PlayerTriggerType>(mServerInsertedManifestTimelineManager == null
                        ? AdEnabledPlayerTriggerType.NO_MORE_ADS : AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION));
                return;
            }
            // A client inserted clip becomes current and is prepared in its own presentation.
            if (mServerInsertedManifestTimelineManager == null) {
                getContext().setCurrentAdClip(nextClip);
                nextClip.preparePresentation();
                doTrigger(new PrepareClipTrigger(nextClip));
                return;
            }
            // Clip setup only happens for the server-inserted trigger; any other non-seek trigger
            // with a clip to play leaves this state without scheduling an end or listeners.
            if (trigger.getType() == AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED) {
                mIsStartOfAdClip.set(true);
                scheduleEndTriggerForSSAI(nextClip, trigger);
                setUpListenersForSSAI(nextClip);
                // A non-negative seek-into-ad-break time means a seek is landing in this break;
                // the content event is deferred until the matching SeekEndEvent reports it.
                if (getContext().getSeekingIntoAdBreakTime() >= 0) {
                    //Seeking
                    getContext().setSeekingIntoAdBreakAdClip(nextClip);
                } else {
                    //Normal Playback
                    reportContentEvent(nextClip);
                }

                getContext().setCurrentAdClip(nextClip);
                reportAdQoS(nextClip);
                mPlaybackEventTransport.postEvent(new AdStartEvent());

                //Start the creative if this is an IVA clip
                if (currentAdBreak != null && currentAdBreak.getIvaClips().contains(nextClip)) {
                    nextClip.startCreative();
                }
            }
        }
    }

    /**
     * Both positions must lie inside the break, bounds included; a null break is never treated as
     * containing them.
     */
    public boolean areInSameAdBreak(final long stopPositionNanos, final long startPositionNanos, final AdBreak adBreak) {
        if (adBreak == null) {
            return false;
        }
        final long adBreakStart = adBreak.getAbsoluteStartTime().getTotalNanoSeconds();
        final long adBreakEnd = adBreakStart + adBreak.getDuration().getTotalNanoSeconds();
        return startPositionNanos >= adBreakStart
               && startPositionNanos <= adBreakEnd
               && stopPositionNanos >= adBreakStart
               && stopPositionNanos <= adBreakEnd;
    }

    /**
     * Returns an AdBreak which has not been played and lies between the two positions.
     *
     * @param windowStart one end of the seek window
     * @param windowEnd the other end of the seek window
     */
    public AdBreak selectUnPlayedAdBreak(final AdPlan adPlan, final long windowStart, final long windowEnd) {
        // Returns null for a missing, empty or EmptyAdPlan plan, so callers must handle no break
        // being found.
        if (adPlan == null || adPlan == EmptyAdPlan.INSTANCE || (adPlan.getBreaks().size() == 0)) {
            return null;
        }

        for (final AdBreak adBreak : Lists.reverse(adPlan.getBreaks())) {
            final long breakStart = adBreak.getAbsoluteStartTime().getTotalNanoSeconds();
            final long breakEnd = breakStart + adBreak.getDuration().getTotalNanoSeconds();

            if (!adBreak.isPlayed()) {
                // Breaks are checked from the last one in the plan to the first.
                if (breakStart >= windowStart && breakEnd <= windowEnd
                    || breakStart >= windowEnd && breakEnd <= windowStart) {
                    return adBreak;
                }
            }
        }
        return null;
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // A skip seek still in flight on exit means no SeekEndEvent arrived in this state;
        // getAndSet clears the flag so the next entry starts fresh and the ignored skip is counted
        // once.
        if (mIsAdSkipInProgress.getAndSet(false)) {
            PlayerDLog.warnf("ServerInsertedPlaybackSession: Ad clip skip attempt ignored");
            mPmetMetricReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.AD_CLIP_SKIP_IGNORED);
        }

        final AdManagerBasedAdClip currentAdClip = getContext().getCurrentAdClip();

        if (currentAdClip == null) {
            return;
        }

        // Leaving through a seek counts as skipping the clip, so the skip event is sent and any
        // creative is ended as player-initiated.
        if (trigger != null && (trigger.getType() == StandardPlayerTriggerType.SEEK)) {
            currentAdClip.sendSkipClipEvent(getContext().getOfferType());
            currentAdClip.endCreative(EndCreativeCode.PLAYER_INITIATED);
        }

        if (mPlaybackEventTransport != null) {
            mPlaybackEventTransport.postEvent(new AdCompletedEvent());
        }

        // this is a transition to another ad clip, so skip all other cleanup
        if (trigger != null && trigger.getType() == AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED) {
            currentAdClip.endCreative(EndCreativeCode.AUTO_CLOSE);
            resetListeners();

            final MetricsBuilder builder = constructMetricsBuilder(currentAdClip).eventSubtype("AdClipEnd");
            getContext().getPrimaryEventReporter().reportMetric(builder);
            mPlaybackMediaEventReporters.getDiagnosticsReporter().handleDiagnosticsEvent(
                    new AloysiusDiagnosticEvent("AdClipEnd",
                                                String.format(Locale.US, "AdId: %s", currentAdClip.getAdId()),
                                                AloysiusDiagnosticsState.Discrete));

            // Marking the clip played keeps findNextUnplayedClip from returning it again on the
            // next entry.
            currentAdClip.setPlayed(true);
            getContext().setCurrentAdClip(null);
            return;
        }

        // On every exit other than to the next server-inserted clip, the clip's player is
        // announced as unset.
        mAdEventTransport.postEvent(new AdClipVideoPlayerUnsetEvent(currentAdClip.getPlayer()));

        if (trigger != null) {
            //Determine end creative code if it is an IvaAd
            if (trigger.getType() == StandardPlayerTriggerType.COMPLETED) {
                currentAdClip.sendCompleteEvent(getContext().getOfferType());
                //Auto-close IvaCreative if it is an IvaAd
                currentAdClip.endCreative(EndCreativeCode.AUTO_CLOSE);
            } else if (trigger.getType() == StandardPlayerTriggerType.SHUTDOWN) {
                currentAdClip.sendCloseEvent(getContext().getOfferType());
                currentAdClip.endCreative(EndCreativeCode.USER_INITIATED);
            } else if (trigger.getType() == AdEnabledPlayerTriggerType.AD_CLIP_ERROR) {
                currentAdClip.endCreative(EndCreativeCode.PLAYER_INITIATED);
                currentAdClip.reportIVAError(AdInfoErrorCode.UNDEFINED_ERROR);
            }
        }

        final MetricsBuilder builder = constructMetricsBuilder(currentAdClip).eventSubtype("AdClipEnd");
        getContext().getPrimaryEventReporter().reportMetric(builder);

        // Every exit with a current clip marks it played and clears it from the context, even
        // after an error or shutdown.
        currentAdClip.setPlayed(true);
        getContext().setCurrentAdClip(null);
    }

    private MetricsBuilder constructMetricsBuilder(final AdManagerBasedAdClip nextClip) {
        return new MetricsBuilder()
                .adId(nextClip.getAdId())
                .eventType("AdEvent");
    }

    private void reportAdQoS(final AdManagerBasedAdClip nextClip) {
        Preconditions.checkNotNull(nextClip, "nextClip");
        final MetricsBuilder builder = constructMetricsBuilder(nextClip)
                                              .eventSubtype("AdClipBegin");
        final PlaybackEventReporter eventReporter = getContext().getPrimaryEventReporter();
        final String adClipInformation = String.format(Locale.US, "AdClipId: %s, AdClipDurationInMS: %s", nextClip.getAdId(),
                                                       nextClip.getDuration().getTotalMilliseconds());
        eventReporter.reportMetric(builder);
        eventReporter.reportMetric("AdEvent", "AdClipInformation", null, adClipInformation, null);
        PlayerDLog.logf("AdClipInformation: %s", adClipInformation);
    }

    private void reportContentEvent(final AdManagerBasedAdClip nextClip) {
        if (mAdsConfig.useContentReportingV2()) {
            mAloysiusContentReporter.handlePlaybackContentEvent(new PlaybackContentEvent(getContentId(nextClip), getContext(),
                                                                getContentType(nextClip)));
        }
    }

    /**
     * Clear all pending Timeline Monitoring task scheduled for this ad clip.
     */
    private void clearPendingTasks() {
        // Tasks are removed from the monitor but the list itself is not cleared here.
        for (final TimelineMonitoringTask task : mTimelineMonitoringTaskList) {
            mTimelineMonitor.removeTask(getContext().getPrimaryPlayer(), task);
        }
    }

    /**
     * When playing a server-inserted ad-clip, set the end time to automatically transition to the next ad clip
     */
    private void scheduleEndTriggerForSSAI(final AdManagerBasedAdClip nextClip, final Trigger<PlayerTriggerType> trigger) {
        Preconditions.checkNotNull(nextClip,"nextClip");
        Preconditions.checkNotNull(trigger, "trigger");
        final VideoPlayer videoPlayer = getContext().getPrimaryPlayer();
        // The clip start is projected onto the player's absolute timeline, so the end trigger
        // fires at start plus duration, e.g. a clip projected at 120000 ms lasting 15000 ms
        // triggers at 135000 ms.
        final long scaledStartTime = videoPlayer.getProjectedCurrentAbsolutePositionMillis(
                nextClip.getAdClipStartTime().getTotalMilliseconds());
        final long totalDuration = nextClip.getDuration().getTotalMilliseconds();
        final TimeSpan endTime = TimeSpan.fromMilliseconds(scaledStartTime + totalDuration);
        final TimelineMonitoringTask endTrigger = new TimelineMonitoringTask(new Runnable() {
            @Override
            public void run() {
                final SimpleTrigger<PlayerTriggerType> simpleTrigger;
                if (trigger instanceof SimpleTrigger) {
                    simpleTrigger = (SimpleTrigger<PlayerTriggerType>) trigger;
                } else {
                    simpleTrigger = null;
                }

                // An aux clip reached by chaptering after a seek ends the break instead of moving
                // to the next clip, when that option is enabled.
                if (nextClip.getAdClipType() == AdClipType.AUX
                    && mAdsConfig.shouldIgnoreAuxClipsUpOnChaptering()
                    && simpleTrigger != null
                    && simpleTrigger.getSource() == TriggerSource.CHAPTERING_DUE_TO_SEEK) {
                    doTrigger(new SimpleTrigger<>(AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION));
                    return;
                }
                // The original trigger source is passed on so the next clip can still tell it came
                // from chaptering.
                final TriggerSource triggerSource = (simpleTrigger != null) ? simpleTrigger.getSource() : TriggerSource.UNKNOWN;
                doTrigger(new SimpleTrigger<>(AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED, triggerSource));
            }
        }, endTime, false, true);
        mTimelineMonitor.scheduleTask(getContext().getPrimaryPlayer(), endTrigger); // on primary player
        // Kept so clearPendingTasks can cancel this end trigger if a seek chapters away first.
        mTimelineMonitoringTaskList.add(endTrigger);
    }

    /**
     * Set up listeners needed during playing the ad clips
     */
    private void setUpListenersForSSAI(final AdManagerBasedAdClip nextClip) {
        Preconditions.checkNotNull(nextClip,"nextClip");
        // Registering here lets the pause, resume and seek-end handlers receive events only while
        // a server-inserted clip is playing; resetListeners undoes this.
        mPlaybackEventTransport.registerEventBusHandler(this);
        // A clip that starts already muted gets a mute event, since the volume listener only
        // reports later changes.
        if (mVolumeManager.getCurrentVolume() == 0) {
            nextClip.sendMuteEvent(getContext().getOfferType());
        }
        mVolumeManager.startListening(mVolumeChangeListener);
    }

    /**
     * Reset all listeners added during the ad clip playing
     */
    private void resetListeners() {
        mVolumeManager.stopListening();
        mPlaybackEventTransport.unregisterEventBusHandler(this);
    }

    @Subscribe
    public void handlePlaybackPauseEvent(final PauseEvent event) {
        if (getContext().getCurrentAdClip() == null) {
            return;
        }
        mIsStartOfAdClip.set(false);
        getContext().getCurrentAdClip().sendPauseEvent(getContext().getOfferType());
    }

    @Subscribe
    public void handlePlaybackResumeEvent(final ResumeEvent event) {
        // The first resume after an SSAI clip starts is the player resuming into the clip, not a
        // user resume, so it is swallowed; a pause in between clears the flag so a later resume is
        // reported.
        if (mIsStartOfAdClip.getAndSet(false)) {
            // ignore the resume event that comes at the start of the ad clip
        } else if (getContext().getCurrentAdClip() != null) {
            getContext().getCurrentAdClip().sendResumeEvent(getContext().getOfferType());
        }
    }

    @Subscribe
    public void handlePlaybackSeekEndEvent(final SeekEndEvent event) {
        // Any completed seek clears the skip flag, so exit only warns about skips whose seek never
        // finished in this state.
        mIsAdSkipInProgress.set(false);

        // The deferred content event is sent only once the seek reaches at or past the
        // seek-into-ad-break time; the -1 reset stops it from being sent twice.
        if (getContext().getSeekingIntoAdBreakTime() >= 0
            && getContext().getSeekingIntoAdBreakTime() <= event.getTargetSeekTimeUnaligned().getTotalMilliseconds()) {
            final AdManagerBasedAdClip seekingIntoAdBreakToAdClip = getContext().getSeekingIntoAdBreakToAdClip();
            //Reset the seek-into-ad-break state.
            getContext().setSeekingIntoAdBreakTime(-1);
            getContext().setSeekingIntoAdBreakAdClip(null);
            if (seekingIntoAdBreakToAdClip != null) {
                reportContentEvent(seekingIntoAdBreakToAdClip);
            }
        }
    }

    /**
     * Computes the content ID that will be reported in the ContentEvent for the specific AdClip
     * @param nextClip the next AdClip
     * @return the content ID to be reported
     */
    private String getContentId(final AdManagerBasedAdClip nextClip) {
        Preconditions.checkNotNull(nextClip, "nextClip");
        // Config choice comes first: the ad ID, then the current period's ID, then the creative ID
        // when no period is defined.
        if (mAdsConfig.shouldUseAdIdForContentEventReporting()) {
            return nextClip.getAdId();
        } else if (getContentIdForCurrentPeriod() != null) {
            // Period is defined, report its Id.
            return getContentIdForCurrentPeriod();
        } else {
            // Period is not defined, report ClipId Ads/Aux.
            return nextClip.getCreativeId();
        }
    }

    /**
     * Computes the content type that will be reported in the ContentEvent for the specific AdClip.
     *
     * @param nextClip The next AdClip to be played.
     * @return The content type to be reported.
     */
    private PlaybackContentEvent.ContentTypeEnum getContentType(final AdManagerBasedAdClip nextClip) {
        // A period type missing from the mapping is reported as Feature; with no period, the clip
        // type decides between Aux and Ad.
        final ContentType type = getContentTypeForCurrentPeriodV2();
        if (type != null) {
            //Type taken from the current period
            final PlaybackContentEvent.ContentTypeEnum contentType =
                    PlaybackContentEvent.MANIFEST_CONTENT_TYPE_TO_ENUM.get(type);
            if (contentType != null) {
                return contentType;
            } else {
                return PlaybackContentEvent.ContentTypeEnum.Feature;
            }
        } else if (nextClip.getAdClipType() == AdClipType.AUX) {
            return PlaybackContentEvent.ContentTypeEnum.Aux;
        } else {
            return PlaybackContentEvent.ContentTypeEnum.Ad;
        }
    }

    private boolean shouldIgnoreAuxClips(final Trigger<PlayerTriggerType> trigger) {
        if (!mAdsConfig.shouldIgnoreAuxClipsUpOnChaptering()) {
            return false;
        }
        @SuppressWarnings("null") final SimpleTrigger<PlayerTriggerType> simpleTrigger;
        if (trigger instanceof SimpleTrigger) {
            simpleTrigger = (SimpleTrigger<PlayerTriggerType>) trigger;
        } else {
            simpleTrigger = null;
        }
        // Only a SimpleTrigger carries a source, so other trigger types never cause aux clips to
        // be ignored.
        return simpleTrigger != null && simpleTrigger.getSource() == TriggerSource.CHAPTERING_DUE_TO_SEEK;
    }
}
