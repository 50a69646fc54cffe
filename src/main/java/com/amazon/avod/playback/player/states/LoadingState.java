/*
 * Loads content for playback. onEnter binds the LoadAction's content session and specification
 * into the shared context and picks a start time, which live streams resolve to their time window.
 * It then starts the protocol, initializes the data forwarder and subtitles, configures renderer
 * codecs, records the resume time and may pre-warm the renderer. Seeks in this state move the
 * resume time without leaving the state, and isContentReadyToWatch checks whether playback can
 * start from that time. updateResumeTime opens the sample-queueing profiling and micro traces;
 * tryReportLoadingComplete closes them once, from handleReadyToWatch or onExit, guarded by
 * mIsFeedingSamples.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayerBindState;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.LoadAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Starts the content session's protocol, initializes the data forwarder and subtitles, configures the renderer
 * codecs and feeds samples until playback can start from the resume time.
 */
@NotThreadSafe
public class LoadingState extends BufferingBaseState {
    /**
     * Position in nanoseconds from which playback should start; it is zero until onEnter and is
     * later set only by updateResumeTime, from the protocol's start or seek result.
     */
    private long mResumeTimeInNanoseconds = 0L;
    /**
     * True while the queueing-samples profiling and traces are open; it keeps both the start calls
     * and the stop calls from running twice.
     */
    private boolean mIsFeedingSamples = false;

    /**
     * Uses the Android ticker and the state machine tick interval from config.
     */
    public LoadingState(final PlaybackStateDependencies playerStateDependencies, final PlaybackStateContext playerStateContext) {
        this(playerStateDependencies,
             playerStateContext,
             Tickers.androidTicker(),
             playerStateDependencies.getConfig().getPlaybackStateMachineTickInterval());
    }

    /**
     * Rejects a live stream whose first content URL is not a DASH URL by throwing ContentException
     * with MALFORMED_MANIFEST. A null or empty URL set passes unchecked, and only the first URL is
     * examined.
     */
    private void checkForManifestSupport() throws ContentException {
        final AudioVideoUrls urlSets = mPlaybackStateContext.getContentSession().getAudioVideoUrls();
        if (urlSets != null && !urlSets.getContentUrls().isEmpty()) {
            final ContentUrl videoUrl = urlSets.getContentUrls().get(0);
            if (mPlaybackStateContext.getSpecification().isLiveStream() && !ContentUrl.isDashUrl(videoUrl.getUrl())) {
                final String errorMsg = "Unsupported non-dash manifest for live stream!";
                PlayerDLog.errorf(errorMsg);
                throw new ContentException(ContentError.MALFORMED_MANIFEST, errorMsg);
            }
        }
    }
    
    /**
     * Closes the lifecycle metric, the profiler tag, the BufferFill trace and its LoadingSamples
     * child, in that order. It then builds a PlaybackLoadedEvent at the current playback time,
     * posts it and passes it to the event reporter. Nothing happens unless feeding is in progress,
     * so calls from both handleReadyToWatch and onExit report only once per feeding run.
     */
    private void tryReportLoadingComplete() {
        if (mIsFeedingSamples) {
            mPlaybackStateContext.getLifecycleProfiler().end(LifecycleProfilerMetrics.QUEUEING_SAMPLES);
            getProfiler().stop(ProfilerTags.QUEUEING_SAMPLES);
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.BufferFill, null,
                    AloysiusMicroTraceStepResult.Success, null);
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.LoadingSamples, AloysiusMicroTraceStepStateName.BufferFill,
                    AloysiusMicroTraceStepResult.Success, null);
            final PlaybackLoadedEvent loadedEvent = new PlaybackLoadedEvent(new TimeSpan(getPlaybackTimeInNanoseconds()),
                    mPlaybackStateContext.getContentSession().getConsumptionId());
            postEvent(loadedEvent);
            getPlaybackEventReporter().handlePlaybackLoadedEvent(loadedEvent);
            // Reset last, so a later updateResumeTime can open a new measurement run.
            mIsFeedingSamples = false;
        }
    }

    /**
     * Updates the resume time to the given time. If we aren't already feeding samples, this starts
     * the sample queueing profiling and traces.
     */
    private void updateResumeTime(@Nonnull final TimeSpan resumeTime) {
        mResumeTimeInNanoseconds = resumeTime.getTotalNanoSeconds();
        // The timeline and the protocol are both moved to the resume time, so later position reads
        // agree with it.
        getTimeline().setObservedTimeInNanos(mResumeTimeInNanoseconds);
        getPlaybackSessionProtocol().setPlayPositionInNanos(mResumeTimeInNanoseconds);

        // A seek made while already feeding keeps the running measurement instead of restarting
        // it.
        if (!mIsFeedingSamples) {
            mPlaybackStateContext.getLifecycleProfiler().start(LifecycleProfilerMetrics.QUEUEING_SAMPLES);
            getProfiler().start(ProfilerTags.QUEUEING_SAMPLES);
            mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.BufferFill, null, null, null);
            mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.LoadingSamples, AloysiusMicroTraceStepStateName.BufferFill,
                    null, null);
            mIsFeedingSamples = true;
        }
    }

    @Nonnull
    @Override
    public PlaybackState getState() {
        return PlaybackState.Loading;
    }

    /**
     * After the base handling, closes the loading measurements and then waits for the next action
     * rather than continuing execution.
     */
    @Override
    public void handleReadyToWatch() {
        super.handleReadyToWatch();
        tryReportLoadingComplete();
        waitForNextAction();
    }

    /**
     * Returns null, meaning no state change. For a live stream, the requested time is first
     * resolved with resolveToTimeWindowBoundary, passing false.
     */
    @Override
    public PlaybackState handleSeekAction(@Nonnull final SeekAction action, @Nonnull final PlaybackState nextState) throws MediaException {
        TimeSpan newTime = action.getToTime();

        // For live streams, seek to the boundary that resolveToTimeWindowBoundary decides on.
        if (mPlaybackStateContext.getSpecification().isLiveStream()) {
            newTime = resolveToTimeWindowBoundary(newTime, false);
        }

        final PlaybackSessionProtocol protocol = getPlaybackSessionProtocol();
        // The time returned by the protocol, not the requested one, becomes the resume time.
        final TimeSpan resumeTime = protocol.seekTo(newTime, false);

        // The renderer and subtitle buffers are flushed before the resume time is moved to the new
        // position.
        getRenderer().flush();
        getSubtitlesEngine().flush(false);

        updateResumeTime(resumeTime);

        // Seeking does not move out of the loading state
        return null;
    }

    @Override
    public boolean isContentReadyToWatch() {
        // Readiness is judged from the resume time, not the current playback time, so it follows
        // seeks made during loading.
        return canStartFromTimeInNanos(mResumeTimeInNanoseconds);
    }

    @Override
    public void onEnter(@Nonnull final Action action) throws MediaException {
        // The base entry runs before the action type is checked.
        super.onEnter(action);

        Preconditions.checkArgument(action instanceof LoadAction, "Can only accept LoadAction in LoadingState!");

        final LoadAction loadAction = (LoadAction) action;

        final ContentSession contentSession = loadAction.getContentSession();
        // The session and spec are stored before later steps read them back through the context,
        // such as the quick clip check and checkForManifestSupport.
        mPlaybackStateContext.setContentSession(contentSession);
        contentSession.notifyPlayerBindStateChange(PlayerBindState.ATTACHED_LOADING);
        final VideoSpecification videoSpec = loadAction.getSpec();
        mPlaybackStateContext.setSpecification(videoSpec);

        // Defaults to the content suggested start time unless we have a live stream.
        TimeSpan lastDesiredTime = videoSpec.getStartTime();

        final boolean isLiveStream = videoSpec.isLiveStream();
        if (isLiveStream) {
            // Live sessions other than live cache start from the content session's start time
            if (contentSession.getContext().getSessionType() != ContentSessionType.LIVE_CACHE) {
                lastDesiredTime = contentSession.getStartTime();
            }
            lastDesiredTime = resolveToTimeWindowBoundary(lastDesiredTime, true);
        }

        final PlaybackSessionProtocol protocol = contentSession.getProtocol();
        final ContentSessionState contentSessionState = contentSession.getContext().getState();

        // Start the protocol at the desired time
        final MediaProfiler profiler = getProfiler();
        profiler.start(ProfilerTags.START_PROTOCOL);
        // start returns the actual resume time, which is applied only after codecs are configured.
        final TimeSpan resumeTime = protocol.start(lastDesiredTime);

        final VideoRenderer renderer = getRenderer();

        mPlaybackStateContext.setProtocol(protocol);
        // The protocol is stored in the context before the data forwarder and subtitles engine are
        // initialized with it.
        mPlaybackStateDependencies.getDataForwarder().initialize(protocol, contentSessionState);

        mPlaybackStateContext.getSubtitlesEngine().initialize(mPlaybackStateDependencies.getEventTransport(),
                                                              new VideoPlaybackTimeline(renderer),
                                                              protocol,
                                                              contentSession.getContext().getStreamSelections());

        profiler.stop(ProfilerTags.START_PROTOCOL);

        if (null != mAloysiusMicroTraceReporter) {
            mAloysiusMicroTraceReporter.onMicroTraceEventStart(
                    AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.ConfigureVideoRendererCodecs,
                    AloysiusMicroTraceStepStateName.Licensing, null, null);
        }

        mPlaybackStateContext.getLifecycleProfiler().start(LifecycleProfilerMetrics.CONFIGURE_CODECS);
        profiler.start(ProfilerTags.CONFIGURE_CODECS);

        // Quick clip requests use their own surface creation timeout from config.
        int newRendererStatusFlags = getRenderer().configureCodecs(protocol.getVideoConfig(),
                protocol.getAudioConfig(),
                protocol.isEncryptedContent(),
                contentSession.getContext().getContentBufferLookAheadSize(),
                contentSession.getContext().getRendererBufferTracker(),
                (mPlaybackStateContext.getSpecification().isQuickClipRequest()) ?
                    mPlaybackStateDependencies.getConfig().getPlayerSurfaceCreationTimeoutForQuickClips() :
                    mPlaybackStateDependencies.getConfig().getPlayerSurfaceCreationTimeout());

        // Collect on the returned flags
        newRendererStatusFlags |= mPlaybackStateContext.getRendererStatusFlags();
        // The returned flags are ORed into the stored ones so that bits set earlier survive; for
        // example, stored 0b01 and returned 0b10 give 0b11.
        mPlaybackStateContext.setRendererStatusFlags(newRendererStatusFlags);

        mPlaybackStateContext.getLifecycleProfiler().end(LifecycleProfilerMetrics.CONFIGURE_CODECS);
        profiler.stop(ProfilerTags.CONFIGURE_CODECS);

        if (null != mAloysiusMicroTraceReporter) {
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                    AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.ConfigureVideoRendererCodecs,
                    AloysiusMicroTraceStepStateName.Licensing,
                    AloysiusMicroTraceStepResult.Success,
                    null);
        }
        // Called after codec configuration, so sample-queueing timing starts only once the codecs
        // are set.
        updateResumeTime(resumeTime);

        // Runs after the protocol and codecs are already started; a ContentException here
        // propagates out of onEnter.
        checkForManifestSupport();

        // Pre-warming makes the renderer halt after the first frame, configures display and
        // decryption from the LoadAction, then resumes the renderer; LaunchingState later skips
        // decryption and clears the halt flag.
        if (shouldPrewarmRenderer()) {
            PlayerDLog.logf("Prewarming renderer in LoadingState");

            renderer.setRenderFirstFrameAndHalt(true);

            final VideoRenderingSettings rendererSettings = loadAction.getRenderingSettings();
            // Missing rendering settings fail with NullPointerException, but only when
            // pre-warming.
            Preconditions.checkNotNull(rendererSettings,
                    "RenderingSettings must be nonnull in loading state when prewarming is enabled!");

            configureOutputDisplay(rendererSettings);
            configureDecryption(loadAction.getOfflineKeyId(),
                    loadAction.getDrmScheme(),
                    loadAction.getRendererSchemeType(),
                    loadAction.isDash());
            renderer.resume();
        }
    }

    @Override
    public void onExit() throws MediaException {
        // Reporting on exit also covers leaving this state before handleReadyToWatch ran; in that
        // case the loaded event is still posted.
        super.onExit();

        tryReportLoadingComplete();
    }

    /**
     * No buffer status events are sent from this state.
     */
    @Override
    public void sendBufferStatusEvents(final float ignored) { }

    /**
     * Profiler tag names for the timed sections of this state; each start has a matching stop with
     * the same tag.
     */
    public static class ProfilerTags {
        public static final String START_PROTOCOL = "PlaybackSessionProtocol.start";
        public static final String CONFIGURE_CODECS = "VideoRenderer.configureCodecs";
        public static final String QUEUEING_SAMPLES = "QueueingSamples";

        private ProfilerTags() { }
    }

    /**
     * Taken from the dependencies at construction and used for the PlaybackStartup micro traces.
     */
    @Nonnull
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Takes the ticker and tick interval directly; the public constructor supplies the Android
     * ticker and the configured interval.
     */
    @VisibleForTesting
    public LoadingState(final PlaybackStateDependencies playerStateDependencies,
            final PlaybackStateContext playerStateContext,
            final Ticker ticker,
            final TimeSpan tickInterval)
    {
        super(playerStateDependencies, playerStateContext, ticker, tickInterval);
        mAloysiusMicroTraceReporter = playerStateDependencies.getAloysiusMicroTraceReporter();
    }
}
