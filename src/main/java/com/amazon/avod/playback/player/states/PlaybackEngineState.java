/*
 * Abstract base for the player's playback states, which subclasses complete with onEnter,
 * onExecute, onExit and getState, while it supplies the helpers they share. Samples go to the
 * renderer through forwardSampleToRenderer. Renderer errors become seek actions pushed to the head
 * of the action queue, and stream seek-over exceptions are held in the two pending fields. A
 * subclass checks shouldDiscontinueExecution on each return code, and once both pending fields are
 * set it calls attemptToHandleStreamSeekOver until the playhead reaches the seek point. A seek is
 * then queued and the fields are cleared. The class also checks network access, sets up decryption
 * and the output display, and times the wait for content view updates.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.exceptions.StreamSeekOverException;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.drm.DecryptionContext;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.player.PlaybackStateTransitionTable;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.RendererSampleReceiver.ForwardSampleReturnCode;
import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.actions.SeekAction.SeekCause;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.userdownload.DownloadWanConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Responsible for: <br/>
 * a) Enforcing implementations of the playback state lifecycle methods: onEnter, onExecute, onExit
 * b) Providing state specific helper methods to allow for states to communicate changes 
 *    to an external caller
 */
public abstract class PlaybackEngineState {
    /** Defines how long we wait for the content view to be updated */
    private static final int UPDATE_CONTENT_VIEW_RETRY_TIMEOUT_MILLISECONDS = 3000;
    /**
     * Polling interval for attemptToHandleStreamSeekOver: while the playhead has not reached the
     * seek-from position, the state thread sleeps this long and then returns false, so the caller
     * retries in 15 ms steps.
     */
    private static final int SLEEP_TIME_MILLISECONDS = 15;
    /**
     * One millisecond expressed in nanoseconds, which is 1,000,000.
     */
    public static final long NANOSECONDS_IN_A_MILLISECOND = TimeUnit.MILLISECONDS.toNanos(1);

    /** Dependencies required by all playback states */
    protected final PlaybackStateDependencies mPlaybackStateDependencies; 
    
    /** The playback state context for the current playback session*/
    protected final PlaybackStateContext mPlaybackStateContext; 
    
    /** Pending stream seek-over exception for the audio stream */
    protected StreamSeekOverException mPendingAudioStreamSeekOverException = null;

    /** Pending stream seek-over exception for the video stream */
    protected StreamSeekOverException mPendingVideoStreamSeekOverException = null;

    /** Used to track the wait time for content view updates before bailing out of the wait */
    private final Stopwatch mWaitTimerOnContentViewUpdates;
    
    /**
     * Taken once from the dependencies at construction. configureDecryption skips its trace calls
     * when this is null.
     */
    protected final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;
    
    /** How close does playhead have to be to value in stream seek over exception
     *  indicating a seek over for us to trigger a seek */
    private Long seekTriggerProximityThresholdInNanoseconds = null;

    /**
     * The supplied ticker drives the content view wait stopwatch, so waitForContentViewUpdates
     * measures elapsed time against the caller's clock rather than the system clock.
     */
    public PlaybackEngineState(final PlaybackStateDependencies dependencies, final PlaybackStateContext playbackStateContext,
            final Ticker ticker) {
        mPlaybackStateDependencies = dependencies;
        mPlaybackStateContext = playbackStateContext;
        mWaitTimerOnContentViewUpdates = Stopwatch.createUnstarted(ticker);
        this.mAloysiusMicroTraceReporter = dependencies.getAloysiusMicroTraceReporter();
    }
    
    /** The actual operations to be performed by the state */
    public abstract void onExecute() throws MediaException;
    
    /** Expose which {@link PlaybackState} this one represents. */
    public abstract PlaybackState getState();

    /** Actions to be done when entering the given {@link PlaybackState}. */
    public abstract void onEnter(final Action action) throws MediaException;
    
    /** Actions to be done when exiting the given {@link PlaybackState}. */
    public abstract void onExit() throws MediaException;

    /**
     * Looks the next state up in the static transition table, keyed by this state's getState() and
     * the action's type. Subclasses may override it because it is not final.
     */
    public PlaybackState getNextState(final Action action) throws MediaException {
        return PlaybackStateTransitionTable.getNextState(getState(), action.getActionType());
    }

    /**
     * Appended to the messages of the exceptions thrown by ensureDataConnection so the failing
     * content can be identified.
     */
    private String getContentDebugInfo() {
        return getPlaybackSessionProtocol().getContentDebugInfo();
    }
    
    /** Recovers from renderer errors that can be handled by seeking; rethrows all others */
    private RendererSampleReceiver.ForwardSampleReturnCode handlePlaybackException(final PlaybackException mediaError) 
            throws PlaybackException {
        // The cast assumes the error code is a PlaybackError. Three renderer errors are recovered
        // by seeking back to the media time carried in the exception, given in microseconds. The
        // seek goes to the head of the queue so it runs before any actions already waiting. Each
        // returned code makes shouldDiscontinueExecution true.
        switch ((PlaybackError)mediaError.getErrorCode()) {
            case RENDERER_AUDIOTRACK_IS_DEAD:
                // Pauses the renderer and rebuilds its audio track before the seek is queued.
                recreateAudioTrack();
                enqueueActionToHead(new SeekAction(
                        TimeSpan.fromMicroseconds(mediaError.getMediaTimeUs()), 
                        getState(), 
                        SeekCause.AUDIO_TRACK_RECREATION));
                             
                return ForwardSampleReturnCode.AUDIO_TRACK_IS_DEAD_ERROR;
            case RENDERER_VIDEO_SURFACE_RECREATED:
                recreateVideoTrack();
                enqueueActionToHead(new SeekAction(
                        TimeSpan.fromMicroseconds(mediaError.getMediaTimeUs()), 
                        getState(), 
                        SeekCause.VIDEO_SURFACE_RECREATION));
                
                return ForwardSampleReturnCode.VIDEO_SURFACE_RECREATED;                
            case RENDERER_LOOPING_SEEK:
                // For a loop end the stashed renderer error is cleared and the renderer keeps its
                // tracks. Only a seek back is queued.
                getRenderer().clearStashedRendererError();
                enqueueActionToHead(new SeekAction(
                        TimeSpan.fromMicroseconds(mediaError.getMediaTimeUs()), 
                        getState(), 
                        SeekCause.RENDERER_LOOP_END));
                
                return ForwardSampleReturnCode.RENDERER_LOOP_END;
            default:
                // Every other playback error propagates out of forwardSampleToRenderer to the
                // state's caller.
                throw mediaError;        
        }
    }

    /** When we get a {@link StreamSeekOverException} we are supposed to seek to the 
     *  right position in the stream.
     *  There are two exceptions that come in when we get a seek over, one on audio and
     *  the other on video.
     *  This function keeps the exception saved until we reach the position from where
     *  we are seeking. When the playhead reaches that position then the state is 
     *  transitioned to seeking. */
    private ForwardSampleReturnCode handleStreamSeekOverException(final StreamSeekOverException streamSeekOverException) {
        // An immediate exception fills both slots with the same object, which satisfies the
        // both-non-null precondition of attemptToHandleStreamSeekOver at once. Otherwise only the
        // slot for the exception's stream is filled, and the seek waits until audio and video have
        // both reported.
        if (streamSeekOverException.shouldHandleImmediately()) {
            mPendingAudioStreamSeekOverException = mPendingVideoStreamSeekOverException = streamSeekOverException;
        } else if (streamSeekOverException.getStreamType() == StreamType.AUDIO) {
            mPendingAudioStreamSeekOverException = streamSeekOverException;
        } else {
            mPendingVideoStreamSeekOverException = streamSeekOverException;
        }
              
        // This code makes shouldDiscontinueExecution true, so the state stops forwarding samples
        // until the seek-over is handled.
        return ForwardSampleReturnCode.STREAM_SEEK_OVER_EXCEPTION;
    }

    /** Make sure that we are only seeking when the playhead has reached the filtered position. 
     *  We haven't reached if all of the following conditions are satisfied:
     *      1) The playhead is farther than the proximity threshold from the start position
     *      2) The playhead is before the start position
     *      3) The renderer does not need more samples to continue playing
     */
    private boolean hasPlayheadReachedSeekFromPosition() {
        // Takes the earlier of the two seek-from positions. Both pending exceptions must be
        // non-null here, as attemptToHandleStreamSeekOver ensures.
        final long minSeekFromPositionInNanoseconds = 
                Math.min(mPendingVideoStreamSeekOverException.getSeekFromPositionInNanoseconds(),
                         mPendingAudioStreamSeekOverException.getSeekFromPositionInNanoseconds());
        final long currentPlayHeadInNanoseconds = getPlaybackTimeInNanoseconds();
        
        final long deltaInNanoseconds = currentPlayHeadInNanoseconds - minSeekFromPositionInNanoseconds;

        // Example with a 500 ms threshold and a seek-from position of 10 s. At a playhead of 9 s
        // the gap is 1 s, the playhead is still before the position, and the renderer is not
        // starving, so the result is false. At 9.7 s the gap is 0.3 s, so the result is true. A
        // playhead at or past 10 s is also true, and so is any distance when the renderer needs
        // more samples.
        boolean hasPlayheadReachedSeekFromPosition = !((Math.abs(deltaInNanoseconds) > getSeekTriggerProximityThresholdInNanoseconds()) 
                && (currentPlayHeadInNanoseconds < minSeekFromPositionInNanoseconds)
                && !getRenderer().needsMoreSamplesToContinuePlaying());
        if (hasPlayheadReachedSeekFromPosition) {
            PlayerDLog.warnf(
                    "Reached seek-over position: currentPlayHeadInNanoseconds: %s minSeekFromPositionInNanoseconds: %s deltaInNanoseconds: %s", 
                    currentPlayHeadInNanoseconds, minSeekFromPositionInNanoseconds, Math.abs(deltaInNanoseconds));
        }

        return hasPlayheadReachedSeekFromPosition;
    }

    /**
     * Read from config on first use and cached in the field for the life of this state object.
     * Later config changes are not picked up.
     */
    private long getSeekTriggerProximityThresholdInNanoseconds() {
        if (seekTriggerProximityThresholdInNanoseconds == null) {
            seekTriggerProximityThresholdInNanoseconds = mPlaybackStateDependencies.getConfig()
                    .getSeekTriggerProximityThreshold().getTotalNanoSeconds();
        }

        return seekTriggerProximityThresholdInNanoseconds;
    }

    /**
     * Hands the event to the shared event transport. It is final so every state posts events the
     * same way.
     */
    public final void postEvent(final PlaybackEvent event) {
        mPlaybackStateDependencies.getEventTransport().postEvent(event);
    }
    
    /**
     * Subtitle failures never propagate. A seek-over is dropped because subtitles do not trigger
     * seeks, and other media exceptions are only logged, so subtitle problems cannot stop sample
     * forwarding.
     */
    public final void forwardSubtitlesToSubtitleEngine(final long subtitleTimeCode) {
        try {
            mPlaybackStateContext.getSubtitlesEngine().trySubmitSample(subtitleTimeCode);
        } catch (final StreamSeekOverException e) {
            PlayerDLog.devf("VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE in subtitles. Seek over not required for subtitles. Dropping the exception and moving to next subtitle sample");
        } catch (final MediaException e) {
            PlayerDLog.warnf("Encountered Media exception while trying to submit Subtitle Fragment got timeCode: %s. Error: %s", subtitleTimeCode, e);
        }
    }
    
    /**
     * Passes the current state and both pending seek-over exceptions to the data forwarder. A new
     * seek-over is stored, a playback exception is recovered or rethrown, and any other
     * MediaException propagates unchanged.
     */
    public final RendererSampleReceiver.ForwardSampleReturnCode forwardSampleToRenderer()
            throws MediaException {
        try {
            return mPlaybackStateDependencies.getDataForwarder().submitSample(
                    getState(), mPendingAudioStreamSeekOverException, mPendingVideoStreamSeekOverException);
        } catch (final StreamSeekOverException e) {
            return handleStreamSeekOverException(e);
        } catch (final PlaybackException e) {
            return handlePlaybackException(e);
        }
    }
    
    /**
     * Blocks the state thread on the shared action queue until an action is available.
     */
    public final void waitForNextAction() {
        mPlaybackStateDependencies.getActionQueue().waitForNextAction();
    }

    /**
     * Lets the state thread sleep for the given time rather than waiting on an action.
     */
    public final void sleep(final int milliSeconds) {
        // An interrupt only ends the sleep early and is logged. The exception is swallowed and the
        // thread's interrupt flag is not set again.
        try {
            Thread.sleep(milliSeconds);
        } catch (final InterruptedException e) {
            PlayerDLog.exceptionf(e, "Interrupted while waiting for state: " + this.getClass().getSimpleName());
        }
    }

    /**
     * The renderer is paused before its audio track is rebuilt. Failures propagate as
     * PlaybackException through handlePlaybackException.
     */
    private void recreateAudioTrack() throws PlaybackException {
        getRenderer().pause();
        getRenderer().recreateAudioTrack();
    }

    /**
     * Same order as for audio: the renderer is paused, then its video track is recreated after the
     * surface change.
     */
    private void recreateVideoTrack() throws PlaybackException {
        getRenderer().pause();
        getRenderer().recreateVideoTrack();
    }

    /**
     * Head insertion makes this action run before any already queued. The renderer recovery seeks
     * rely on this.
     */
    public final void enqueueActionToHead(final Action action) {
        PlayerDLog.enterf("enqueueAction to head: %s", action);
        mPlaybackStateDependencies.getActionQueue().enqueueActionToHead(action);
    }
    
    /**
     * Tail insertion leaves already queued actions to run first.
     */
    public final void enqueueAction(final Action action) {
        PlayerDLog.enterf("enqueueAction: %s", action);
        mPlaybackStateDependencies.getActionQueue().enqueueAction(action);
    }

    /**
     * Delegates the resume-position check to the session protocol.
     */
    public final boolean canResumeFromTimeInNanos(final long timeInNanos) {
        return getPlaybackSessionProtocol().canResumeFromTimeInNanos(timeInNanos);
    }

    /**
     * Delegates the start-position check to the session protocol.
     */
    public final boolean canStartFromTimeInNanos(final long timeInNanos) {
        return getPlaybackSessionProtocol().canStartWatchingFromTimeInNanos(timeInNanos);
    }

    /** Throws if there is no data connection, or if a WAN connection is not allowed for this session type */
    public final void ensureDataConnection() throws MediaException {
        // Two checks. No data connection at all always throws. If the connection is WAN, the
        // session type decides whether playback may continue. A connection that is not WAN passes.
        final NetworkConnectionManager networkConnectionManager = mPlaybackStateDependencies.getNetworkConnectionManager();
        if (!networkConnectionManager.hasDataConnection()) {
            final String message = String.format(Locale.US,
                    "Not able to continue playback due to lack of network connection - %s", getContentDebugInfo());
            throw new PlaybackException(PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION, message);
        }
        if (networkConnectionManager.hasWANConnection()) {
            final ContentSessionType effectiveSessionType = mPlaybackStateContext.getContentSession().getContext()
                    .getEffectiveSessionType();
            final boolean wanPlaybackAllowed;
            // Download and progressive sessions follow the user's WAN download setting, and both
            // streaming types follow the mobile video setting. Any other session type is treated
            // as an illegal state.
            switch (effectiveSessionType) {
                case DOWNLOAD:
                case PROGRESSIVE_PLAYBACK:
                    wanPlaybackAllowed = DownloadWanConfig.getInstance().isWANDownloadingEnabledByUser();
                    break;
                case STREAMING:
                case STREAMING_CONTINUOUS:
                    wanPlaybackAllowed = PlaybackConfig.getInstance().isWANMobileVideoEnabled();
                    break;
                default:
                    throw new IllegalStateException(String.format(Locale.US,
                            "Should not be in PlaybackEngineState with content session type %s", effectiveSessionType));
            }
            if (!wanPlaybackAllowed) {
                final String message = String.format(Locale.US,
                        "Not able to continue playback since we are restricted to playing buffered content and we have reached the end of the buffer - content info - %s",
                        getContentDebugInfo());
                // The error code tells streaming sessions apart from download or progressive ones,
                // so callers can report the right restriction.
                final PlaybackError error = ContentSessionType.isStreamingSession(effectiveSessionType)
                        ? PlaybackError.PLAYBACK_CONTENT_BUFFERING_CONNECTION_RESTRICTED
                        : PlaybackError.DOWNLOAD_CONTENT_BUFFERING_CONNECTION_RESTRICTED;
                throw new PlaybackException(error, message);
            }
        }
    }
    
    public final void configureDecryption(final String licenseServiceUrl, final DrmScheme drmScheme,
            final RendererSchemeType rendererSchemeType, final boolean multipleLicenseServers) throws MediaException {
        final PlaybackSessionProtocol pbProtocol = getPlaybackSessionProtocol();
        // An encryption header is passed only for encrypted content. Unencrypted content gets null
        // here.
        final String contentInitializationData = pbProtocol.isEncryptedContent() ? pbProtocol.getEncodedEncryptionHeader() : null;

        // The context is built and stored in the state context before initialize runs, so it is
        // recorded even when initialization throws.
        final DecryptionContext decryptionContext = mPlaybackStateDependencies.getDecryptionContextFactory().newDecryptionContext(
                mPlaybackStateContext.getSpecification(), 
                pbProtocol.isDownload(), 
                contentInitializationData,
                licenseServiceUrl,
                multipleLicenseServers,
                drmScheme,
                rendererSchemeType,
                mPlaybackStateContext.getContentSession());
        
        mPlaybackStateContext.setDecryptionContext(decryptionContext);
        
        MediaProfiler profiler = getProfiler();
        
        // Context initialization is timed under its own profiler tag, separate from the renderer
        // decryption timing.
        profiler.start(ProfilerTags.INITIALIZE_CONTEXT);
        decryptionContext.initialize();
        profiler.stop(ProfilerTags.INITIALIZE_CONTEXT);

        // Renderer decryption is configured only for encrypted content. Unencrypted content
        // finishes once the context is initialized.
        if (pbProtocol.isEncryptedContent()) {
            final byte[] vectorToDecryptionPoint = pbProtocol.getEncryptionInitializationData();
            if (mAloysiusMicroTraceReporter != null) {
                mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.ConfigureVideoRendererDecryption, AloysiusMicroTraceStepStateName.Decode,
                        null, null);
            }
            mPlaybackStateContext.getLifecycleProfiler().start(LifecycleProfilerMetrics.CONFIGURE_DECRYPTION);
            profiler.start(ProfilerTags.CONFIGURE_DECRYPTION);
            // On a first failure, the error is posted as a retriable event, the context is
            // repaired with that exception, and configuration is retried once. A second failure
            // propagates. The finally block closes the timers and trace step on every path.
            try {
                getRenderer().configureDecryption(
                        vectorToDecryptionPoint,
                        mPlaybackStateContext.getContentSession().getVideoDefaultKeyId(),
                        mPlaybackStateContext.getContentSession().getAudioDefaultKeyId(),
                        licenseServiceUrl,
                        drmScheme);
            } catch (final PlaybackException playbackException) {
                this.postEvent(new RetriablePlaybackErrorEvent(TimeSpan.now(), playbackException));
                
                // Repair the decryption context and retry once
                decryptionContext.repairDecryptionInitializationFailure(playbackException);
                getRenderer().configureDecryption(
                        vectorToDecryptionPoint,
                        mPlaybackStateContext.getContentSession().getVideoDefaultKeyId(),
                        mPlaybackStateContext.getContentSession().getAudioDefaultKeyId(),
                        licenseServiceUrl,
                        drmScheme);  
            } finally {
                mPlaybackStateContext.getLifecycleProfiler().end(LifecycleProfilerMetrics.CONFIGURE_DECRYPTION);
                profiler.stop(ProfilerTags.CONFIGURE_DECRYPTION);
                if (mAloysiusMicroTraceReporter != null) {
                mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.ConfigureVideoRendererDecryption, AloysiusMicroTraceStepStateName.Decode,
                            AloysiusMicroTraceStepResult.Success, null);
                }
            }
        }
    }
    
    public final void configureOutputDisplay(final VideoRenderingSettings renderingSettings) throws PlaybackException {
        // Null settings are rejected before any profiling starts, so no timer is left open.
        Preconditions.checkNotNull(renderingSettings, "renderingSettings");
        
        MediaProfiler profiler = getProfiler();
        VideoRenderer renderer = getRenderer();
        
        profiler.start(ProfilerTags.CONFIGURE_DISPLAY);
        LifecycleProfiler lifecycleProfiler = mPlaybackStateContext.getLifecycleProfiler();
        // The lifecycle profiler may be null here, so both its start and end are guarded.
        if (lifecycleProfiler != null) {
            lifecycleProfiler.start(LifecycleProfilerMetrics.SURFACE_CREATION);
        }
        // Opens the OS trace step, then the SurfaceCreation step nested under it. Both are closed
        // after the renderer call. Here the trace reporter is used without a null check.
        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.OS, null, null, null);
        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.SurfaceCreation, AloysiusMicroTraceStepStateName.OS, null, null);
        renderer.configureOutputDisplay(renderingSettings);
        
        if (lifecycleProfiler != null) {
            lifecycleProfiler.end(LifecycleProfilerMetrics.SURFACE_CREATION);
        }
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.OS, null, AloysiusMicroTraceStepResult.Success, null);
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.SurfaceCreation, AloysiusMicroTraceStepStateName.OS, AloysiusMicroTraceStepResult.Success, null);
        // This call is safe to be made even if we don't have a spec and
        // won't set anything in that scenario
        if ((mPlaybackStateContext.getSpecification() != null) && 
                (mPlaybackStateContext.getSpecification().getVideoRegion() != null)) {
            // The video region is applied only when both the specification and its region exist.
            renderer.setVideoRegion(mPlaybackStateContext.getSpecification().getVideoRegion());
        }
        
        profiler.stop(ProfilerTags.CONFIGURE_DISPLAY); 
        
        //set the rendering settings so they can be used later by buffering states
        mPlaybackStateContext.setRenderingSettings(renderingSettings);
    }
    
    public final SubtitlesEngine getSubtitlesEngine() {
        return mPlaybackStateContext.getSubtitlesEngine();
    }
    
    /**
     * Gets the consumption identifier of the current content session.
     *
     * @return the consumption id, or null if there is no content session
     */
    public String getConsumptionId() {
        // Returns null when no content session exists yet, rather than failing.
        final ContentSession contentSession = mPlaybackStateContext.getContentSession();
        if (contentSession == null) {
            return null;
        }
        return contentSession.getConsumptionId();
    }
    
    public final boolean hasDownloadErrors() {
        return getPlaybackSessionProtocol().hasDownloadErrors();
    }
    
    public final PlaybackSessionProtocol getPlaybackSessionProtocol() {
        return mPlaybackStateContext.getProtocol();
    }
    
    public final VideoPlaybackTimeline getTimeline() {
        return mPlaybackStateDependencies.getTimeline();
    }
    
    public final NetworkConnectionManager getNetworkConnectionManager() {
        return mPlaybackStateDependencies.getNetworkConnectionManager();
    }
    
    public final VideoRenderer getRenderer() {
        return mPlaybackStateDependencies.getRenderer();
    }
    
    public final MediaProfiler getProfiler() {
        return mPlaybackStateDependencies.getProfiler();
    }
    
    /**
     * Current playhead from the shared timeline, in nanoseconds. The seek-over proximity check
     * compares it with the seek-from positions.
     */
    public final long getPlaybackTimeInNanoseconds() {
        return getTimeline().getCurrentPlayTimeInNanos();
    }
    
    public final AloysiusPlayerHeuristicReporterInterface getHeuristicsReporter() {
        return mPlaybackStateDependencies.getHeuristicsReporter();
    }
    
    public final AloysiusPlaybackReporterInterface getPlaybackEventReporter() {
        return mPlaybackStateDependencies.getPlaybackReporter();
    }
    
    public final AloysiusInteractionReporterInterface getInteractionReporter() {
        return mPlaybackStateDependencies.getInteractionReporter();
    }

    /** Used by child-classes to deal with outstanding seek related exceptions */
    public final boolean attemptToHandleStreamSeekOver() {
        // Callers must check that both pending fields are set before calling. Otherwise
        // Preconditions throws IllegalStateException.
        final String precondition = "Pending audio and video exceptions cannot be null when this method is called.";
        Preconditions.checkState(mPendingAudioStreamSeekOverException != null && mPendingVideoStreamSeekOverException != null, precondition);

        // Seek only when we have reached the fromPosition of the stream-seek-over
        if (!hasPlayheadReachedSeekFromPosition()) {
            // Not reached yet: the thread sleeps 15 ms and returns false, leaving both pending
            // exceptions in place for the next attempt.
            sleep(SLEEP_TIME_MILLISECONDS);
            return false;
        }

        // Takes the later of the two seek-to positions so the seek lands past both gaps. For
        // example, audio at 20 s and video at 21 s give a seek to 21 s.
        final long seekToPositionInNanoseconds = Math.max(
                mPendingAudioStreamSeekOverException.getSeekToPositionInNanoseconds(),
                mPendingVideoStreamSeekOverException.getSeekToPositionInNanoseconds());

        // Reports the video exception as a retriable error at the current playhead, even when both
        // slots hold the same exception.
        this.postEvent(new RetriablePlaybackErrorEvent(new TimeSpan(getPlaybackTimeInNanoseconds()),
                mPendingVideoStreamSeekOverException));

        PlayerDLog.warnf("Seeking triggered because of: %s", mPendingVideoStreamSeekOverException.getMessage());
        // Queued at the tail, unlike the renderer recovery seeks, so actions already waiting run
        // first.
        enqueueAction(new SeekAction(
                new TimeSpan(seekToPositionInNanoseconds),
                getState(),
                SeekCause.STREAM_SEEK_OVER));

        // Both fields are cleared so later forwarding calls pass no pending seek-over and the
        // precondition above must hold again before the next call.
        mPendingAudioStreamSeekOverException = null;
        mPendingVideoStreamSeekOverException = null;

        return true;
    }
        
    /**
     * True exactly for the four codes produced by the exception handlers above. Any other code
     * lets the state keep executing.
     */
    public final boolean shouldDiscontinueExecution(final ForwardSampleReturnCode returnCode) {  
        return (returnCode == ForwardSampleReturnCode.AUDIO_TRACK_IS_DEAD_ERROR) ||
               (returnCode == ForwardSampleReturnCode.VIDEO_SURFACE_RECREATED) ||
               (returnCode == ForwardSampleReturnCode.STREAM_SEEK_OVER_EXCEPTION) ||
               (returnCode == ForwardSampleReturnCode.RENDERER_LOOP_END);               
    }
    
    public static int getUpdateContentViewRetryTimeoutMilliseconds() {
        return UPDATE_CONTENT_VIEW_RETRY_TIMEOUT_MILLISECONDS;
    }

    /**
     * Tracks how long we have been waiting for updates to the content view.
     * Returns false once no update has been seen for the retry timeout.
     * Use the {@link PlaybackEngineState#hasUpdatesForContentView} method to identify 
     * updates. This timer will be reset when an update is found.
     */
    public final boolean waitForContentViewUpdates() {
        // The first call starts the timer. After a reset it stops, so the next call starts it
        // again from zero.
        if (!mWaitTimerOnContentViewUpdates.isRunning()) {
            mWaitTimerOnContentViewUpdates.start();
        }
        
        boolean hasUpdatesForContentView = hasUpdatesForContentView(); 
        // Returns false only after a full 3000 ms with no update. For example, no update at 2999
        // ms returns true, and no update at 3000 ms returns false. A found update resets the timer
        // and returns true.
        if (!hasUpdatesForContentView 
                && mWaitTimerOnContentViewUpdates.elapsed(TimeUnit.MILLISECONDS) >= getUpdateContentViewRetryTimeoutMilliseconds()) {
            return false;
        } else {
            if (hasUpdatesForContentView) {
                mWaitTimerOnContentViewUpdates.reset();
            }
            return true;
        }
    }

    public final boolean hasUpdatesForContentView() {
        return getPlaybackSessionProtocol().hasUpdatesForContentView();
    }

    /**
     * Whether the renderer should be prewarmed; requires both the config and the specification to allow it.
     */
    public final boolean shouldPrewarmRenderer() {
        // Both config and specification must allow prewarming. The specification is dereferenced
        // without a null check.
        return mPlaybackStateDependencies.getConfig().shouldPrewarmRenderer() && mPlaybackStateContext.getSpecification().shouldPrewarmRenderer();
    }

    /**
     * Tag names passed to the MediaProfiler, each used as a matching start and stop pair.
     */
    public static class ProfilerTags {
        public static final String INITIALIZE_CONTEXT = "DecryptionContext.initialize";
        public static final String CONFIGURE_DECRYPTION = "VideoRenderer.configureDecryption";
        public static final String CONFIGURE_DISPLAY = "VideoRenderer.configureOutputDisplay";
    
        private ProfilerTags() {}
    }

    /**
     * Exposes the shared per-session context that the states read and update.
     */
    public PlaybackStateContext getPlaybackStateContext() {
        return mPlaybackStateContext;
    }
}
