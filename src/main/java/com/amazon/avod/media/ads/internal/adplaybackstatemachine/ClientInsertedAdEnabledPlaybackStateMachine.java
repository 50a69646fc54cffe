/*
 * Builds the state graph that drives client-inserted ad playback: the constructor pulls timeline,
 * event and reporter dependencies from the playback session's resources, and initialize creates
 * every state, wires its trigger transitions and starts in the uninitialized state. Playback runs
 * uninitialized or prepared, then preroll check, then either primary content or an ad break.
 * Within a break, each ad runs through transition, clip, prepare, transition and play states and
 * loops back to the clip state, leaving through a transition-in state to primary content. Most
 * states are nested under another state, sharing the reference objects held by the superclass.
 */
package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.ActiveState;
import com.amazon.avod.media.ads.internal.state.AdBreakErrorState;
import com.amazon.avod.media.ads.internal.state.AdClipState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerTriggerType;
import com.amazon.avod.media.ads.internal.state.AdPauseState;
import com.amazon.avod.media.ads.internal.state.ClientInsertedAdBreakState;
import com.amazon.avod.media.ads.internal.state.ClipErrorState;
import com.amazon.avod.media.ads.internal.state.PausedState;
import com.amazon.avod.media.ads.internal.state.PlayClipState;
import com.amazon.avod.media.ads.internal.state.PostPrimaryContentState;
import com.amazon.avod.media.ads.internal.state.PreparingClipState;
import com.amazon.avod.media.ads.internal.state.SeekState;
import com.amazon.avod.media.ads.internal.state.ShutdownState;
import com.amazon.avod.media.ads.internal.state.TransitionState;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.session.PlaybackSession;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This class is the client inserted ad implementation of AdEnabledPlaybackStateMachine.
 */
public final class ClientInsertedAdEnabledPlaybackStateMachine extends AdEnabledPlaybackStateMachine {
    /**
     * Create a new instance of the ClientInsertedAdEnabledPlaybackStateMachine.
     *
     * @param volumeManager The VolumeManager for managing volume between content and ad.
     * @param adEnabledVideoPlayer The AdEnabledVideoPlayer that this state machine is controlling.
     * @param diagnosticsOverlayToggler The DiagnosticsOverlayToggler for toggling the diagnostics
     *                                  overlay behavior.
     * @param playbackSession The PlaybackSession that this state machine is controlling.
     * @param advertisingIdCollector Collector to collect AdvertisingId for Aloysius.
     * @param sharedContext the AdEnabledPlaybackSharedContext.
     */
    public ClientInsertedAdEnabledPlaybackStateMachine(@Nonnull final AdvertisingIdCollector advertisingIdCollector,
                                                       @Nonnull final AdEnabledPlaybackSharedContext sharedContext,
                                                       @Nonnull final VolumeManager volumeManager,
                                                       @Nonnull final DiagnosticsOverlayToggler diagnosticsOverlayToggler,
                                                       @Nonnull final PlaybackSession playbackSession,
                                                       @Nonnull final AdEnabledVideoPlayer adEnabledVideoPlayer) {
        // Three resources are null-checked, so a session lacking a timeline monitor, event
        // transport or lifecycle handler fails here with a NullPointerException naming the missing
        // one. The reporter set depends on the unify flag: the shared reporters when it is on,
        // otherwise the ad-specific set; the same flag is passed last so the superclass can see
        // which was chosen.
        super(advertisingIdCollector,
              sharedContext,
              Preconditions.checkNotNull(playbackSession.getResources().getTimelineMonitor(), "timelineMonitor"),
              new AdBreakSelector(),
              volumeManager,
              AdsConfig.getInstance(),
              diagnosticsOverlayToggler,
              Preconditions.checkNotNull(playbackSession.getResources().getPlaybackEventTransport(), "playbackEventTransport"),
              AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()
                      ? playbackSession.getResources().getMediaEventReporters()
                      : playbackSession.getResources().getMediaEventReportersAd(),
              playbackSession.getResources().getAdEventBus(),
              Preconditions.checkNotNull(playbackSession.getResources().getVideoPlayerLifecyleEventHandler(), "videoPlayerLifecyleEventHandler"),
              adEnabledVideoPlayer,
              playbackSession.getResources().getPmetAcquisitionEventListener(),
              playbackSession.getResources().getContentManagementEventBus(),
              AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()
        );
    }

    /**
     * Must run once before any trigger is delivered, because the states and their transitions
     * exist only after this method wires them and calls start.
     */
    @Override
    public final void initialize() {
        // The separate ad reporter set is initialized only when unification is off; with
        // unification on, this method does not initialize the shared reporters.
        if (!mShouldUnifyMediaEventReporters) {
            // The multiview argument is true for any multiview type other than NONE, so a NONE
            // title reports false.
            mPlaybackMediaEventReporters.initialize(mAdEnabledVideoPlayer,
                    null,
                    false,
                    mContext.getVideoSpecification().getTitleId(),
                    mContext.getVideoSpecification().getMultiviewType() != MultiviewType.NONE,
                    mContext.getVideoSpecification().isTrailer());
        }
        // The acquisition listener is initialized before any state is built, so it is already set
        // up when start runs at the end of this method.
        mPmetAcquisitionEventListener.initialize();

        // create states
        final ActiveState active = new ActiveState(mContext);
        // Shutdown and the ad pause state are set up below without a parent and with no
        // transitions of their own.
        final ShutdownState shutdown = new ShutdownState(mContext);
        // Plain states for uninitialized, prepared, error and completed differ only in the
        // standard state type they carry.
        final AdEnabledPlaybackState uninitialized = new AdEnabledPlaybackState(StandardPlayerStateType.UNINITIALIZED, mContext);
        // Prepared leads only to the preroll check; it has no direct path to primary content.
        final AdEnabledPlaybackState prepared = new AdEnabledPlaybackState(StandardPlayerStateType.PREPARED, mContext);

        // The preroll check, seek and post-primary states share one break selector, so they all
        // consult the same ad break selection.
        final CheckPrerollState checkPreroll = new CheckPrerollState(mContext, mBreakSelector);
        // The content reporter comes from whichever reporter set the constructor chose.
        final PrimaryContentState primaryContent = new PrimaryContentState(mContext, mPlaybackEventTransport,
                mPlaybackMediaEventReporters.getContentReporter(), mConfig, false);
        // A new tracking manager is built for each initialize call and owned by the monitoring
        // state; it shares the timeline monitor, executor and reporters with the other states.
        final MonitoringPrimaryState monitoringPrimary = new MonitoringPrimaryState(mContext, mTimelineMonitor,
                mBreakSelector,
                new LiveAdTrackingManager(mPlaybackEventTransport,
                        mAloysiusAdIdentifierReporter,
                        mPlaybackMediaEventReporters.getContentReporter(),
                        mTimelineMonitor,
                        mContext,
                        mAdExecutor,
                        mAdvertisingIdCollector,
                        mEventBus,
                        AloysiusReportingExtensions.getInstance(),
                        mPlaybackMediaEventReporters.getAloysiusErrorEventReporter(),
                        mPlaybackMediaEventReporters.getDiagnosticsReporter(),
                        mPlaybackMediaEventReporters.getAloysiusCustomMetricsReporter())
        );
        // Seek can lead either back to monitoring or straight into an ad break, so a seek can
        // start a break.
        final SeekState seek = new SeekState(mContext, mBreakSelector);
        // Error is reached through the ERROR transition registered on the active state.
        final AdEnabledPlaybackState error = new AdEnabledPlaybackState(StandardPlayerStateType.ERROR, mContext);
        // The ad break state receives the whole reporter set rather than only the content
        // reporter.
        final ClientInsertedAdBreakState clientInsertedAdBreak = new ClientInsertedAdBreakState(mContext,
                mPlaybackEventTransport,
                mPlaybackMediaEventReporters,
                mTimelineMonitor);
        // Reached only from the clip error state, after a second AD_CLIP_ERROR; it registers no
        // exits of its own.
        final AdBreakErrorState adBreakError = new AdBreakErrorState(mContext);
        // The clip state is where each ad starts and is re-entered after each one finishes, so it
        // is the loop point of a break.
        final AdClipState adClip = new AdClipState(mContext, mDiagnosticsToggler, mAdEventTransport, mPlaybackMediaEventReporters);
        // Playing uses the configured timeline and volume manager; a PAUSE here leads to the ad
        // pause state, not the content pause state.
        final PlayClipState playClip = new PlayClipState(mContext, mConfig, mTimelineMonitor, mVolumeManager, mPlaybackEventTransport);
        // Errors from the clip, prepare and transition-out states funnel here, and one more
        // AD_CLIP_ERROR moves on to the ad break error state.
        final ClipErrorState clipError = new ClipErrorState(mContext);
        // The prepare timeout comes from configuration and is read once, when the state is built.
        final PreparingClipState preparingClip = new PreparingClipState(mConfig.getAdClipPrepareTimeout(), mContext);
        // After primary content completes, this state can still begin a break, which allows
        // post-rolls before completion.
        final PostPrimaryContentState postPrimaryContent = new PostPrimaryContentState(mContext, mBreakSelector);
        // Completed is the last state in the main path; the only way out is through the
        // transitions inherited from active.
        final AdEnabledPlaybackState completed = new AdEnabledPlaybackState(StandardPlayerStateType.COMPLETED, mContext);

        // Content pause is nested under monitoring and registers no exits here.
        final PausedState paused = new PausedState(mContext);
        // The four transition states differ only in the transition type and timing passed in; transitions
        // out of a playing clip and before an ad use the out time, while transitions between clips
        // and between ads use the in time.
        final TransitionState transitionOut = new TransitionState(mContext,
                                                                 TransitionState.TransitionType.TRANSITION_OUT,
                                                                 mConfig.getAdTransitionOutTime());
        // Between-clips and between-ads transitions use the same type and timing but are separate
        // instances, so each can hold its own transitions.
        final TransitionState transitionInBetweenClips = new TransitionState(mContext,
                                                                             TransitionState.TransitionType.TRANSITION_IN,
                                                                             mConfig.getAdTransitionInTime());
        // Entered on PLAY_AD from the ad break state; a second PLAY_AD then moves into the clip
        // state.
        final TransitionState transitionOutBeforeAd = new TransitionState(mContext,
                                                                         TransitionState.TransitionType.TRANSITION_OUT_BEFORE_AD,
                                                                         mConfig.getAdTransitionOutTime());
        // Every route out of an ad break ends here first: NO_MORE_ADS, SKIP_CURRENT_AD_BREAK or
        // AD_CLIP_ERROR then leads to primary content.
        final TransitionState transitionInBetweenAds = new TransitionState(mContext,
                                                                           TransitionState.TransitionType.TRANSITION_IN,
                                                                           mConfig.getAdTransitionInTime());
        // Ad pause registers no transitions here; it is reached only from the play state on PAUSE.
        final AdPauseState adPause = new AdPauseState(mContext);

        // add all states to state machine
        setupState(shutdown);
        // Shutdown and the ad pause state are set up before active, with no parent.
        setupState(adPause);

        // every state added here, transition to shutdown state
        // to capture all possible shutdown scenarios
        setupState(active)
               .registerTransition(StandardPlayerTriggerType.SHUTDOWN, shutdown)
               .registerTransition(StandardPlayerTriggerType.ERROR, error);

        // uninitialized states
        setupState(uninitialized, active)
                .registerTransition(StandardPlayerTriggerType.PREPARED, prepared)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_PRE_ROLLS, checkPreroll);
        // Both uninitialized and prepared accept PLAY_PRE_ROLLS, so prerolls can begin with or
        // without a separate prepare step.
        setupState(prepared, active)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_PRE_ROLLS, checkPreroll);

        // check preroll states
        setupState(checkPreroll, active)
                .registerTransition(StandardPlayerTriggerType.PLAY, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, clientInsertedAdBreak);

        // client inserted ad break states
        setupState(clientInsertedAdBreak, active)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_AD, transitionOutBeforeAd)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, transitionInBetweenAds);

        // ad break error states
        setupState(adBreakError, clientInsertedAdBreak);

        // transition states
        setupState(transitionOutBeforeAd, clientInsertedAdBreak)
                .registerTransition(AdEnabledPlayerTriggerType.PLAY_AD, adClip);
        // The ad break state maps NO_MORE_ADS to this state, and this state maps it to primary
        // content, so one NO_MORE_ADS leaves the break and a second returns to content.
        setupState(transitionInBetweenAds, clientInsertedAdBreak)
                .registerTransition(AdEnabledPlayerTriggerType.NO_MORE_ADS, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, primaryContent);

        // ad clip states
        setupState(adClip, clientInsertedAdBreak)
                .registerTransition(AdEnabledPlayerTriggerType.PREPARE_AD, preparingClip)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, adClip)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, clipError);
        // Every way out of playback except skipping the whole break passes through transitionOut.
        // For example, COMPLETED leads to transitionOut, whose own COMPLETED returns to the clip
        // state for the next ad.
        setupState(playClip, adClip)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, transitionOut)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_CLIP, transitionOut)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, transitionOut)
                .registerTransition(StandardPlayerTriggerType.PAUSE, adPause);
        // Its parent is the play state; it registers COMPLETED and SKIP_CURRENT_AD_CLIP, both back
        // to the clip state, plus break-skip and error exits.
        setupState(transitionOut, playClip)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, adClip)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_CLIP, adClip)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, clipError);
        // PREPARED here leads to the between-clips transition, whose own PREPARED then starts
        // playback, so the trigger is expected twice per clip.
        setupState(preparingClip, adClip)
                .registerTransition(StandardPlayerTriggerType.PREPARED, transitionInBetweenClips)
                .registerTransition(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_BREAK, transitionInBetweenAds)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, clipError);
        // This state's only exit is PREPARED to play; any other trigger here needs a transition
        // from one of its enclosing states.
        setupState(transitionInBetweenClips, adClip)
                .registerTransition(StandardPlayerTriggerType.PREPARED, playClip);
        // Two consecutive AD_CLIP_ERROR triggers, one to reach this state and one here, move an ad
        // failure up to the break error state.
        setupState(clipError, adClip)
                .registerTransition(AdEnabledPlayerTriggerType.AD_CLIP_ERROR, adBreakError);

        // primary content states
        setupState(primaryContent, active)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, clientInsertedAdBreak)
                .registerTransition(AdEnabledPlayerTriggerType.MONITOR_PRIMARY_CONTENT, monitoringPrimary)
                .registerTransition(StandardPlayerTriggerType.SEEK, seek)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, postPrimaryContent);

        // seek states
        setupState(seek, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.MONITOR_PRIMARY_CONTENT, monitoringPrimary)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, clientInsertedAdBreak);

        // monitoring states
        setupState(monitoringPrimary, primaryContent)
                .registerTransition(StandardPlayerTriggerType.PAUSE, paused)
                .registerTransition(StandardPlayerTriggerType.PLAY, primaryContent)
                .registerTransition(AdEnabledPlayerTriggerType.AD_PLAN_READY, monitoringPrimary);

        // paused states
        setupState(paused, monitoringPrimary);

        // post primary
        setupState(postPrimaryContent, active)
                .registerTransition(StandardPlayerTriggerType.COMPLETED, completed)
                .registerTransition(AdEnabledPlayerTriggerType.BEGIN_AD_BREAK, clientInsertedAdBreak);

        // error and completed
        setupState(error, active);
        // Start is called only after all states and transitions are registered, so the first
        // trigger from uninitialized finds its PREPARED and PLAY_PRE_ROLLS transitions.
        setupState(completed, active);

        // start state machine
        start(uninitialized);
    }
}
