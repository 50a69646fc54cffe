/*
 * Abstract ad-aware playback state machine that turns video presentation callbacks (prepared,
 * error, completion, start) and user commands (play, pause, seek, shutdown) into player triggers,
 * and passes listener and rendering setup on to the shared AdPlaybackStateMachineContext. Every
 * trigger goes through the doTrigger override, which runs each transition under one mutex and logs
 * whether the current state accepted it. Error and prepared callbacks find the ad clip for a
 * presentation by matching player objects across the plan's breaks. A clip error becomes a
 * clip-level trigger, and any other error becomes a general one. The constructor also builds a
 * separate fixed-size scheduled executor, which shutdown may stop before firing the SHUTDOWN
 * trigger.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.SinglePlayerVideoPresentation;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.pmet.PmetAcquisitionEventListener;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.PlayerStateType;
import com.amazon.avod.media.playback.state.trigger.ErrorTrigger;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.internal.ProfiledScheduledThreadPoolExecutor;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.amazon.video.sdk.player.PlayerImpl;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@Deprecated
public abstract class AdEnabledPlaybackStateMachine extends AdPlaybackStateMachine {

    /**
     * Held by doTrigger for the whole sequence of reading the current state, transitioning and
     * logging. Callbacks arriving on different threads therefore run their transitions one at a
     * time through this override, and the logged before and after states belong to the same
     * transition.
     */
    public final Object mStateChangeMutex = new Object();

    /**
     * The {@link TimelineMonitor} that observes the presentation timeline.
     */
    public final TimelineMonitor mTimelineMonitor;

    public final ExecutorService mExecutor;

    public final AdPlanFactory mPlanFactory;

    public final AdBreakSelector mBreakSelector;

    public final VolumeManager mVolumeManager;

    public final AdvertisingIdCollector mAdvertisingIdCollector;

    public final AdsConfig mConfig;

    public final DiagnosticsOverlayToggler mDiagnosticsToggler;

    public final VideoPresentation mPrimaryVideoPresentation;

    public final String mOfferType;

    public final AdEnabledVideoPlayer mAdEnabledVideoPlayer;

    public final PlaybackEventTransport mPlaybackEventTransport;

    @Nonnull
    public final AdEventTransport mAdEventTransport;

    public final ProfiledScheduledThreadPoolExecutor mAdExecutorService;

    /**
     * The {@link PlaybackMediaEventReporters} containing the primary content's reporters.
     */
    public final PlaybackMediaEventReporters mPlaybackMediaEventReporters;

    /**
     * The {@link PmetAcquisitionEventListener} to report acquisition based trackable events.
     */
    public final PmetAcquisitionEventListener mPmetAcquisitionEventListener;

    public final ContentManagementEventBus mEventBus;

    /**
     * The {@link ServerInsertedManifestTimelineManager} to fetch ads timeline. Can be null.
     */
    public final ServerInsertedManifestTimelineManager mServerInsertedManifestTimelineManager;

    public final boolean mShouldUnifyMediaEventReporters;

    /**
     * Written in onPrepared, usually on a player callback thread, and read through
     * isAdPlayerPrepared. Volatile makes the write visible to readers without taking the mutex.
     * This class only ever sets it to true, and it does so for any prepared presentation, the
     * primary one included.
     */
    public volatile boolean mIsAdPlayerPrepared = false;

    public final AdPlaybackStateMachineContext mContext;

    public AdEnabledPlaybackStateMachine(@Nonnull final AdEnabledPlaybackSharedContext context,
                                            @Nonnull final TimelineMonitor monitor,
                                            @Nonnull final ExecutorService executor,
                                            @Nonnull final AdPlanFactory planFactory,
                                            @Nonnull final AdBreakSelector breakSelector,
                                            @Nonnull final VolumeManager volumeManager,
                                            @Nonnull final AdvertisingIdCollector advertisingIdCollector,
                                            @Nonnull final AdsConfig config,
                                            @Nonnull final DiagnosticsOverlayToggler diagnosticsToggler,
                                            @Nonnull final SinglePlayerVideoPresentation primaryVideoPresentation,
                                            @Nonnull final String offerType,
                                            @Nonnull final AdEnabledVideoPlayer adEnabledVideoPlayer,
                                            @Nonnull final PlaybackEventTransport playbackEventTransport,
                                            @Nonnull final AdEventTransport adEventTransport,
                                            @Nonnull final PlaybackMediaEventReporters mediaEventReporters,
                                            @Nonnull final PmetAcquisitionEventListener pmetAcquisitionEventListener,
                                            @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                            @Nullable final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager,
                                            final boolean shouldUnifyMediaEventReporters) {
        mContext = context;
        mTimelineMonitor = monitor;
        mExecutor = executor;
        mPlanFactory = planFactory;
        mBreakSelector = breakSelector;
        mVolumeManager = volumeManager;
        mAdvertisingIdCollector = advertisingIdCollector;
        mConfig = config;
        mDiagnosticsToggler = diagnosticsToggler;
        mPrimaryVideoPresentation = primaryVideoPresentation;
        mOfferType = offerType;
        mAdEnabledVideoPlayer = adEnabledVideoPlayer;
        // Only the transports, reporters, PMET listener and event bus are null-checked; a null
        // there fails here with a NullPointerException naming the parameter, while the other
        // arguments are stored unchecked.
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mAdEventTransport = Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        // The pool size comes from the AdsConfig singleton rather than the injected config.
        // DiscardPolicy makes any task the executor rejects, for example one submitted after
        // shutdown, be dropped silently instead of throwing RejectedExecutionException.
        final ScheduledExecutorBuilder builder = ScheduledExecutorBuilder.newBuilderFor(LiveAdTrackingManager.class);
        builder.withFixedThreadPoolSize(AdsConfig.getInstance().getBeaconThreadCount());
        builder.withProfilerTraceLevel$enumunboxing$(3);
        builder.mRejectedExecutionHandler = new ThreadPoolExecutor.DiscardPolicy();
        builder.withDefaultCoreThreadExpiry();
        mAdExecutorService = builder.build();
        mPlaybackMediaEventReporters = Preconditions.checkNotNull(mediaEventReporters, "playbackMediaEventReporters");
        mPmetAcquisitionEventListener = Preconditions.checkNotNull(pmetAcquisitionEventListener, "pmetAcquisitionEventListener");
        mEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mServerInsertedManifestTimelineManager = serverInsertedManifestTimelineManager;
        mShouldUnifyMediaEventReporters = shouldUnifyMediaEventReporters;
    }

    @Nonnull
    @Override
    public final AdPlaybackStateMachineContext getContext() {
        return mContext;
    }

    @Override
    public final boolean isAdPlayerPrepared() {
        return mIsAdPlayerPrepared;
    }

    @Override
    public final void launchPlayback() {
        // Always throws UnsupportedOperationException. Playback is started through
        // setRenderingSettings instead, which ends by notifying the context that the user launched
        // playback.
        throw new UnsupportedOperationException("launchPlayback should not be called in the PLSM path.");
    }

    @Override
    public final void setPresentationEventListener(@Nonnull final VideoPresentation videoPresentation,
                                                   @Nonnull final VideoPresentationEventListener eventListener) {
        // Each call overwrites the handler's presentation with the given one and then hands the
        // listener to the same handler. A null presentation throws before the listener is added.
        final VideoPlayerLifecyleEventHandler presentationEventListener = mContext.getPresentationEventListener();
        presentationEventListener.mPresentation = Preconditions.checkNotNull(videoPresentation);
        mContext.getPresentationEventListener().addConcreteListener(eventListener);
    }

    @Override
    public final void setRenderingSettings(@Nonnull final VideoRenderingSettings settings) {
        // The transitioner is initialized with the parent view before the settings are stored.
        // Announcing the launch is the last step, so it happens only after both are in place.
        mContext.mAdTransitioner.initialize(settings.getParentView());
        mContext.setRenderingSettings(settings);
        mContext.notifyUserLaunchedPlayback();
    }

    @Nonnull
    @Override
    public final AdPlan getPlan() {
        return mContext.getPlan();
    }

    @Override
    public final boolean addAdPlanUpdateListener(@Nonnull final PlayerImpl.PlaybackAdPlanUpdateListener listener) {
        return mContext.addAdPlanUpdateListener(listener);
    }

    @Override
    public final void setAdEventListener(@Nonnull final PlayerImpl.PlaybackAdEventListener eventListener) {
        mContext.mEventListener = eventListener;
    }

    @Override
    public final void onStarted(@Nonnull final VideoPresentation videoPresentation,
                                @Nonnull final PlaybackDataSource playbackDataSource) {
        // Both arguments are ignored. The handler receives the primary playback status that
        // onPrepared stores when the primary presentation becomes prepared.
        mContext.getPresentationEventListener()
                .onStarted(mContext.getPrimaryPresentationPlaybackStatus());
    }

    @Override
    public final void onTerminated() {
        // Intentional no-op
    }

    @Override
    public final void updateAdPlan(@Nonnull final AdPlan updatedAdPlan) {
        // Intentional no-op
    }

    @Override
    public final void setCyclicReportingPaused(final boolean shouldPauseReporting) {
        // Pausing or resuming affects only the primary content's reporters held by this machine.
        mPlaybackMediaEventReporters.setCyclicReportingPaused(shouldPauseReporting);
    }

    @Deprecated
    @Override
    public final void setRenderingSettingsOnPrimaryPlayer(@Nonnull final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");
        // Applies the settings to the primary presentation only; unlike setRenderingSettings, it
        // leaves the context and the transitioner untouched.
        mPrimaryVideoPresentation.setRenderingSettings(settings);
    }

    @Override
    public final void shutdown(final boolean fromTerminate) {
        mPrimaryVideoPresentation.terminate(fromTerminate);
        mContext.mUriProxy.cleanup();
        // The reporters are terminated here only when reporter unification is off; with it on,
        // this method leaves them running.
        if (!mShouldUnifyMediaEventReporters) {
            mPlaybackMediaEventReporters.terminate();
        }
        mPmetAcquisitionEventListener.terminate();
        // The ad executor is stopped only when the config flag is set. shutdown() lets queued
        // tasks finish, and later submissions are discarded by the DiscardPolicy set in the
        // constructor.
        if (mConfig.mShouldShutdownExecutor.getValue()) {
            if (mAdExecutorService != null) {
                mAdExecutorService.shutdown();
            }
        }
        // The no-argument shutdown() runs only when the current state accepts the SHUTDOWN
        // trigger. A repeated call that the state machine ignores therefore skips it, although the
        // teardown steps above still run again.
        if (doTrigger(PlayerTriggers.SHUTDOWN)) {
            shutdown();
        }
    }

    @Override
    public void play() {
        // The result of doTrigger is discarded, so a play request the current state ignores leaves
        // no trace beyond the log line in doTrigger.
        doTrigger(PlayerTriggers.PLAY);
    }

    @Override
    public void pause() {
        doTrigger(PlayerTriggers.PAUSE);
    }

    @Override
    public void seekTo(@Nonnull final TimeSpan seekPosition) {
        doTrigger(new SeekTrigger(seekPosition));
    }

    @Override
    public final void onError(final VideoPresentation videoPresentation, final MediaErrorCode errorCode) {
        // A presentation whose player belongs to a scheduled clip is treated as an ad failure. For
        // example, an error code E gives the message "Ad playback error E occured" and a
        // ClipErrorTrigger for that clip. Otherwise the code is raised as a general ErrorTrigger.
        final AdManagerBasedAdClip errorClip = findScheduledClip(videoPresentation);
        if (errorClip != null) {
            final String msg = String.format(Locale.US, "Ad playback error %s occured", errorCode);
            doTrigger(new ClipErrorTrigger(errorClip, AdError.PLAYBACK_ERROR, msg));
        } else {
            doTrigger(new ErrorTrigger(errorCode));
        }
    }

    @Override
    public void onPrepared(final VideoPresentation videoPresentation, final PlaybackDataSource playbackDataSource) {
        // The comparison is by identity. Only the primary presentation's data source is stored as
        // the status that onStarted later forwards.
        if (videoPresentation == mPrimaryVideoPresentation) {
            mContext.setPrimaryPresentationPlaybackStatus(playbackDataSource);
        }

        final AdManagerBasedAdClip preparedClip = findScheduledClip(videoPresentation);
        if (preparedClip != null) {
            DLog.logf("AdManagerBasedAdClip onPrepared called with clip %s", preparedClip);
            // The clip is marked prepared, and its reporter is taken from its own presentation.
            // That reporter becomes available only once the clip is prepared.
            preparedClip.mIsPrepared = true;
            preparedClip.mReporter = preparedClip.mPresentation.getReporter();
        }

        mIsAdPlayerPrepared = true;
        // PREPARED is fired for every prepared presentation, whether it is primary, a matched clip
        // or neither.
        doTrigger(PlayerTriggers.PREPARED);
    }

    @Override
    public final void onCompletion(final VideoPresentation videoPresentation) {
        // The completed presentation is not inspected; the current state alone decides what
        // COMPLETED means.
        doTrigger(PlayerTriggers.COMPLETED);
    }

    @Nullable
    public final AdManagerBasedAdClip findScheduledClip(@Nonnull final VideoPresentation videoPresentation) {
        // This is a linear scan over every clip of every break, comparing player objects by
        // identity. The first match is returned, cast to AdManagerBasedAdClip, and null is
        // returned when no clip uses that player, for example with an empty plan.
        for (final AdBreak adBreak : mContext.getPlan().getBreaks()) {
            for (final AdClip clip : adBreak.getClips()) {
                if (clip.getPlayer() == videoPresentation.getPlayer()) {
                    DLog.logf("Found scheduled clip %s, isPrepared: %s", clip, clip.isPrepared());
                    return CastUtils.castTo(AdManagerBasedAdClip.class, clip);
                }
            }
        }
        return null;
    }

    @Deprecated
    @Nonnull
    @Override
    public final PlaybackEventReporter getPrimaryPlayerEventReporter() {
        final PlaybackEventReporter reporter = mPrimaryVideoPresentation.getReporter();
        // Throws IllegalStateException while the primary presentation has no reporter yet, instead
        // of returning null to a caller that expects a non-null reporter.
        Preconditions.checkState(reporter != null,  "Trying to use primary player event reporter before it's initialization.");
        return reporter;
    }

    @Override
    public final boolean doTrigger(final Trigger<PlayerTriggerType> trigger) {
        synchronized (mStateChangeMutex) {
            // The state is captured before the superclass applies the trigger, so the log can show
            // both the source and the resulting state. The boolean result tells callers, such as
            // shutdown(boolean), whether the trigger caused a transition.
            final State<PlayerStateType, PlayerTriggerType> initialState = getCurrentState();
            final boolean stateTransitioned = super.doTrigger(trigger);

            if (stateTransitioned) {
                DLog.logf("Trigger %s caused transition from %s to %s.", trigger, initialState, getCurrentState());
            } else {
                DLog.logf("Trigger %s was ignored based on the current state (%s).", trigger, initialState);
            }
            return stateTransitioned;
        }
    }
}
