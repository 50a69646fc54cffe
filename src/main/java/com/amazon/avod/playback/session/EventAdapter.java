/*
 * Subscribes to the playback event transport and turns each player event into calls on the
 * listener proxy, the owning player and the two performance evaluators. A forwarding flag is
 * cleared when a restart begins and set again by the next playback start. While it is off, most
 * handlers drop their events. Pause, resume, seek, status, time-data, prepared, restart-request,
 * initial-loading and termination events pass regardless. The restart cause saved at restart begin
 * is read again when a playback start or fatal error ends the restart, to choose the matching end
 * notifications.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusStallEventReporter;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.AutoEvalPlayerPerformanceEvaluator;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.DeviceRebootErrorConfig;
import com.amazon.avod.playback.config.EventAdapterConfig;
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
import com.amazon.avod.playback.hfr.HighFrameRatePlayerPerformanceEvaluator;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The EventAdapter is an adaptor between player events that passes through the PlaybackEventTransport,
 * to the generic playback event listener and the AmazonVideoPlayer implementation.
 */
class EventAdapter {
    /**
     * Used only to translate a fatal error's exception before it is reported.
     */
    private final BaseDrmSystem mDrmSystem;
    private final PlaybackListenerProxy mListenerProxy;
    /* The AmazonVideoPlayer implementation */
    private final AmazonVideoPlayer mOwner;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final DeviceRebootErrorConfig mDeviceRebootErrorConfig;
    private final HighFrameRatePlayerPerformanceEvaluator mHighFrameRatePlayerPerformanceEvaluator;
    private final AutoEvalPlayerPerformanceEvaluator mAutoEvalPlayerPerformanceEvaluator;
    private final EventAdapterConfig mConfig;
    /**
     * False from a RestartBeginEvent until the next PlaybackStartEvent. While false, gated
     * handlers drop their events, and a start or fatal error must first close the restart through
     * onRestartEnd.
     */
    private boolean mForwardPlaybackEvents;
    /**
     * Never reset, so the INITIAL_LOADING buffer start goes out at most once per adapter.
     */
    private boolean mHasSentInitialLoadingEvent;
    /**
     * Set by the first PlaybackStartEvent and never cleared. It also decides whether completion
     * events are handled when config does not allow them before start.
     */
    private boolean mHasSentPlaybackStartEvent;
    /**
     * Cause of the current or most recent restart. It is set at restart begin, read by
     * onRestartEnd and never cleared.
     */
    private PlaybackRestartEvent mPlaybackRestartEvent;

    /** Takes in a listener proxy which will be called as things happen. */
    public EventAdapter(final BaseDrmSystem drmSystem,
                        final PlaybackListenerProxy listenerProxy,
                        final PlaybackEventTransport playbackEventTransport,
                        final AmazonVideoPlayer owner,
                        final DeviceRebootErrorConfig deviceRebootErrorConfig,
                        final HighFrameRatePlayerPerformanceEvaluator highFrameRatePlayerPerformanceEvaluator,
                        final AutoEvalPlayerPerformanceEvaluator autoEvalPlayerPerformanceEvaluator,
                        final EventAdapterConfig config) {

        mDrmSystem = drmSystem;
        mListenerProxy = listenerProxy;
        mPlaybackEventTransport = playbackEventTransport;
        // From here on, every event posted through the transport is delivered to the matching
        // @Subscribe method below.
        mPlaybackEventTransport.registerEventBusHandler(this);
        mOwner = owner;
        mDeviceRebootErrorConfig = deviceRebootErrorConfig;
        mHighFrameRatePlayerPerformanceEvaluator = Preconditions.checkNotNull(highFrameRatePlayerPerformanceEvaluator,
                "highFrameRatePlayerPerformanceEvaluator");
        mAutoEvalPlayerPerformanceEvaluator = Preconditions.checkNotNull(autoEvalPlayerPerformanceEvaluator,
                "autoEvalPlayerPerformanceEvaluator");
        // Starts forwarding; only handleRestartBeginEvent turns it off.
        mForwardPlaybackEvents = true;
        mConfig = Preconditions.checkNotNull(config, "eventAdapterConfig");
    }

    /** Helper that returns the correct PlaybackEventContext object for a given event */
    private PlaybackEventContext getEventContext(final PlaybackEvent event) {
        // Stamps the listener context with the event's own timestamp in total milliseconds, not
        // the current playback position.
        return new PlaybackEventContext(event.getEventTimeStamp().getTotalMilliseconds());
    }

    /** Helper that returns the correct PlaybackEventContext object for a given event and cause string */
    private PlaybackEventContext getEventContext(final PlaybackEvent event, final String causeString) {
        // Adds a cause string; the seek handlers use it to pass the seek cause along.
        return new PlaybackEventContext(event.getEventTimeStamp().getTotalMilliseconds(), causeString);
    }

    /**
     * Reads mPlaybackRestartEvent, so it needs handleRestartBeginEvent to have run first. Both
     * callers invoke it only while forwarding is off, which only a restart begin causes. The three
     * audio change types report success or failure and then still get a buffer end. The two
     * adaptation types post a synthetic event back through the transport and return without one.
     */
    private void onRestartEnd(final boolean success) {
        /* Notify the owner that the restart has completed or failed */
        mOwner.onRestartEnd(success);

        /* Extract the type of restart from the PlaybackRestartEvent */
        final PlaybackRestartEvent.PlaybackRestartType restartType = mPlaybackRestartEvent.getType();

        /* Notify the PlaybackListenerProxy that the action to complete the given restart has completed or failed */
        switch (restartType) {
            case AUDIO_TRACK_CHANGE:
            case AUDIO_FORMAT_CHANGE:
            case AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE:
                /* An audio track or audio format change has completed, or failed */
                mListenerProxy.onAudioTrackChangeCompleted(success ? AudioTrackChangeListener.Status.SUCCESS :
                        AudioTrackChangeListener.Status.FAILURE);
                break;
            case AUDIO_ADAPTATION_RESTART_BUFFER:
                /* A buffer adapted to a new track or format just finished switching to the new adaptation */
                mPlaybackEventTransport.postEvent(new BufferStopEvent(TimeSpan.fromMilliseconds(mOwner.getCurrentPosition()), false));
                return;
            case AUDIO_ADAPTATION_RESTART_SEEK:
                /* A buffer is  going to seek after switching to a new audio track or format */
                mPlaybackEventTransport.postEvent(new SeekEndEvent(TimeSpan.fromMilliseconds(
                                            mPlaybackRestartEvent.getTimeBeforeRestartMillis()
                                        ),
                                        TimeSpan.fromMilliseconds(mOwner.getCurrentPosition()),
                                        false,
                                        SeekAction.SeekCause.AUDIO_TRACK_RECREATION.name(),
                                        TimeSpan.fromMilliseconds(mOwner.getCurrentPosition())));
                return;
            // Any other type has no dedicated callback. It falls through to a buffer end whose
            // type comes from the reporter's restart-to-buffer map, matching the buffer start that
            // handleRestartBeginEvent sent for the same type.
            default:
                break;
        }

        /* For all remaining types, send a typical buffer end event */
        mListenerProxy.sendBufferEndEvent(
                AloysiusStallEventReporter.PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP.get(restartType),
                new PlaybackEventContext(mOwner.getCurrentPosition()));
    }

    /**
     * Example: if config disallows early completion and no start has been seen yet, this returns
     * false and the completion event is dropped.
     */
    private boolean shouldHandlePlaybackCompletedEvent() {
        //if configured to always handle playback complete event or playback start was already sent
        //handle on playback complete
        return mConfig.shouldHandlePlaybackCompletedEventBeforePlaybackStartEvent() || mHasSentPlaybackStartEvent;
    }

    /* EVENT HANDLERS */

    @Subscribe
    public void handleAdCompletedEvent(final AdCompletedEvent event) {
        // Ad, quality, time-window, rights, stop and aspect-ratio events all follow this pattern:
        // they are forwarded only while no restart is in progress.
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
            mListenerProxy.onAudioQualityChanged(event.getBitrate(), event.getAudioFormat(),
                    getEventContext(event));
        }
    }

    @Subscribe
    public void handleBufferStartEvent(final BufferStartEvent event) {
        if (mForwardPlaybackEvents) {
            // No buffer start is sent for events flagged as in the cached region.
            // handleBufferStopEvent applies the same check, so starts and ends stay paired.
            if (!event.isInCachedRegion()) {
                mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.UNEXPECTED, getEventContext(event),
                        event.getBufferingAnalysis());
            }
        }
    }

    @Subscribe
    public void handleBufferStatusEvent(final BufferStatusEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onBufferProgress(event.getProgressPercent());

            // Crossing the cached-region boundary is reported as a buffer edge. Entering the
            // region ends an UNEXPECTED buffer, and leaving it starts one with no buffering
            // analysis. Staying on either side sends only the progress update.
            if (!event.wasInCachedRegion() && event.isNowInCachedRegion()) {
                mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.UNEXPECTED, getEventContext(event));
            } else if (event.wasInCachedRegion() && !event.isNowInCachedRegion()) {
                mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.UNEXPECTED, getEventContext(event),
                        null);
            }
        }
    }

    @Subscribe
    public void handleBufferStopEvent(final BufferStopEvent event) {
        if (mForwardPlaybackEvents) {
            if (!event.isInCachedRegion()) {
                mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.UNEXPECTED, getEventContext(event));
            }
        }
    }

    @Subscribe
    public void handleCompletedEvent(final PlaybackCompletedEvent event) {
        if (mForwardPlaybackEvents) {
            if(shouldHandlePlaybackCompletedEvent()) {
                // With close-signal jittering enabled, a completion caused by closing the player
                // only ends the event on the proxy. It skips the owner's completion path.
                if (mConfig.shouldJitterClosePlayerSignal() && event.isPlayerCloseDriven()) {
                    PlayerDLog.errorf("Jittering playback completed based on close player signal");

                    /* Notify the listener proxy that playback ended */
                    mListenerProxy.onEventEnd();
                    return;
                }

                // The same applies to a live stream whose manifest is not dynamic: reaching its
                // end only ends the event on the proxy.
                if (mConfig.shouldJitterStaticManifestEnd() && !event.getContext().getManifest().isDynamic() &&
                        event.getContext().getSpecification().isLiveStream()) {
                    PlayerDLog.errorf("Jittering playback completed based on last frame in static live manifest");
                    /* Notify the listener proxy that playback ended */
                    mListenerProxy.onEventEnd();
                    return;
                }
                // Every other completion runs the owner's normal completion handling.
                mOwner.notifyCompletedHelper();
            }
        }
    }

    @Subscribe
    public void handleErrorEvent(final FatalPlaybackErrorEvent event) {

        final MediaException initialException = event.getPlaybackException();

        // The DRM system may substitute a different exception. The translated one decides the
        // error reported to listeners, while the original is passed to terminate.
        final MediaException finalException = mDrmSystem.handlePossibleAutoResetException(initialException);
        PlayerDLog.errorf("MediaException caught!  initial exception: %s, translated to: %s", initialException, finalException);

        // Fatal errors are not gated. If a restart is pending, it is first closed as failed, so
        // its begin is matched by an end before termination.
        if (!mForwardPlaybackEvents) {
            /* If a playback restart was active when the player error occurred,
             * we should complete it as unsuccessful */
            onRestartEnd(false);
        }

        // Config maps the translated exception to the playback error reported. The session is then
        // terminated with isOuterAction false.
        mOwner.notifyErrorHelper(mDeviceRebootErrorConfig.getPlaybackError(finalException));
        mOwner.terminate(false, initialException);
    }

    @Subscribe
    public void handleInitialLoadingEvent(final InitialLoadingEvent event) {
        /* Send event on first time loading */
        if (!mHasSentInitialLoadingEvent) {
            // Not gated by forwarding. handlePlaybackStartEvent sends the matching INITIAL_LOADING
            // buffer end.
            mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.INITIAL_LOADING, getEventContext(event), null);
            mHasSentInitialLoadingEvent = true;
        }
    }

    @Subscribe
    public void handleLiveTimeWindowRestrictedEvent(final LiveTimeWindowRestrictedEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onTimeWindowRestricted(event.getDurationMillis());
        }
    }

    @Subscribe
    public void handlePauseEvent(final PauseEvent event) {
        // Pause is not gated, and it also tells the auto-eval evaluator that playback stopped.
        mListenerProxy.onPause(getEventContext(event));
        mAutoEvalPlayerPerformanceEvaluator.onPlaybackStop();
    }

    @Subscribe
    public void handlePlaybackMetadataAvailableEvent(final PlaybackMetadataAvailableEvent event) {
        /* During a restart, forward metadata only if configured to do so */
        if (mDeviceRebootErrorConfig.shouldForwardPlaybackMetadataAvailableEventDuringRestart() ||
                mForwardPlaybackEvents) {
            // The config flag lets metadata through even while forwarding is off. Without it,
            // metadata follows the forwarding flag like the other gated events.
            mListenerProxy.onContentMetadataAvailable(
                    event.getAvailableResolutions(),
                    event.getVideoFramerateFps());
        }
    }

    @Subscribe
    public void handlePlaybackRightsValidatedEvent(final PlaybackRightsValidatedEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onPlaybackRightsValidated(event.getPlaybackAuthorityId(), event.getSessionToken());
        }
    }

    @Subscribe
    public void handlePlaybackStartEvent(final PlaybackStartEvent event) {
        /* Notify that starting playback has finished if not already. */
        if (!mHasSentPlaybackStartEvent) {
            // One context is shared so that the buffer end and the start notification carry the
            // same timestamp.
            final PlaybackEventContext context = getEventContext(event);
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.INITIAL_LOADING, context);
            mListenerProxy.onStart(context);
            mListenerProxy.onDynamicRangeChange(event.isHdr());

            /* Notify the owner that playback has started */
            mOwner.notifyStartedHelper();
            mHasSentPlaybackStartEvent = true;
        }

        // Checked on every start event, not only the first, because the start after a restart is
        // what ends it. onRestartEnd runs while forwarding is still off, and the flag is restored
        // only after it returns.
        if (!mForwardPlaybackEvents) {
            /* If a playback restart was active, complete it as successful
             * and resume forwarding playback events */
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

    @Subscribe
    public void handlePreparedEvent(final PlaybackLoadedEvent event) {
        // Not gated; the owner is told the player is prepared even during a restart.
        mOwner.onPrepared();
    }

    @Subscribe
    public void handleRequestRestartEvent(final PlaybackRestartEvent event) {
        // This handler does not check the forwarding flag. The adapter's state changes only when
        // the resulting RestartBeginEvent arrives.
        mOwner.restart(event);
    }

    @Subscribe
    public void handleRestartBeginEvent(final RestartBeginEvent event) {
        PlayerDLog.logf("Event adapter received RestartBeginEvent of type " + event.getCause().getTypeString());

        /* Disable propagation of playback events, including additional
         * restart requests, during a player restart. */
        mForwardPlaybackEvents = false;

        /* Notify the owner that the restart has begun */
        mOwner.onRestartBegin();

        /* Extract the type of restart from the PlaybackRestartEvent */
        mPlaybackRestartEvent = event.getCause();
        final PlaybackRestartEvent.PlaybackRestartType restartType = mPlaybackRestartEvent.getType();

        /* Notify the PlaybackListenerProxy that the action to complete the given restart has started */
        switch (restartType) {
            case AUDIO_TRACK_CHANGE:
            case AUDIO_FORMAT_CHANGE:
            case AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE:
                /* An audio track or audio format change has started */
                List<String> oldAudioTracks = event.getOldSpec().getAudioTrackIds();
                List<String> newAudioTracks = event.getNewSpec().getAudioTrackIds();

                // Only the first track id of each specification is reported. An empty list yields
                // absent.
                final Optional<String> oldAudioTrack = oldAudioTracks.size() == 0 ?
                        Optional.<String>absent() : Optional.of(oldAudioTracks.get(0));
                final Optional<String> newAudioTrack = newAudioTracks.size() == 0 ?
                        Optional.<String>absent() : Optional.of(newAudioTracks.get(0));

                mListenerProxy.onAudioTrackChangeStarted(oldAudioTrack, newAudioTrack);
                break;
            // The adaptation types return before any buffer start is sent. Their end in
            // onRestartEnd is posted through the transport rather than sent as a mapped buffer
            // end.
            case AUDIO_ADAPTATION_RESTART_BUFFER:
                /* A buffer adapted to a new track or format just started adapting to the new adaptation */
                return;
            case AUDIO_ADAPTATION_RESTART_SEEK:
                /* A buffer is going to seek after switching to a new audio track or format */
                return;
            default:
                break;
        }

        /* For all remaining types, send a typical buffer start event */
        mListenerProxy.sendBufferStartEvent(
                AloysiusStallEventReporter.PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP.get(restartType),
                new PlaybackEventContext(mOwner.getCurrentPosition()), null);
    }

    @Subscribe
    public void handleResumeEvent(final ResumeEvent event) {
        mListenerProxy.onResume(getEventContext(event));
    }

    @Subscribe
    public void handleSeekEndEvent(final SeekEndEvent event) {
        /* Report that the seek has ended */
        mOwner.onSeekEnd();

        // Seek handlers are not gated. The context carries the seek cause taken from the event.
        final PlaybackEventContext context = getEventContext(event, event.getSeekCause());

        // A seek that lands in the cached region produces no buffer end, which mirrors the start
        // check in handleSeekStartEvent.
        if (!event.isInCachedRegion()) {
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.SEEK, context);
        }
        mListenerProxy.onSeekEnd(context);
    }

    @Subscribe
    public void handleSeekStartEvent(final SeekStartEvent event) {
        final PlaybackEventContext context = getEventContext(event, event.getSeekCause());

        if (!event.isInCachedRegion()) {
            mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.SEEK, context, null);
        }
        mListenerProxy.onSeekStart(event.getTargetTime(), context);
        // A seek start counts as a stop for the auto-eval evaluator, the same as a pause.
        mAutoEvalPlayerPerformanceEvaluator.onPlaybackStop();
    }

    @Subscribe
    public void handleSeekUpdateEvent(final SeekUpdateEvent event) {
        final PlaybackEventContext context = getEventContext(event);
        // Same boundary logic as handleBufferStatusEvent, but with the SEEK type and no forwarding
        // check.
        if (event.wasInCachedRegion() && !event.isNowInCachedRegion()) {
            mListenerProxy.sendBufferStartEvent(PlaybackBufferEventType.SEEK, context, null);
        } else if (!event.wasInCachedRegion() && event.isNowInCachedRegion()) {
            mListenerProxy.sendBufferEndEvent(PlaybackBufferEventType.SEEK, context);
        }
    }

    @Subscribe
    public void handleStatusEvent(final StatusEvent event) {
        Preconditions.checkNotNull(event, "StatusEvent");
        // Status events feed both evaluators, then report the last rendered timestamp converted
        // from nanoseconds. TimeUnit truncates, so 1,500,999,999 ns becomes 1500 ms.
        mHighFrameRatePlayerPerformanceEvaluator.processPerformanceData(event.getEventTimeStamp(),
                event.getRendererPerformanceData());
        mAutoEvalPlayerPerformanceEvaluator.processPerformanceData(event);

        mListenerProxy.onTimeDataChange(TimeUnit.MILLISECONDS.convert(event.getLastRenderedTimestampInNanoseconds(), TimeUnit.NANOSECONDS));
    }

    @Subscribe
    public void handleTimeDataChangeEvent(final TimeDataChangeEvent timeDataChangeEvent) {
        Preconditions.checkNotNull(timeDataChangeEvent, "timeDataChangeEvent");
        // Not gated; the position is passed to the proxy unchanged.
        mListenerProxy.onTimeDataChange(timeDataChangeEvent.getPlaybackCurrentPosition());
    }

    @Subscribe
    public void handleVideoAspectRatioChangeEvent(final VideoAspectRatioChangeEvent event) {
        if (mForwardPlaybackEvents) {
            mOwner.getPlaybackExperienceController().changePictureAspectRatio(event.getAspectRatio());
        }
    }

    @Subscribe
    public void handleVideoQualityChangeEvent(final VideoQualityChangeEvent event) {
        if (mForwardPlaybackEvents) {
            mListenerProxy.onVideoQualityChanged(event.getBitrate(), event.getResolution(),
                    event.getAvailableResolutions(), getEventContext(event));
        }
    }

    /**
     * This overload terminates the session with the event's cause and sends no error notification
     * to the owner or listeners.
     */
    @Subscribe
    public void handleErrorEvent(final PlaybackNeedsTerminationEvent event) {
        Preconditions.checkNotNull(event, "event");
        PlayerDLog.logf("terminating playback based on PlaybackNeedsTerminationEvent with cause %s", event.getCause());
        mOwner.terminate(false, event.getCause());
    }

    @Subscribe
    public void handleErrorEvent(final RetriablePlaybackErrorEvent event) {
        final MediaException exception = event.getPlaybackException();
        // Retriable errors never terminate playback here. Only the three connectivity codes below
        // reach the owner, and all other codes are ignored.
        final MediaInternalErrorCode errorCode = exception.getErrorCode();

        /* Only connectivity-related buffering errors are reported to the owner */
        if (errorCode == PlaybackException.PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION
                || errorCode == PlaybackException.PlaybackError.PLAYBACK_CONTENT_BUFFERING_CONNECTION_RESTRICTED
                || errorCode == PlaybackException.PlaybackError.DOWNLOAD_CONTENT_BUFFERING_CONNECTION_RESTRICTED) {
            mOwner.onContentBufferingError(exception, errorCode);
        }
    }
}
