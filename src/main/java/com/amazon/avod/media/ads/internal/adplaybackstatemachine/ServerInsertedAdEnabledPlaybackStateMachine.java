package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.ActiveState;
import com.amazon.avod.media.ads.internal.state.AdBreakErrorState;
import com.amazon.avod.media.ads.internal.state.AdClipState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerTriggerType;
import com.amazon.avod.media.ads.internal.state.AdPauseState;
import com.amazon.avod.media.ads.internal.state.PausedState;
import com.amazon.avod.media.ads.internal.state.PostPrimaryContentState;
import com.amazon.avod.media.ads.internal.state.ServerInsertedAdBreakState;
import com.amazon.avod.media.ads.internal.state.ServerInsertedSeekState;
import com.amazon.avod.media.ads.internal.state.ShutdownState;
import com.amazon.avod.media.ads.internal.state.TransitionState;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.pmet.PmetAcquisitionEventListener;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.event.playback.PresentationEvent;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.PresentationMetrics;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Ad-enabled playback state machine for streams with server-inserted ads.
 */
public class ServerInsertedAdEnabledPlaybackStateMachine extends AdEnabledPlaybackStateMachine {

    /**
     * Passed to the seek and ad clip states, and told about every ad plan this machine receives.
     */
    private final ServerInsertedManifestTimelineManager mServerInsertedManifestTimelineManager;

    /**
     * When false, reset() does nothing and the state machine keeps its current state.
     */
    private final boolean mShouldTriggerRestartToResetStateMachine;

    /**
     * Never null: starts as EmptyAdPlan.INSTANCE and is replaced only through updateAdPlan(),
     * which rejects null.
     */
    private AdPlan mCurrentAdPlan;

    /**
     * Constructs {@link ServerInsertedAdEnabledPlaybackStateMachine}.
     *
     * @param advertisingIdCollector {@link AdvertisingIdCollector}
     * @param context                {@link AdPlaybackStateMachineContext} behind this player
     * @param volumeManager          {@link VolumeManager}
     * @param diagnosticsToggler     {@link DiagnosticsOverlayToggler}
     * @param playbackSession        {@link PlaybackSession}
     * @param player                 {@link AdEnabledVideoPlayer}
     */
    public ServerInsertedAdEnabledPlaybackStateMachine(final AdvertisingIdCollector advertisingIdCollector,
            final AdPlaybackStateMachineContext context, final VolumeManager volumeManager,
            final DiagnosticsOverlayToggler diagnosticsToggler, final PlaybackSession playbackSession,
            final AdEnabledVideoPlayer player,
            final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager) {
        // Pulls every dependency from the playback session's resources. The unified media event
        // reporters are used only when AloysiusConfig enables unification, and the same flag is
        // passed on so that initialize() skips initializing them in that case.
        this(Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector"),
                Preconditions.checkNotNull(context, "context"),
                Preconditions.checkNotNull(playbackSession.getResources().getTimelineMonitor(), "timelineMonitor"),
                new AdBreakSelector(),
                Preconditions.checkNotNull(volumeManager, "volumeManager"),
                AdsConfig.getInstance(),
                Preconditions.checkNotNull(diagnosticsToggler, "diagnosticsToggler"),
                Preconditions.checkNotNull(playbackSession.getResources().getPlaybackEventTransport(),
                        "playbackEventTransport"),
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters() ?
                        playbackSession.getResources().getMediaEventReporters() :
                        playbackSession.getResources().getMediaEventReportersAd(),
                playbackSession.getResources().getAdEventBus(),
                Preconditions.checkNotNull(playbackSession.getResources().getVideoPlayerLifecyleEventHandler(),
                        "videoPlayerLifecyleEventHandler"),
                player,
                playbackSession.getResources().getPmetAcquisitionEventListener(),
                playbackSession.getResources().getContentManagementEventBus(),
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters(),
                serverInsertedManifestTimelineManager,
                PlayerLifecycleConfig.getInstance().shouldTrackRestartForSsai());
    }

    /**
     * Takes every dependency explicitly; the other constructor derives these values from the
     * session and global configs.
     */
    public ServerInsertedAdEnabledPlaybackStateMachine(final AdvertisingIdCollector advertisingIdCollector,
            final AdPlaybackStateMachineContext context,
            final TimelineMonitor timelineMonitor,
            final AdBreakSelector adBreakSelector,
            final VolumeManager volumeManager,
            final AdsConfig config,
            final DiagnosticsOverlayToggler diagnosticsToggler,
            final PlaybackEventTransport playbackEventTransport,
            final PlaybackMediaEventReporters playbackMediaEventReporters,
            final AdEventTransport adEventTransport,
            final VideoPlayerLifecyleEventHandler lifecycleHandler,
            final AdEnabledVideoPlayer adEnabledVideoPlayer,
            final PmetAcquisitionEventListener pmetAcquisitionEventListener,
            final ContentManagementEventBus contentManagementEventBus,
            final boolean shouldUnifyMediaEventReporters,
            final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager,
            final boolean shouldTriggerRestartToResetStateMachine) {
        super(advertisingIdCollector, context, timelineMonitor, adBreakSelector, volumeManager,
                config, diagnosticsToggler, playbackEventTransport, playbackMediaEventReporters, adEventTransport,
                lifecycleHandler, adEnabledVideoPlayer, pmetAcquisitionEventListener, contentManagementEventBus,
                shouldUnifyMediaEventReporters);
        // Starting with the empty plan lets onPrepared() notify the timeline manager even if
        // updateAdPlan() was never called.
        this.mCurrentAdPlan = EmptyAdPlan.INSTANCE;
        mServerInsertedManifestTimelineManager = Preconditions.checkNotNull(serverInsertedManifestTimelineManager, "serverInsertedManifestTimelineManager");
        mShouldTriggerRestartToResetStateMachine = shouldTriggerRestartToResetStateMachine;
    }

    @Override
    public void initialize() {
        // Reporters are initialized here only in the non-unified case; with unified reporters this
        // class leaves their initialization alone.
        if (!mShouldUnifyMediaEventReporters) {
            mPlaybackMediaEventReporters.initialize(mAdEnabledVideoPlayer, null, false,
                    mContext.getVideoSpecification().getTitleId(),
                    (mContext.getVideoSpecification().getMultiviewType() != MultiviewType.NONE),
                    mContext.getVideoSpecification().isTrailer());
        }
        mPmetAcquisitionEventListener.initialize();

        // Builds the states and transitions of the context state machine.
        final ActiveState csmActiveState = new ActiveState(mContext);
        // Shutdown and ad pause states get no parent and no outgoing transitions.
        final ShutdownState csmShutdownState = new ShutdownState(mContext);

        // AdEnabledStates
        final AdEnabledPlaybackState uninitializedState =  new AdEnabledPlaybackState(StandardPlayerStateType.UNINITIALIZED, mContext);
        final AdEnabledPlaybackState preparedState = new AdEnabledPlaybackState(StandardPlayerStateType.PREPARED, mContext);
        final ServerInsertedAdCheckPrerollState preRollCheckState = new ServerInsertedAdCheckPrerollState(
                mContext, mBreakSelector, mPlaybackMediaEventReporters.getContentReporter(), mConfig);
        final PrimaryContentState primaryContentState = new PrimaryContentState(mContext, mPlaybackEventTransport,
                mPlaybackMediaEventReporters.getContentReporter(), mConfig,
                PlayerLifecycleConfig.getInstance().shouldTrackRestartForSsai());
        final ServerInsertedMonitoringPrimaryState monitoringPrimaryState = new ServerInsertedMonitoringPrimaryState(mContext, mTimelineMonitor,
                mBreakSelector, new LiveAdTrackingManager(mPlaybackEventTransport, mAloysiusAdIdentifierReporter, mPlaybackMediaEventReporters.getContentReporter(), mTimelineMonitor, mContext, mAdExecutor, mAdvertisingIdCollector,
                        mEventBus, AloysiusReportingExtensions.getInstance(), mPlaybackMediaEventReporters.getAloysiusErrorEventReporter(), mPlaybackMediaEventReporters.getDiagnosticsReporter(),
                        mPlaybackMediaEventReporters.getAloysiusCustomMetricsReporter()));

        final ServerInsertedSeekState seekState = new ServerInsertedSeekState(mContext, mBreakSelector,
                mServerInsertedManifestTimelineManager);
        final AdEnabledPlaybackState errorState = new AdEnabledPlaybackState(StandardPlayerStateType.ERROR, mContext);
        final ServerInsertedAdBreakState adBreakState = new ServerInsertedAdBreakState(mContext, mPlaybackEventTransport,
                mPlaybackMediaEventReporters, mTimelineMonitor);
        final AdBreakErrorState adBreakErrorState = new AdBreakErrorState(mContext);
        final AdClipState adClipState = new AdClipState(mContext, mDiagnosticsToggler, mAdEventTransport, mPlaybackMediaEventReporters,
                mTimelineMonitor, mVolumeManager, mPlaybackEventTransport, mConfig, mPlaybackMediaEventReporters.getContentReporter(),
                mServerInsertedManifestTimelineManager);
        final PostPrimaryContentState postPrimaryContentState = new PostPrimaryContentState(mContext, mBreakSelector);
        final AdEnabledPlaybackState completedState = new AdEnabledPlaybackState(StandardPlayerStateType.COMPLETED, mContext);
        final PausedState pausedState = new PausedState(mContext);
        final TransitionState transitionState = new TransitionState(mContext, TransitionState.TransitionType.TRANSITION_IN, mConfig.getAdTransitionInTime());
        final AdPauseState adPauseState = new AdPauseState(mContext);

        // Throughout this method each parent state is set up before any state that names it as
        // parent.
        setupState(csmShutdownState);
        setupState(adPauseState);

        // Context states
        setupState(csmActiveState)
                .registerTransition(StandardPlayerTriggerType.SHUTDOWN, csmShutdownState)
                .registerTransition(StandardPlayerTriggerType.ERROR, errorState)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, adBreakState)
                .registerTransition(StandardPlayerTriggerType.RESTART, uninitializedState);

        // Uninitialized can go through PREPARED or straight to the pre-roll check.
        setupState(uninitializedState, csmActiveState)
                .registerTransition(StandardPlayerTriggerType.PREPARED, preparedState)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_PRE_ROLLS, preRollCheckState);

        setupState(preparedState, csmActiveState)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_PRE_ROLLS, preRollCheckState);

        // From the pre-roll check, PLAY starts primary content and BEGIN_AD_BREAK plays a break
        // first.
        setupState(preRollCheckState, csmActiveState)
                .registerTransition(StandardPlayerTriggerType.PLAY, primaryContentState)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, adBreakState);

        // NO_MORE_ADS_SKIP_TRANSITION returns straight to primary content, while NO_MORE_ADS and
        // AD_CLIP_ERROR pass through transitionState first.
        setupState(adBreakState, csmActiveState)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_AD, adClipState)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION, primaryContentState)
                .registerTransition(AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED, adClipState)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS, transitionState)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, transitionState);

        // The ad break error state has no transitions of its own.
        setupState(adBreakErrorState, adBreakState);

        // A second NO_MORE_ADS or AD_CLIP_ERROR while in the transition leads on to primary
        // content.
        setupState(transitionState, adBreakState)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS, primaryContentState)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, primaryContentState);

        // SEEK, COMPLETED and NEXT_AD_CLIP_SERVER_INSERTED loop back into adClipState, because
        // server-inserted clips follow one another in the same stream. PAUSE is the only way out
        // to another state.
        setupState(adClipState, adBreakState)
                .registerTransition(StandardPlayerTriggerType.SEEK, adClipState)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, adClipState)
                .registerTransition(AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED, adClipState)
                .registerTransition(StandardPlayerTriggerType.PAUSE, adPauseState);

        // SEEK from primary content goes to the server-inserted seek state, and COMPLETED goes to
        // the post-primary state, where a post-roll break can still begin.
        setupState(primaryContentState, csmActiveState)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, adBreakState)
                .registerTransition(AdEnabledPlayerTriggerType.MONITOR_PRIMARY_CONTENT, monitoringPrimaryState)
                .registerTransition(StandardPlayerTriggerType.SEEK, seekState)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, postPrimaryContentState);

        // A seek ends either in monitoring or directly in an ad break.
        setupState(seekState, primaryContentState)
                .registerTransition(AdEnabledPlayerTriggerType.MONITOR_PRIMARY_CONTENT, monitoringPrimaryState)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, adBreakState);

        // AD_PLAN_READY re-enters monitoring so the next break is chosen again from the new plan.
        // PLAY returns to primaryContentState.
        setupState(monitoringPrimaryState, primaryContentState)
                .registerTransition(StandardPlayerTriggerType.PAUSE, pausedState)
                .registerTransition(StandardPlayerTriggerType.PLAY, primaryContentState)
                .registerTransition(AdEnabledPlayerTriggerType.AD_PLAN_READY, monitoringPrimaryState);

        // Paused has no transitions of its own.
        setupState(pausedState, monitoringPrimaryState);

        setupState(postPrimaryContentState, csmActiveState)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, completedState)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, adBreakState);

        setupState(errorState, csmActiveState);

        setupState(completedState, csmActiveState);
        // Started only after every state and transition is registered.
        start(uninitializedState);
    }

    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface playbackResources) {
        // Nothing to do
    }

    /**
     * Order: report the DAG presentation event and metric, hand the current plan to the timeline
     * manager, then run the base preparation.
     */
    @Override
    public void onPrepared(final VideoPresentation presentation, final PlaybackDataSource playbackDataSource) {
        final AloysiusDiagnosticsReporter diagnosticsReporter = mPlaybackMediaEventReporters.getDiagnosticsReporter();
        final PlaybackPmetMetricReporter pmetMetricReporter = PlaybackPmetMetricReporter.getInstance();
        diagnosticsReporter.handlePresentationEvent(new PresentationEvent(PresentationEvent.PresentationType.DAG));
        pmetMetricReporter.reportPresentationMetrics(PresentationMetrics.DAG);

        // Uses the single-argument overload; updateAdPlan() also passes the context.
        mServerInsertedManifestTimelineManager.notifyAdPlanRetrievalComplete(mCurrentAdPlan);

        super.onPrepared(presentation, playbackDataSource);
    }

    @Override
    public void onStarted(final VideoPresentation presentation, final PlaybackDataSource playbackDataSource) {
        super.onStarted(presentation, playbackDataSource);
    }

    /**
     * Fires no trigger, unlike play(), so the state machine does not see this pause.
     */
    @Override
    public void pause() {
        // Use the primary video player directly.
        getContext().getPrimaryPlayer().pause();
    }

    @Override
    public void play() {
        // Use the primary video player directly.
        getContext().getPrimaryPlayer().start();
        // The trigger is fired only after the primary player has been started.
        doTrigger(PlayerTriggers.PLAY);
    }

    @Override
    public void reset() {
        // RESTART is handled on the active state and leads back to the uninitialized state.
        if (mShouldTriggerRestartToResetStateMachine) {
            doTrigger(PlayerTriggers.RESTART);
        }
    }

    @Override
    public void seekTo(final TimeSpan timeSpan) {
        // The one-argument form always seeks with RELATIVE position type.
        doTrigger(new SeekTrigger(timeSpan, TimeCodePositionType.RELATIVE));
    }

    @Override
    public void skipCurrentAdClip() {
        final AdManagerBasedAdClip currentAdClip = getContext().getCurrentAdClip();
        // A skip with no current clip is logged and ignored.
        if (currentAdClip == null) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring the current adskip request as current ad clip is null");
            return;
        }

        // The skip target is the clip end, its start plus its duration. For example, a clip
        // starting at 120 s lasting 30 s seeks to 150 s.
        final TimeSpan adClipEndTime = TimeSpan.add(currentAdClip.getAdClipStartTime(), getContext().getCurrentAdClip().getDuration());

        PlayerDLog.logf("ServerInsertedPlaybackSession: Skipped the ad clip with id: %s, seeking to: %s",
                currentAdClip.getAdId(), adClipEndTime);
        seekTo(adClipEndTime);
    }

    @Override
    public void updateAdPlan(final AdPlan adPlan) {
        // A null plan fails here, before the timeline manager or the stored plan is touched.
        Preconditions.checkNotNull(adPlan, "adPlan");
        // The manager is notified before the stored plan changes.
        mServerInsertedManifestTimelineManager.notifyAdPlanRetrievalComplete(adPlan, mContext);
        this.mCurrentAdPlan = adPlan;
    }

    @Override
    public void seekTo(final TimeSpan timeSpan, final TimeCodePositionType timeCodePositionType) {
        // Both seek forms go through the state machine as a SeekTrigger rather than directly to
        // the player.
        doTrigger(new SeekTrigger(timeSpan, timeCodePositionType));
    }
}
