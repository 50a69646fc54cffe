/*
 * Drives ad-enabled playback as a finite state machine. Public controls such as play, pause,
 * seekTo, skipCurrentAdClip and launchPlayback, and player callbacks such as onPrepared,
 * onCompletion and onError, are each turned into a trigger and fired through doTrigger, which runs
 * transitions one at a time under a single mutex and logs whether the current state accepted them.
 * Ad plan data and listener lists are held by the AdPlaybackStateMachineContext; this class
 * delegates listener registration to it and searches its plan to tell an ad clip's player from any
 * other. The constructor also builds an executor for ad work, which shutdown may stop after firing
 * SHUTDOWN; subclasses supply initialize.
 */
package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdEnabledVideoEventListener;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.LiveAdTrackingManager;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerTriggerType;
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.ads.internal.state.ClipErrorTrigger;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.pmet.PmetAcquisitionEventListener;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusAdIdentifierReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.PlayerStateType;
import com.amazon.avod.media.playback.state.trigger.ErrorTrigger;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * An AdPlaybackStateMachine implementation that adds ad support to playback.
 */
public abstract class AdEnabledPlaybackStateMachine extends AdPlaybackStateMachine {

    /**
     * Held for the whole of each doTrigger call, so reading the old state, running the transition
     * and logging the result happen as one step even when triggers arrive from several threads.
     */
    protected final Object mStateChangeMutex = new Object();
    /**
     * Volatile so that a value set on one callback thread is visible to others; onStarted sets it
     * on its first call and skips forwarding once it is true.
     */
    protected volatile boolean mOnStartedInvoked = false;
    /**
     * Set to true on each onPrepared, for ad and non-ad presentations alike, and not reset
     * anywhere in this class.
     */
    protected boolean mIsAdPlayerPrepared = false;
    protected final AdvertisingIdCollector mAdvertisingIdCollector;
    protected final AdPlaybackStateMachineContext mContext;
    protected final TimelineMonitor mTimelineMonitor;
    protected final AdBreakSelector mBreakSelector;
    protected final VolumeManager mVolumeManager;
    protected final AdsConfig mConfig;
    protected final DiagnosticsOverlayToggler mDiagnosticsToggler;
    protected final PlaybackEventTransport mPlaybackEventTransport;
    protected final PlaybackMediaEventReporters mPlaybackMediaEventReporters;
    protected final AloysiusAdIdentifierReporter mAloysiusAdIdentifierReporter;
    protected final AdEventTransport mAdEventTransport;
    protected final VideoPlayerLifecyleEventHandler mVideoPlayerLifecycleEventHandler;
    /**
     * Left non-final, unlike most collaborators, so a subclass may reassign it after construction.
     */
    protected AdEnabledVideoPlayer mAdEnabledVideoPlayer;
    /**
     * Built by createAdExecutor during construction and possibly shut down by shutdown when the
     * config asks for it.
     */
    protected final ExecutorService mAdExecutor;
    protected final PmetAcquisitionEventListener mPmetAcquisitionEventListener;
    protected final ContentManagementEventBus mEventBus;
    /**
     * When true, shutdown leaves the media event reporters running instead of terminating them.
     */
    protected final boolean mShouldUnifyMediaEventReporters;

    /**
     * Constructs the state machine with its collaborators.
     *
     * @param advertisingIdCollector          AdvertisingIdCollector
     * @param context                         AdPlaybackStateMachineContext
     * @param timelineMonitor                 TimelineMonitor
     * @param breakSelector                   AdBreakSelector
     * @param volumeManager                   VolumeManager
     * @param config                          AdsConfig
     * @param diagnosticsToggler              DiagnosticsOverlayToggler
     * @param playbackEventTransport          PlaybackEventTransport
     * @param playbackMediaEventReporters     PlaybackMediaEventReporters
     * @param adEventTransport                AdEventTransport
     * @param videoPlayerLifecycleEventHandler VideoPlayerLifecyleEventHandler
     * @param adEnabledVideoPlayer            AdEnabledVideoPlayer
     * @param pmetAcquisitionEventListener    PmetAcquisitionEventListener
     * @param eventBus                        ContentManagementEventBus
     * @param shouldUnifyMediaEventReporters  Boolean
     */
    public AdEnabledPlaybackStateMachine(
            final AdvertisingIdCollector advertisingIdCollector,
            final AdPlaybackStateMachineContext context,
            final TimelineMonitor timelineMonitor,
            final AdBreakSelector breakSelector,
            final VolumeManager volumeManager,
            final AdsConfig config,
            final DiagnosticsOverlayToggler diagnosticsToggler,
            final PlaybackEventTransport playbackEventTransport,
            final PlaybackMediaEventReporters playbackMediaEventReporters,
            final AdEventTransport adEventTransport,
            final VideoPlayerLifecyleEventHandler videoPlayerLifecycleEventHandler,
            final AdEnabledVideoPlayer adEnabledVideoPlayer,
            final PmetAcquisitionEventListener pmetAcquisitionEventListener,
            final ContentManagementEventBus eventBus,
            final Boolean shouldUnifyMediaEventReporters) {
        // The base state machine is constructed with a fixed name for this machine.
        super("AdEnabledPlayback");

        // Every collaborator is null-checked before assignment, so a missing argument fails
        // construction with the parameter name in the message.
        Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        mAdvertisingIdCollector = advertisingIdCollector;
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mTimelineMonitor = timelineMonitor;
        Preconditions.checkNotNull(breakSelector, "breakSelector");
        mBreakSelector = breakSelector;
        Preconditions.checkNotNull(volumeManager, "volumeManager");
        mVolumeManager = volumeManager;
        Preconditions.checkNotNull(config, "config");
        mConfig = config;
        Preconditions.checkNotNull(diagnosticsToggler, "diagnosticsToggler");
        mDiagnosticsToggler = diagnosticsToggler;
        Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPlaybackEventTransport = playbackEventTransport;
        Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mPlaybackMediaEventReporters = playbackMediaEventReporters;
        // Taken from the reporters bundle, so it must come after that bundle has been null-checked
        // and assigned.
        this.mAloysiusAdIdentifierReporter = this.mPlaybackMediaEventReporters.getAloysiusAdIdentifierReporter();
        Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        mAdEventTransport = adEventTransport;
        Preconditions.checkNotNull(videoPlayerLifecycleEventHandler, "videoPlayerLifecyleEventHandler");
        mVideoPlayerLifecycleEventHandler = videoPlayerLifecycleEventHandler;
        Preconditions.checkNotNull(adEnabledVideoPlayer, "adEnabledVideoPlayer");
        mAdEnabledVideoPlayer = adEnabledVideoPlayer;
        // Created here rather than injected, so each state machine owns its own executor.
        mAdExecutor = createAdExecutor();

        Preconditions.checkNotNull(pmetAcquisitionEventListener, "pmetAcquisitionEventListener");
        mPmetAcquisitionEventListener = pmetAcquisitionEventListener;

        Preconditions.checkNotNull(eventBus, "contentManagementEventBus");
        mEventBus = eventBus;
        // The Boolean argument is auto-unboxed into the primitive field, so passing null throws a
        // NullPointerException at this line.
        mShouldUnifyMediaEventReporters = shouldUnifyMediaEventReporters;
    }

    /**
     * The pool size comes from the global AdsConfig instance, not from the config passed to the
     * constructor. With DiscardPolicy, any task the pool rejects, such as one submitted after
     * shutdown, is dropped without an exception reaching the caller.
     */
    private ExecutorService createAdExecutor() {
        return ScheduledExecutorBuilder.newBuilderFor(LiveAdTrackingManager.class)
                .withFixedThreadPoolSize(AdsConfig.getInstance().getBeaconThreadCount())
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .withRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy())
                .withDefaultCoreThreadExpiry()
                .build();
    }

    /**
     * Walks every clip of every break in the context's current plan and returns the first clip
     * whose player is the same object as videoPlayer, compared by identity, cast to
     * AdManagerBasedAdClip. A null result means the player belongs to no clip in the plan, which
     * onError and onPrepared use to decide how to treat a callback.
     */
    private AdManagerBasedAdClip findScheduledClip(final VideoPlayer videoPlayer) {
        Iterator<AdBreak> iterator = mContext.getPlan().getBreaks().iterator();
        while (iterator.hasNext()) {
            for (final AdClip adClip : iterator.next().getClips()) {
                if (adClip.getPlayer() == videoPlayer) {
                    return CastUtils.castTo(adClip, AdManagerBasedAdClip.class);
                }
            }
        }
        return null;
    }

    /**
     * Add a listener for Ad specific playback events.
     *
     * @param listener The listener to add.
     */
    @Override
    public boolean addAdEventListener(final AdEnabledVideoEventListener listener) {
        // Null is rejected here before the call reaches the context; the boolean result is
        // whatever the context's registration returns.
        Preconditions.checkNotNull(listener, "listener");
        return mContext.addAdEventListener(listener);
    }

    /**
     * Add a listener for when AdPlan is updated.
     *
     * @param listener AdPlanUpdateListener
     */
    @Override
    public boolean addAdPlanUpdateListener(final AdPlanUpdateListener listener) {
        // Same pattern as addAdEventListener: a null listener throws here, and registration and
        // its result belong to the context.
        Preconditions.checkNotNull(listener, "listener");
        return mContext.addAdPlanUpdateListener(listener);
    }

    /**
     * Fires the trigger while holding the state change lock, so that
     * transitions happen one at a time.
     *
     * @param trigger
     *            The Trigger to use.
     */
    @Override
    public boolean doTrigger(final Trigger<PlayerTriggerType> trigger) {
        synchronized (mStateChangeMutex) {
            // The old state is read inside the lock, so the log line names the state the trigger
            // was actually applied to and not one left by another thread's transition.
            final State<PlayerStateType, PlayerTriggerType> oldState = this.getCurrentState();

            final boolean transitionSuccess = super.doTrigger(trigger);

            // A false result is only logged here; it is returned to the caller, which decides
            // whether to act on it.
            if (transitionSuccess) {
                PlayerDLog.logf("Trigger %s caused transition from %s to %s.",
                        trigger,
                        oldState,
                        this.getCurrentState());
            } else {
                PlayerDLog.logf("Trigger %s was ignored based on the current state (%s).",
                        trigger,
                        oldState);
            }
            return transitionSuccess;
        }
    }

    /**
     * @return the state machine context
     */
    @Override
    public AdPlaybackStateMachineContext getContext() {
        return mContext;
    }

    /**
     * @deprecated Not supported by this state machine.
     */
    @Deprecated
    @Override
    public AdPlan getPlan() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PlaybackEventReporter getPrimaryPlayerEventReporter() {
        // Throws for any caller; the primary reporter can be reached through
        // getContext().getPrimaryEventReporter() instead.
        throw new UnsupportedOperationException();
    }

    /**
     * Starts playback by triggering pre-roll playback.
     */
    @Override
    public void launchPlayback() {
        // Starting playback is just firing PLAY_PRE_ROLLS; the current state decides what follows,
        // and if it rejects the trigger this method does nothing more.
        doTrigger(new SimpleTrigger<>(AdEnabledPlayerTriggerType.PLAY_PRE_ROLLS));
    }

    /**
     * Triggers an ad enabled PlayerTriggerType.COMPLETED.
     */
    @Override
    public void onCompletion(final VideoPresentation presentation) {
        // Completion from any presentation fires the same COMPLETED trigger; the current state
        // decides what it means.
        doTrigger(PlayerTriggers.COMPLETED);
    }

    /**
     * Handle error to report the correct type of error for failure while playing an ad.
     */
    @Override
    public void onError(final VideoPresentation presentation, final MediaErrorCode mediaError) {
        // The player that raised the error decides the trigger: a player owned by an ad clip
        // yields a ClipErrorTrigger tied to that clip with AdError.PLAYBACK_ERROR, while any other
        // player yields a plain ErrorTrigger carrying the media error code.
        final AdManagerBasedAdClip currentScheduledClip = findScheduledClip(presentation.getPlayer());

        if (currentScheduledClip != null) {
            // Locale.US keeps the message text the same whatever the device locale is.
            final String error = String.format(Locale.US, "Ad playback error %s occured", mediaError);
            doTrigger(new ClipErrorTrigger(currentScheduledClip, AdError.PLAYBACK_ERROR, error));
        } else {
            doTrigger(new ErrorTrigger(mediaError));
        }
    }

    @Override
    public void onPrepared(final VideoPresentation videoPresentation, final PlaybackDataSource playbackDataSource) {
        // The matching clip is told first, so its own prepared handling runs before the PREPARED
        // trigger reaches the state machine.
        final AdManagerBasedAdClip currentScheduledClip = findScheduledClip(videoPresentation.getPlayer());
        if (currentScheduledClip != null) {
            currentScheduledClip.onPrepared();
        }
        // The flag is set before the trigger fires, so a state entered on PREPARED already sees it
        // as true.
        mIsAdPlayerPrepared = true;
        doTrigger(PlayerTriggers.PREPARED);
    }

    /**
     * Forwards the first start notification to the video player lifecycle event handler.
     */
    @Override
    public void onStarted(final VideoPresentation presentation, final PlaybackDataSource dataSource) {
        // Only fires once.
        if (!mOnStartedInvoked) {
            // The flag is set before forwarding, so a nested onStarted call from the handler is
            // not forwarded again; with a null data source the precondition throws after the flag
            // is already set, so no later call forwards either.
            mOnStartedInvoked = true;
            mVideoPlayerLifecycleEventHandler.onStarted(
                    Preconditions.checkNotNull(dataSource, "playbackDataSource"));
        }
    }

    @Override
    public void onTerminated() {
        // no-op
    }

    /**
     * Triggers ad enabled PlayerTriggerType.PAUSE
     */
    @Override
    public void pause() {
        // Pause and play go through doTrigger like every other control, so they run one at a time
        // with player callbacks and other triggers.
        doTrigger(PlayerTriggers.PAUSE);
    }

    /**
     * Triggers an ad enabled PlayerTriggerType.PLAY
     */
    @Override
    public void play() {
        doTrigger(PlayerTriggers.PLAY);
    }
    /**
     * Removes the listener from the internal AdEnabledVideoEvent listeners list.
     *
     * @param listener AdEnabledVideoEventListener to remove
     */
    @Override
    public boolean removeAdEventListener(final AdEnabledVideoEventListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        return mContext.removeAdEventListener(listener);
    }

    /**
     * Remove a listener that is fired anytime AdPlan is updated.
     *
     * @param listener AdPlanUpdateListener
     */
    @Override
    public boolean removeAdPlanUpdateListener(final AdPlanUpdateListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        return mContext.removeAdPlanUpdateListener(listener);
    }

    /**
     * Triggers an ad enabled PlayerTriggerType.SEEK.
     *
     * @param position The where to seek to.
     */
    @Override
    public void seekTo(final TimeSpan position) {
        // This one-argument form always uses RELATIVE positions; the two-argument seekTo lets the
        // caller pick the position type.
        doTrigger(new SeekTrigger(position, TimeCodePositionType.RELATIVE));
    }

    @Override
    public void setCyclicReportingPaused(final boolean paused) {
        // Passed straight to the reporters bundle; no trigger is fired and the current state is
        // not consulted.
        mPlaybackMediaEventReporters.setCyclicReportingPaused(paused);
    }

    /**
     * @deprecated Not supported by this state machine.
     */
    @Deprecated
    @Override
    public void setPresentationEventListener(
            final VideoPresentation videoPresentation, final VideoPresentationEventListener listener) {
        throw new UnsupportedOperationException("setPresentationEventListener not implemented in DA");
    }

    @Override
    public void setRenderingSettings(final VideoRenderingSettings renderingSettings) {
        // The transitioner is initialized with the parent view from the settings before those
        // settings are stored in the context.
        mContext.getAdTransitioner().initialize(renderingSettings.getParentView());
        mContext.setRenderingSettings(renderingSettings);
    }

    @Override
    public void setRenderingSettingsOnPrimaryPlayer(final VideoRenderingSettings renderingSettings) {
        throw new UnsupportedOperationException();
    }

    /**
     * Shut down the VideoPlayer and associated reporters.
     */
    @Override
    public void shutdown(final boolean joinThreads) {
        // Steps run in a fixed order: the URI proxy is cleaned up, SHUTDOWN is fired, reporters
        // and the acquisition listener are terminated, the executor may be stopped, and only then,
        // if SHUTDOWN was accepted, is the base machine shut down.
        this.mContext.getUriProxy().cleanup();
        final boolean transitionSuccess = this.doTrigger(PlayerTriggers.SHUTDOWN);
        // When reporters are unified they are left running here, so this class does not terminate
        // them.
        if (!mShouldUnifyMediaEventReporters) {
            this.mPlaybackMediaEventReporters.terminate();
        }
        mPmetAcquisitionEventListener.terminate();
        // ExecutorService.shutdown lets tasks already submitted finish but accepts no new ones;
        // later submissions are dropped by the DiscardPolicy set in createAdExecutor.
        if (mConfig.shouldShutdownExecutor()) {
            if (mAdExecutor != null) {
                mAdExecutor.shutdown();
            }
        }
        // Terminate state machine if state transition was successful
        if (transitionSuccess) {
            // If the current state rejected SHUTDOWN, the base state machine is not shut down,
            // even though reporters and possibly the executor have already been stopped.
            super.shutdown();
        }
    }

    /**
     * Skip the current AdVideoPlayer.
     */
    @Override
    public void skipCurrentAdClip() {
        // Whether the current clip is actually skipped depends on the current state accepting
        // SKIP_CURRENT_AD_CLIP.
        doTrigger(new SimpleTrigger<>(AdEnabledPlayerTriggerType.SKIP_CURRENT_AD_CLIP));
    }

    /**
     * No-op.
     *
     * @param updatedAdPlan the updated plan
     */
    @Override
    public void updateAdPlan(final AdPlan updatedAdPlan) {
        //no-op
    }

    /**
     * Triggers a seek request.
     *
     * @param position The where to seek to.
     * @param timeCodePositionType Specifies if the seek position is relative or absolute
     */
    @Override
    public void seekTo(final TimeSpan position, final TimeCodePositionType timeCodePositionType) {
        // Same path as the one-argument seekTo, but the caller chooses whether the position is
        // relative or absolute.
        doTrigger(new SeekTrigger(position, timeCodePositionType));
    }

    @Override
    public void setRenderingSettings(final VideoRenderingSettings videoRenderingSettings,
                                     final VideoRenderingSettings dataSaverRenderingSettings) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declared abstract again, so each concrete subclass must supply its own initialize.
     */
    @Override
    public abstract void initialize();
}
