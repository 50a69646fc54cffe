/*
 * Subscribes to playback events on the event transport's bus and turns them into calls on the
 * listener proxy and on the owning player. The constructor registers the instance as a handler, so
 * each @Subscribe method runs when a matching event is posted. A restart is bracketed by state. A
 * RestartBeginEvent clears mForwardPlaybackEvents and stores the cause, and many handlers then
 * drop their events. The next PlaybackStartEvent closes the restart as successful and re-enables
 * forwarding, while a fatal error during the restart closes it as failed. Buffer start and end
 * signals are paired by type across handlers, with cached-region flags deciding when a seek or
 * status change shows buffering.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusStallEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.AutoEvalPlayerPerformanceEvaluator;
import com.amazon.avod.playback.HighFrameRatePlayerPerformanceEvaluator;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.DeviceRebootErrorConfig;
import com.amazon.avod.playback.config.EventAdapterConfig;
import com.amazon.avod.playback.config.LiveKeyRotationConfig;
import com.amazon.avod.playback.config.PlayerRestartConfig;
import com.amazon.avod.playback.event.AudioQualityChangeEvent;
import com.amazon.avod.playback.event.LiveTimeWindowRestrictedEvent;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.event.PlaybackMetadataAvailableEvent;
import com.amazon.avod.playback.event.PlaybackRightsValidatedEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.AdCompletedEvent;
import com.amazon.avod.playback.event.playback.AdStartEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStatusEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.InitialLoadingEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackCompletedEvent;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.PlaybackNeedsTerminationEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.SeekEndEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.event.playback.SeekUpdateEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.event.playback.TimeDataChangeEvent;
import com.amazon.avod.playback.event.playback.VideoAspectRatioChangeEvent;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;

/**
 * The adapter listens for {@link PlaybackEvent}s and forwards them to the playback listeners
 * and the owning {@link SmoothStreamingVideoPlayer}.
 */
@Deprecated
class EventAdapter {
    /**
     * Target of all listener callbacks here, such as buffer start and end, seek, pause, quality
     * and audio track changes.
     */
    private final PlaybackListenerProxy mListenerProxy;
    /**
     * Player that owns this adapter; handlers read and write its fields (mIsSeeking, mIsPrepared,
     * mIsRestarting, mCachedLanguage) directly and ask it to restart, terminate or report errors.
     */
    private final SmoothStreamingVideoPlayer mOwner;
    /**
     * Maps a translated fatal exception to the error passed to the owner, and decides whether
     * metadata is forwarded during a restart.
     */
    private final DeviceRebootErrorConfig mDeviceRebootErrorConfig;
    /**
     * Given each fatal exception first so it can translate it before the error is chosen.
     */
    private final BaseDrmSystem mDrmSystem;
    /**
     * Used to post follow-up events (RestartEndEvent, BufferStopEvent, SeekEndEvent) from
     * onRestartEnd as well as to register this adapter.
     */
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final AloysiusStallEventReporter mAloysiusStallEventReporter;

    /**
     * Both evaluators receive the performance data carried by each StatusEvent.
     */
    private final HighFrameRatePlayerPerformanceEvaluator mHighFrameRatePlayerPerformanceEvaluator;
    private final AutoEvalPlayerPerformanceEvaluator mAutoEvalPlayerPerformanceEvaluator;

    /** Whether or not to forward playback event updates to the associated listener. */
    private boolean mForwardPlaybackEvents;

    /**
     * Set once the owner has been told playback is prepared; never cleared here, so the owner is
     * notified at most once per adapter.
     */
    private boolean mHasSentPlaybackLoadedEvent;
    /**
     * Set once the initial-loading buffer start has been sent, so only the first
     * InitialLoadingEvent reaches the listener.
     */
    private boolean mHasSentInitialLoadingEvent;
    /**
     * Set after the first PlaybackStartEvent has ended initial-loading buffering and sent the
     * start callbacks; later start events only handle restart completion.
     */
    private boolean mHasSentPlaybackStartEvent;
    /**
     * Cause of the restart in progress, stored by handleRestartBeginEvent. onRestartEnd reads its
     * type and pre-restart time and is only called while forwarding is off, which only that
     * handler sets, so the field is set by then.
     */
    private PlaybackRestartEvent mPlaybackRestartEvent;

    /**
     * Supplies the flags that let a completion become an event end instead of a player completion.
     */
    private final EventAdapterConfig mConfig;

    /** Constructs an event adapter for the provided on listener and on event transport. */
    public EventAdapter(final BaseDrmSystem drmSystem,
            final PlaybackListenerProxy listenerProxy,
            final PlaybackEventTransport playbackEventTransport,
            final SmoothStreamingVideoPlayer owner,
            final DeviceRebootErrorConfig deviceRebootErrorConfig,
            @Nonnull final HighFrameRatePlayerPerformanceEvaluator highFrameRatePlayerPerformanceEvaluator,
            @Nonnull final AutoEvalPlayerPerformanceEvaluator autoEvalPlayerPerformanceEvaluator,
            @Nonnull final EventAdapterConfig config,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters) {
        mDrmSystem = drmSystem;
        mListenerProxy = listenerProxy;
        mPlaybackEventTransport = playbackEventTransport;
        // Registration makes every @Subscribe method below a handler on the transport's bus.
        mPlaybackEventTransport.registerEventBusHandler(this);
        mOwner = owner;
        mDeviceRebootErrorConfig = deviceRebootErrorConfig;

        // The evaluators, config and reporters are required; a null fails construction with the
        // named message.
        mHighFrameRatePlayerPerformanceEvaluator = Preconditions.checkNotNull(
                highFrameRatePlayerPerformanceEvaluator, "highFrameRatePlayerPerformanceEvaluator");
        mAutoEvalPlayerPerformanceEvaluator = Preconditions.checkNotNull(
                autoEvalPlayerPerformanceEvaluator, "autoEvalPlayerPerformanceEvaluator");

        // Forwarding starts enabled; only a restart begin turns it off, and only a later
        // PlaybackStartEvent turns it back on.
        mForwardPlaybackEvents = true;
        mConfig = Preconditions.checkNotNull(config, "eventAdapterConfig");

        Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        this.mAloysiusStallEventReporter = playbackMediaEventReporters.getAloysiusStallEventReporter();
    }

    /** Creates a {@link PlaybackEventContext} needed by listeners. */
    private PlaybackEventContext getEventContext(final PlaybackEvent event) {
        // The listener context carries only the event's own timestamp in milliseconds, not the
        // player position.
        return new PlaybackEventContext(event.mEventTimeStamp.getTotalMilliseconds());
    }

    /**
     * Just a post playback restart operation.
     */
    private void onRestartEnd(final boolean success) {
        // Only a successful restart clears the owner's restarting flag and reports success; on
        // failure the flag stays set and the fatal error handler goes on to terminate the owner.
        if (success) {
            mOwner.mIsRestarting.set(false);
            mOwner.mEventListenerProxy.onRestartSuccess();
        }

        // The end event is posted before the listener callbacks below, whatever the outcome.
        mPlaybackEventTransport.postEvent(new RestartEndEvent());

        final boolean postPlaybackRestartedEvent;

        final PlaybackRestartEvent.PlaybackRestartType restartType = mPlaybackRestartEvent.mType;
        // Closes the restart per type, mirroring the begin switch. Audio track types report
        // completion status, LANGUAGE and AUDIO_TRACK_RECREATION post follow-up events instead of
        // a restart buffer end because no restart buffering was started for them, and the rest
        // only end buffering.
        switch (restartType) {
            case AUDIO_TRACK_TYPE:
            case AUDIO_TRACK_DESCRIPTION:
            case AUDIO_TRACK_TYPE_AND_DESCRIPTION:
                postPlaybackRestartedEvent = true;
                mListenerProxy.onAudioTrackChangeCompleted(
                        (success) ? AudioTrackChangeListener.Status.SUCCESS : AudioTrackChangeListener.Status.FAILURE);
                break;
            case AUDIO_TRACK_TYPE_AND_AUDIO_QUALITY:
            case BITRATE_ADAPTIVE:
                postPlaybackRestartedEvent = true;
                break;
            case LANGUAGE:
                postPlaybackRestartedEvent = false;
                // A BufferStopEvent at the current position is posted in place of the restart
                // buffer end that other types send.
                mPlaybackEventTransport.postEvent(new BufferStopEvent(
                        TimeSpan.fromMilliseconds(this.mOwner.getCurrentPosition()), false));
                break;
            case AUDIO_TRACK_RECREATION:
                postPlaybackRestartedEvent = false;
                // Reports the restart as a seek from the position held before the restart to the
                // current one, labelled with the type name; a SeekEndEvent handler clears the
                // owner's seeking flag and reports the seek end.
                mPlaybackEventTransport.postEvent(new SeekEndEvent(
                        TimeSpan.fromMilliseconds(mPlaybackRestartEvent.mTimeBeforeRestartMillis),
                        TimeSpan.fromMilliseconds(this.mOwner.getCurrentPosition()),
                        false,
                        "AUDIO_TRACK_RECREATION"));
                break;
            case DRM:
            case GAPLESS:
            default:
                postPlaybackRestartedEvent = true;
        }

        // The buffer type comes from the same restart-type map used at restart begin, so this end
        // pairs with the start sent there; the context is built from the owner's current position
        // rather than an event timestamp.
        if (postPlaybackRestartedEvent) {
            // Ends the buffering that was started when the restart began.
            mListenerProxy.sendBufferEndEvent(
                    AloysiusStallEventReporter.PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP.get(restartType),
                    new PlaybackEventContext(mOwner.getCurrentPosition(), 1));
        }
    }

    /**
     * Ad callbacks are dropped while a restart is in progress.
     */
    @Subscribe
    public void handleAdCompletedEvent(final AdCompletedEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onAdPlaybackCompleted();
        }
    }

    @Subscribe
    public void handleAdStartEvent(final AdStartEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onAdPlaybackPlaying();
        }
    }

    @Subscribe
    public void handleAudioQualityChangeEvent(final AudioQualityChangeEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onAudioQualityChanged(
                    event.getBitrate(), event.mAudioFormat, getEventContext(event));
        }
    }

    /**
     * Buffering inside a cached region is not a visible stall, so only uncached starts reach the
     * listener, carrying the event's buffering analysis.
     */
    @Subscribe
    public void handleBufferStartEvent(final BufferStartEvent event) {
        if (mForwardPlaybackEvents && !event.mIsInCachedRegion) {
            mListenerProxy.sendBufferStartEvent(
                    PlaybackBufferEventType.UNEXPECTED, getEventContext(event), event.mBufferingAnalysis);
        }
    }

    /**
     * Progress is reported on every event while forwarding. Example: old cached false and new
     * cached true ends an unexpected buffer, old true and new false starts one, and unchanged
     * flags send neither.
     */
    @Subscribe
    public void handleBufferStatusEvent(final BufferStatusEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onBufferProgress(event.getProgressPercent());
            if (!event.mOldInCachedRegion && event.mNewInCachedRegion) {
                mListenerProxy.sendBufferEndEvent(
                        PlaybackBufferEventType.UNEXPECTED, getEventContext(event));

            } else if (event.mOldInCachedRegion && !event.mNewInCachedRegion) {
                mListenerProxy.sendBufferStartEvent(
                        PlaybackBufferEventType.UNEXPECTED, getEventContext(event), null);
            }
        }
    }

    /**
     * Ends an unexpected buffer only outside a cached region, matching the rule in
     * handleBufferStartEvent.
     */
    @Subscribe
    public void handleBufferStopEvent(final BufferStopEvent event) {
        if (mForwardPlaybackEvents && !event.mIsInCachedRegion) {
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.UNEXPECTED, getEventContext(event));
        }
    }

    /**
     * Either jitter flag turns completion into onEventEnd and returns before the owner is
     * notified: the first when closing the player drove completion, the second when a live
     * stream's manifest is not dynamic. With neither, the owner is told playback completed.
     */
    @Subscribe
    public void handleCompletedEvent(final PlaybackCompletedEvent event) {
        if (mForwardPlaybackEvents) {
            if (mConfig.mShouldJitterClosePlayerSignal.getValue().booleanValue() && event.mIsPlayerCloseDriven) {
                DLog.errorf("Jittering playback completed based on close player signal");
                mListenerProxy.onEventEnd();
                return;
            } else if (mConfig.mShouldJitterStaticManifestEnd.getValue().booleanValue()
                    && !event.mContentSessionContext.mManifest.isDynamic()
                    && event.mContentSessionContext.mVideoSpec.isLiveStream()) {
                DLog.errorf("Jittering playback completed based on last frame in static live manifest");
                mListenerProxy.onEventEnd();
                return;
            }
            mOwner.notifyCompleted();
        }
    }

    /**
     * The DRM system may translate the exception; the translation picks the reported error, while
     * the original exception is passed to terminate. If the error arrives during a restart, the
     * restart is closed as failed first, so audio track listeners get FAILURE before the error and
     * termination.
     */
    @Subscribe
    public void handleErrorEvent(final FatalPlaybackErrorEvent event) {
        final MediaException playbackException = event.mPlaybackException;
        final MediaException translatedException = mDrmSystem.handlePossibleAutoResetException(playbackException);
        DLog.errorf("MediaException caught!  initial exception: %s, translated to: %s",
                playbackException, translatedException);

        if (!mForwardPlaybackEvents) {
            onRestartEnd(false);
        }

        mOwner.notifyError(mDeviceRebootErrorConfig.getPlaybackError(translatedException));

        mOwner.terminate(false, playbackException);
    }

    /**
     * Initial loading is forwarded even during a restart, and only once per adapter.
     */
    @Subscribe
    public void handleInitialLoadingEvent(final InitialLoadingEvent event) {
        // Forward first instance only.
        if (!mHasSentInitialLoadingEvent) {
            mListenerProxy.sendBufferStartEvent(
                    PlaybackBufferEventType.INITIAL_LOADING, getEventContext(event), null);
            mHasSentInitialLoadingEvent = true;
        }
    }

    @Subscribe
    public void handleLiveTimeWindowRestrictedEvent(LiveTimeWindowRestrictedEvent event) {
        if (mForwardPlaybackEvents) {
            throw new NullPointerException();
        }
    }

    /**
     * Pause is forwarded whether or not a restart is in progress.
     */
    @Subscribe
    public void handlePauseEvent(final PauseEvent event) {
        mListenerProxy.onPause(getEventContext(event));
    }

    /**
     * Metadata passes during a restart when the config flag allows it; otherwise it follows the
     * forwarding flag.
     */
    @Subscribe
    public void handlePlaybackMetadataAvailableEvent(final PlaybackMetadataAvailableEvent event) {
        if (mDeviceRebootErrorConfig.mForwardPlaybackMetadataAvailableEventDuringRestart.getValue().booleanValue()
                || mForwardPlaybackEvents) {
            mListenerProxy.onContentMetadataAvailable(event.mAvailableResolutions, event.getVideoFramerateFps());
        }
    }

    /** Forwards the playback rights validation results to the listeners. */
    @Subscribe
    public void handlePlaybackRightsValidatedEvent(@Nonnull final PlaybackRightsValidatedEvent event) {
        if (mForwardPlaybackEvents) {
            this.mListenerProxy.onPlaybackRightsValidated(event.mPlaybackAuthorityId, event.mSessionToken);
        }
    }

    /**
     * The first start ends initial-loading buffering, reports onStart and the HDR state, and gives
     * the owner's started callback the session's data source. Every start that follows a
     * RestartBeginEvent also closes the restart as successful.
     */
    @Subscribe
    public void handlePlaybackStartEvent(final PlaybackStartEvent event) {
        if (!mHasSentPlaybackStartEvent) {

            // Stop the buffering corresponding to the initial loading if it was occurring
            final PlaybackEventContext eventContext = getEventContext(event);
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.INITIAL_LOADING, eventContext);
            mListenerProxy.onStart(eventContext);
            mListenerProxy.onDynamicRangeChange(event.mIsHdr);
            final PlaybackDataSource dataSource = mOwner.mPlaybackSession.getDataSource();
            DLog.logf("Notifying started.");
            mOwner.mEventListenerProxy.onStarted(dataSource);
            mHasSentPlaybackStartEvent = true;
        }

        // This value is set to false on a RestartBeginEvent; the next PlaybackStartEvent
        // fires the restart end callbacks.
        if (!mForwardPlaybackEvents) {
            // onRestartEnd runs before forwarding is re-enabled, so the success callbacks are sent
            // while the restart state is still in place.
            onRestartEnd(true);
            mForwardPlaybackEvents = true;
        }
    }

    @Subscribe
    public void handlePlaybackStopEvent(final PlaybackStopEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onStop(getEventContext(event));
        }
    }

    /**
     * Owner state is updated only when not terminated, yet the prepared notification below is
     * still sent once whether or not the owner is terminated.
     */
    @Subscribe
    public void handlePreparedEvent(final PlaybackLoadedEvent event) {
        if (mOwner.mIsTerminated) {
            DLog.warnf("Ignoring OnPrepared call after Terminate for %s", mOwner);
        } else {
            mOwner.mIsPrepared = true;
            mOwner.mIsSeeking = false;
            final ContentSession contentSession = mOwner.mPlaybackSession.getContentSession();
            // A Wi-Fi lock is taken only when a content session exists and is not reported as
            // fully downloaded.
            if (contentSession != null && !contentSession.isFullyDownloadedFromNanos()) {
                mOwner.mWifiLock.set(mOwner.mPowerLockFactory.newWifiLock());
            }
            // Outside a restart, the primary audio stream's language is cached; a session still
            // being built throws IllegalStateException and the previously cached value is kept.
            if (!mOwner.isRestarting() && contentSession != null) {
                try {
                    mOwner.mCachedLanguage.set(Optional.fromNullable(contentSession.getContext().mStreamSelections
                            .mPrimaryAudioStreamAndQualityPair.mStreamIndex.getLanguage()));
                } catch (IllegalStateException e) {
                    DLog.logf("The content session is under (re)construction. Using cached language.");
                }
            }
        }
        // Sent on the first loaded event only, using the session's current data source.
        if (!mHasSentPlaybackLoadedEvent) {
            mOwner.notifyPrepared(mOwner.mPlaybackSession.getDataSource());
            mHasSentPlaybackLoadedEvent = true;
        }
    }

    /**
     * Builds a restart specification from the current one with a new start time, no video region
     * and the event's URLs, then asks the owner to restart, at once or after a delay for
     * LIVE_KEY_ROTATION.
     */
    @Subscribe
    public void handleRequestRestartEvent(final PlaybackRestartEvent event) {
        Preconditions.checkNotNull(event, "playbackRestartEvent");
        final PlaybackRestartEvent.PlaybackRestartType restartType = event.mType;
        final int restartTypeOrdinal = restartType.ordinal();
        final AtomicReference<VideoSpecification> videoSpecification = mOwner.mVideoSpecification;
        final PlayerRestartConfig playerRestartConfig = mOwner.mPlayerRestartConfig;
        final long restartTimeMillis = event.mRestartTimeMillis;

        // The restart types with ordinals 1 and 2 may carry their own restart time.
        final TimeSpan startTime;
        // Ordinal 2 always uses the event's time. Ordinal 1 with a positive time uses the current
        // position for non-live content, the UTC position when UTC restarts are on, else the
        // event's time. Otherwise live streams with UTC restarts use the UTC position and
        // everything else the current position; for example ordinal 1 with time 0 falls through to
        // those last branches.
        if (restartTypeOrdinal == 2) {
            startTime = TimeSpan.fromMilliseconds(restartTimeMillis);
        } else if (restartTypeOrdinal == 1 && restartTimeMillis > 0L) {
            if (!videoSpecification.get().isLiveStream()) {
                startTime = mOwner.getCurrentPositionAsTimeSpan();
            } else if (playerRestartConfig.isUTCBasedRestartEnabled()) {
                startTime = TimeSpan.fromMilliseconds(mOwner.getCurrentPositionUTC());
            } else {
                startTime = TimeSpan.fromMilliseconds(restartTimeMillis);
            }
        } else if (playerRestartConfig.isUTCBasedRestartEnabled() && videoSpecification.get() != null
                && videoSpecification.get().isLiveStream()) {
            startTime = TimeSpan.fromMilliseconds(mOwner.getCurrentPositionUTC());
        } else {
            startTime = mOwner.getCurrentPositionAsTimeSpan();
        }

        final PlaybackSession playbackSession = mOwner.mPlaybackSession;
        // The session's video spec is preferred; the owner's stored spec is the fallback when the
        // session has none.
        final VideoSpecification currentSpecification = playbackSession.getContext().getVideoSpec() == null
                ? videoSpecification.get() : playbackSession.getContext().getVideoSpec();
        final VideoSpecification.Builder builder = new VideoSpecification.Builder(currentSpecification);
        builder.mStartTime = startTime;
        // The video region is cleared rather than copied from the current spec.
        builder.mVideoRegion = null;
        builder.mAudioVideoUrls = event.mAudioVideoUrls;
        final VideoSpecification restartSpecification = builder.build();

        if (restartType == PlaybackRestartEvent.PlaybackRestartType.LIVE_KEY_ROTATION) {
            // The delay is the distance from the current position to the restart time, clamped at
            // zero and capped by config. Example: restart at 10000 ms, position 7000 ms and a cap
            // of 5000 give 3000 ms; position 12000 gives 0, so the restart runs at once.
            final long delayMillis = Math.min(Math.max(0L, restartTimeMillis - mOwner.getCurrentPosition()),
                    LiveKeyRotationConfig.SingletonHolder.INSTANCE.mMaxLiveKeyRotationRestartDelayMillis.getValue()
                            .longValue());
            // A new Timer per request runs the restart once on its own thread, and the task
            // cancels the timer so that thread can end.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mOwner.restart(restartSpecification, event);
                    timer.cancel();
                }
            }, delayMillis);
        } else {
            mOwner.restart(restartSpecification, event);
        }
    }

    /**
     * Starts a restart: forwarding stops, the owner's restarting flag is set and the cause is
     * stored for onRestartEnd. All types except LANGUAGE and AUDIO_TRACK_RECREATION show buffering
     * until onRestartEnd ends it.
     */
    @Subscribe
    public void handleRestartBeginEvent(final RestartBeginEvent event) {
        DLog.logf("Event adapter received RestartBeginEvent of type " + event.mCause.getTypeString());
        mForwardPlaybackEvents = false;
        mOwner.mIsRestarting.set(true);

        final boolean postPlaybackRestartedEvent;
        mPlaybackRestartEvent = event.mCause;
        final PlaybackRestartEvent.PlaybackRestartType restartType = mPlaybackRestartEvent.mType;
        switch (restartType) {
            case AUDIO_TRACK_TYPE:
            case AUDIO_TRACK_DESCRIPTION:
            case AUDIO_TRACK_TYPE_AND_DESCRIPTION:
                postPlaybackRestartedEvent = true;
                final List<String> oldTrackIds = event.mOldSpec.mAudioTrackIds;
                final List<String> newTrackIds = event.mNewSpec.mAudioTrackIds;

                // Only the first id of each list is reported, absent when the list is empty.
                // Example: old ids [x, y] and new ids [] give Optional.of(x) and absent.
                final Optional<String> oldTrackId = (oldTrackIds.size() == 0) ? Optional.<String>absent() : Optional.of(oldTrackIds.get(0));
                final Optional<String> newTrackId = (newTrackIds.size() == 0) ? Optional.<String>absent() : Optional.of(newTrackIds.get(0));
                mListenerProxy.onAudioTrackChangeStarted(oldTrackId, newTrackId);
                break;
            case BITRATE_ADAPTIVE:
            case GAPLESS:
                postPlaybackRestartedEvent = true;
                break;
            case LANGUAGE:
            case AUDIO_TRACK_RECREATION:
                postPlaybackRestartedEvent = false;
                break;
            default:
                postPlaybackRestartedEvent = true;
        }

        if (postPlaybackRestartedEvent) {
            // Shows buffering for the duration of the restart.
            mListenerProxy.sendBufferStartEvent(
                    AloysiusStallEventReporter.PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP.get(restartType),
                    new PlaybackEventContext(mOwner.getCurrentPosition(), 1),
                    null);
        }
    }

    /**
     * Resume is forwarded whether or not a restart is in progress.
     */
    @Subscribe
    public void handleResumeEvent(final ResumeEvent event) {
        mListenerProxy.onResume(getEventContext(event));
    }

    @Subscribe
    public void handleSeekEndEvent(final SeekEndEvent event) {
        // The owner's seeking flag is cleared on every seek end, cached or not.
        mOwner.mIsSeeking = false;
        final PlaybackEventContext eventContext = getEventContext(event);

        // Only if youre not in a cached region should you send a buffer end
        if (!event.mIsInCachedRegion) {
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.SEEK, eventContext);
        }

        // The seek end event should always be sent.
        mListenerProxy.onSeekEnd(eventContext);
    }

    /**
     * The listener receives the seek's target time alongside the event context.
     */
    @Subscribe
    public void handleSeekStartEvent(final SeekStartEvent event) {
        final PlaybackEventContext eventContext = getEventContext(event);

        // Only if youre not in a cached region should you send a buffer start
        if (!event.mIsInCachedRegion) {
            mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.SEEK, eventContext, null);
        }

        // The seek start event should always be sent.
        mListenerProxy.onSeekStart(event.mTargetTimeStamp, eventContext);
    }

    /**
     * Seek buffering follows cached-region transitions: leaving the cached region starts it,
     * entering ends it, and no change sends nothing.
     */
    @Subscribe
    public void handleSeekUpdateEvent(final SeekUpdateEvent event) {
        final PlaybackEventContext eventContext = getEventContext(event);

        if (event.mOldInCachedRegion && !event.mNewInCachedRegion) {
            mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.SEEK, eventContext, null);
        } else if (!event.mOldInCachedRegion && event.mNewInCachedRegion) {
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.SEEK, eventContext);
        }
    }

    /**
     * Each status sample feeds both evaluators, and the last rendered time is converted from
     * nanoseconds by truncation. Example: 1,500,999,999 ns becomes 1500 ms.
     */
    @Subscribe
    public void handleStatusEvent(@Nonnull final StatusEvent event) {
        Preconditions.checkNotNull(event, "StatusEvent");
        mHighFrameRatePlayerPerformanceEvaluator.processPerformanceData(
                event.mEventTimeStamp, event.mRendererPerformanceData);
        mAutoEvalPlayerPerformanceEvaluator.processPerformanceData(event);
        mListenerProxy.onTimeDataChange(TimeUnit.MILLISECONDS.convert(
                event.mLastRenderedTimestampInNanoseconds, TimeUnit.NANOSECONDS));
    }

    @Subscribe
    public void handleTimeDataChangeEvent(@Nonnull final TimeDataChangeEvent timeDataChangeEvent) {
        Preconditions.checkNotNull(timeDataChangeEvent, "timeDataChangeEvent");
        // The position is passed on in milliseconds without conversion.
        mListenerProxy.onTimeDataChange(timeDataChangeEvent.mPlaybackCurrentPositionInMs);
    }

    @Subscribe
    public void handleVideoAspectRatioChangeEvent(@Nonnull final VideoAspectRatioChangeEvent event) {
        if (mForwardPlaybackEvents) {
            event.getAspectRatio();
        }
    }

    /**
     * Quality changes are dropped during a restart, like most listener updates.
     */
    @Subscribe
    public void handleVideoQualityChangeEvent(final VideoQualityChangeEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onVideoQualityChanged(
                    event.getBitrate(),
                    event.mCurrentResolution,
                    event.mAvailableResolutions,
                    getEventContext(event));
        }
    }

    /**
     * Acts only on the three connection-related buffering codes; any other code is ignored. When
     * the session's download is DOWNLOADED, buffering means files are missing, so a fatal
     * FILE_MISSING error is posted on the owner's transport and reported. Otherwise no connection
     * maps to a data connection error, and a restricted code maps by whether a download exists.
     */
    @Subscribe
    public void handleErrorEvent(final RetriablePlaybackErrorEvent event) {
        final MediaException mediaException = event.mPlaybackException;
        final MediaInternalErrorCode errorCode = mediaException.getErrorCode();
        if (errorCode == PlaybackException.PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION
                || errorCode == PlaybackException.PlaybackError.PLAYBACK_CONTENT_BUFFERING_CONNECTION_RESTRICTED
                || errorCode == PlaybackException.PlaybackError.DOWNLOAD_CONTENT_BUFFERING_CONNECTION_RESTRICTED) {
            Preconditions.checkNotNull(errorCode, "errorCode");
            final PlaybackSession playbackSession = mOwner.mPlaybackSession;
            final PVDownloadPlayerShim download = playbackSession.getDownload();
            if (download != null && download.getState() == UserDownloadState.DOWNLOADED) {
                final ContentException contentException = new ContentException(ContentException.ContentError.FILE_MISSING,
                        "Download info indicated fully downloaded content, but not all content is present on disk (encountered buffering before end of content).",
                        null, null);
                final TimeSpan currentPosition = mOwner.getCurrentPositionAsTimeSpan();
                final ContentSession contentSession = playbackSession.getContentSession();
                // The consumption id is attached only when a content session exists; otherwise
                // null is passed.
                final FatalPlaybackErrorEvent fatalErrorEvent = new FatalPlaybackErrorEvent(currentPosition,
                        contentException, mediaException.getMessage(),
                        contentSession != null ? contentSession.getConsumptionId() : null);
                mOwner.mPlaybackEventTransport.postEvent(fatalErrorEvent);
                mOwner.mAloysiusErrorEventReporter.reportError(fatalErrorEvent);
            } else if (errorCode == PlaybackException.PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION) {
                mOwner.notifyError(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE);
            } else if (download != null) {
                mOwner.notifyError(StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT);
            } else {
                mOwner.notifyError(StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT);
            }
        }
    }

    @Subscribe
    public void handleErrorEvent(@Nonnull final PlaybackNeedsTerminationEvent event) {
        Preconditions.checkNotNull(event, "event");
        final MediaException mediaException = event.mMediaException;
        DLog.logf(mediaException, "terminating playback based on PlaybackNeedsTerminationEvent with cause %s");
        // Terminates the owner with the exception the event carries, regardless of the forwarding
        // flag.
        mOwner.terminate(false, mediaException);
    }
}
