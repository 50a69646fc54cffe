/*
 * Gives callers one entry point for driving video playback. Transport requests (launch, load,
 * play, pause, seek) are wrapped in action objects and queued on a PlaybackStateMachine, while
 * display, volume, speed and zoom calls go straight to the VideoRenderer. The constructors chain
 * together: the first builds a VideoPlaybackTimeline over the renderer, the second builds the
 * state machine around that same timeline, and the third null-checks and stores everything. The
 * state machine's state context is shared state: the lifecycle profiler and subtitles engine set
 * here are stored there, and changeOutputDisplay reads the profiler back. setSubtitlesEngine must
 * run before getSubtitlesEngine, and before close when subtitles are to be shut down.
 */
package com.amazon.avod.playback.player;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.drm.DecryptionContextFactory;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.AVSyncDebugReporter;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.actions.LaunchAction;
import com.amazon.avod.playback.player.actions.LoadAction;
import com.amazon.avod.playback.player.actions.PauseAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/** Accepts requests to perform specific playback actions, orchestrating their various steps. */
public class VideoPlaybackEngine {
    /**
     * Owns the action queue and the current PlaybackState; its state factory's state context holds
     * the lifecycle profiler and subtitles engine handed in through this class.
     */
    private final PlaybackStateMachine mStateMachine;
    private final VideoRenderer mRenderer;
    /**
     * Positions are read through this rather than from the renderer directly. While a seek
     * override is set and the renderer still reports the position seen when it was set, the
     * override value is returned instead.
     */
    private final VideoPlaybackTimeline mTimeline;
    private final RendererScheme mRendererScheme;
    /**
     * Taken once at construction; when false, every changeOutputDisplay call is logged and ignored
     * regardless of playback state.
     */
    private final boolean mIsOutputDisplayChangeSupported;
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Stays null until setSubtitlesEngine runs. getSubtitlesEngine fails with
     * IllegalStateException before then, and close(…, true) calls shutdown on it, so the setter
     * must come first in that case too.
     */
    private SubtitlesEngine mSubtitlesEngine;

    public VideoPlaybackEngine(final PlaybackEventTransport eventTransport,
                               final DecryptionContextFactory drmContextFactory,
                               final PlaybackConfig config,
                               final VideoRenderer renderer,
                               final MediaProfiler mediaProfiler,
                               final RendererScheme rendererScheme,
                               final AloysiusPlaybackReporterInterface aloysiusPlaybackReporter,
                               final AloysiusInteractionReporterInterface aloysiusInteractionReporter,
                               final AloysiusPlayerHeuristicReporterInterface aloysiusPlayerHeuristicReporter,
                               final ManifestCapturerInterface manifestCapturer,
                               final RendererSchemeController rendererSchemeController,
                               final AVSyncDebugReporter avSyncDebugReporter,
                               final ContentSessionType contentSessionType,
                               final AloysiusErrorEventReporterInterface errorEventReporter,
                               final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        // Builds a fresh timeline over the same renderer, so the timeline and the state machine
        // observe one rendering position.
        this(eventTransport, drmContextFactory, config, renderer, mediaProfiler,
                new VideoPlaybackTimeline(renderer), rendererScheme, aloysiusPlaybackReporter, aloysiusInteractionReporter,
                aloysiusPlayerHeuristicReporter, manifestCapturer, rendererSchemeController, avSyncDebugReporter, contentSessionType
               , errorEventReporter, aloysiusMicroTraceReporter);
    }

    /**
     * Uses the given VideoPlaybackTimeline rather than creating a new one.
     */
    public VideoPlaybackEngine(final PlaybackEventTransport eventTransport,
                        final DecryptionContextFactory drmContextFactory,
                        final PlaybackConfig config,
                        final VideoRenderer renderer,
                        final MediaProfiler mediaProfiler,
                        final VideoPlaybackTimeline timeline,
                        final RendererScheme scheme,
                        final AloysiusPlaybackReporterInterface aloysiusPlaybackReporter,
                        final AloysiusInteractionReporterInterface aloysiusInteractionReporter,
                        final AloysiusPlayerHeuristicReporterInterface aloysiusPlayerHeuristicReporter,
                        final ManifestCapturerInterface manifestCapturer,
                        final RendererSchemeController rendererSchemeController,
                        final AVSyncDebugReporter avSyncDebugReporter,
                        final ContentSessionType contentSessionType,
                        final AloysiusErrorEventReporterInterface errorEventReporter,
                        final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        // The timeline and scheme passed here go both into the new state machine and into this
        // engine, so both sides share one timeline instance; the output-display flag is read from
        // config at this point.
        this(new PlaybackStateMachine(eventTransport, drmContextFactory, config, renderer, timeline, mediaProfiler,
                scheme, aloysiusPlaybackReporter, aloysiusInteractionReporter, aloysiusPlayerHeuristicReporter,
                manifestCapturer, rendererSchemeController, avSyncDebugReporter, contentSessionType,
                errorEventReporter, aloysiusMicroTraceReporter),
                renderer, timeline, scheme, config.isOutputDisplayChangeSupported(), aloysiusMicroTraceReporter);
    }

    /**
     * @param stateMachine the PlaybackStateMachine used to switch states
     * @param renderer Used to query their state
     * @param timeline the VideoPlaybackTimeline associated with the given renderer
     * @param rendererScheme the RendererScheme used by the PlaybackStateMachine
     * @param isOutputDisplayChangeSupported whether changing {@link VideoRenderingSettings} is supported
     * @param aloysiusMicroTraceReporter MicroTrace reporter
     */
    public VideoPlaybackEngine(final PlaybackStateMachine stateMachine,
                               final VideoRenderer renderer,
                               final VideoPlaybackTimeline timeline,
                               final RendererScheme rendererScheme,
                               boolean isOutputDisplayChangeSupported,
                               final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        // Each checkNotNull throws NullPointerException with the field name as the message; the
        // boolean is a primitive and needs no check.
        mStateMachine = Preconditions.checkNotNull(stateMachine, "stateMachine");
        mRenderer = Preconditions.checkNotNull(renderer, "renderer");
        mTimeline = Preconditions.checkNotNull(timeline, "timeline");
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mIsOutputDisplayChangeSupported = isOutputDisplayChangeSupported;
        mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
    }

    public void cancelSurfaceCreation() {
       mRenderer.cancelSurfaceCreation();
    }

    /**
     * Changes {@link VideoRenderingSettings} on an existing surface
     */
    public void changeOutputDisplay(final VideoRenderingSettings videoRenderingSettings) throws PlaybackException {
        // The state is read once. Only Playing, Paused, Buffering and Seeking allow the change; in
        // any other state, for example before launch, the call logs a warning and returns without
        // throwing.
        PlaybackState playbackState = getPlaybackState();
        if (!mIsOutputDisplayChangeSupported
            || !(playbackState == PlaybackState.Playing || playbackState == PlaybackState.Paused || playbackState == PlaybackState.Buffering
                 || playbackState == PlaybackState.Seeking)) {
            PlayerDLog.warnf("VideoPlaybackEngine: Ignoring changeOutputDisplay call, supported: %s playbackState: %s",
                             mIsOutputDisplayChangeSupported, playbackState);
            return;
        }
        // The profiler is null unless setLifecycleProfiler stored one in the state context, hence
        // the null checks around start and end.
        final LifecycleProfiler lifecycleProfiler = mStateMachine.getStateFactory().getStateContext().getLifecycleProfiler();
        if (lifecycleProfiler != null) {
            lifecycleProfiler.start(LifecycleProfilerMetrics.SURFACE_CREATION);
        }

        // Two micro-trace steps are opened, OS first and then SurfaceCreation, which names OS as
        // its third argument. The stop calls below close them in the same order.
        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.OS, null, null, null);
        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.SurfaceCreation, AloysiusMicroTraceStepStateName.OS, null, null);

        // Runs between the profiler start and end, so the SURFACE_CREATION metric measures this
        // call. If it throws, neither the profiler end nor the stop events below are reached.
        mRenderer.configureOutputDisplay(videoRenderingSettings);

        if (lifecycleProfiler != null) {
            lifecycleProfiler.end(LifecycleProfilerMetrics.SURFACE_CREATION);
        }

        // Both steps are reported as Success; this point is reached only when
        // configureOutputDisplay returned normally.
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.OS, null, AloysiusMicroTraceStepResult.Success, null);
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup, AloysiusMicroTraceStepStateName.SurfaceCreation, AloysiusMicroTraceStepStateName.OS, AloysiusMicroTraceStepResult.Success, null);
    }


    public void changePictureAspectRatio(final double pictureAspectRatio) {
        mRenderer.changePictureAspectRatio(pictureAspectRatio);
    }

    public void close(final boolean synchronous, final boolean shutdownSubtitles) {
        // The state machine is shut down first, with the synchronous flag passed through
        // unchanged. Subtitles are shut down afterwards only on request, which requires an engine
        // to have been set.
        mStateMachine.shutdown(synchronous);
        if (shutdownSubtitles) {
            mSubtitlesEngine.shutdown();
        }
    }

    /**
     * @return The current position of playback in nanoseconds.
     */
    public long getCurrentPositionInNanos() {
        // May return a stored seek override rather than the renderer's own timestamp. If the
        // renderer's timestamp is invalid, the last observed value is returned instead.
        return mTimeline.getCurrentPlayTimeInNanos();
    }

    /**
     * @return The current PlaybackState.
     */
    public PlaybackState getPlaybackState() {
        // Unwraps the state machine's current state object into its PlaybackState enum value.
        return mStateMachine.getPlaybackState().getState();
    }

    /**
     * @return The capabilities of the underlying renderer.
     */
    public RendererCapabilities getRendererCapabilities() {
        return mRenderer.getRendererCapabilities();
    }

    /**
     * @return The performance metrics retrieved from the underlying renderer.
     */
    public RendererPerformanceData getRendererPerformanceData() {
        return mRenderer.getRendererPerformanceData();
    }

    /**
     * @return The rendererScheme.
     */
    public RendererScheme getRendererScheme() {
        return mRendererScheme;
    }

    /**
     * @return The SubtitlesEngine.
     */
    public SubtitlesEngine getSubtitlesEngine() {
        // Fails with IllegalStateException carrying this message if no engine has been set yet.
        Preconditions.checkState(mSubtitlesEngine != null, "Invoke setSubtitlesEngine() first!");
        return mSubtitlesEngine;
    }

    /**
     * @return the video region.
     */
    public VideoRegion getVideoRegion() {
        return mRenderer.getVideoRegion();
    }

    public void initialize(final AudioFormat audioFormat) {
        // Starts the state machine's processing, passing the audio format on to it.
        mStateMachine.startProcessing(audioFormat);
    }

    public void launchPlayback(final VideoRenderingSettings videoRenderingSettings, final String playableUrl,
            final DrmScheme drmScheme, final RendererSchemeType preferredRenderer, final boolean disableTrickPlayFiltering) {
        // Bundles the launch parameters into one LaunchAction and queues it. Nothing is returned,
        // so the outcome has to be observed through the state machine, for example via
        // getPlaybackState.
        mStateMachine.enqueueAction(new LaunchAction(videoRenderingSettings, playableUrl, drmScheme, preferredRenderer,
                disableTrickPlayFiltering));
    }

    public void pause() {
        mStateMachine.enqueueAction(new PauseAction());
    }

    public void prepareContent(final VideoSpecification videoSpecification, final ContentSession contentSession,
            final VideoRenderingSettings videoRenderingSettings, final String playableUrl,
            final DrmScheme drmScheme, final RendererSchemeType preferredRenderer, final boolean disableTrickPlayFiltering) {
        // Like launchPlayback but queues a LoadAction, which additionally carries the video
        // specification and content session.
        mStateMachine.enqueueAction(new LoadAction(videoSpecification, contentSession, videoRenderingSettings, playableUrl, drmScheme,
                preferredRenderer, disableTrickPlayFiltering));
    }

    public void resume() {
        // The PlayAction records the state as of enqueue time. If actions queued earlier change
        // the state before this one is handled, the recorded state and the actual state can
        // differ.
        mStateMachine.enqueueAction(new PlayAction(getPlaybackState()));
    }

    public void seekTo(final TimeSpan playbackPosition, final SeekAction.SeekCause seekCause) {
        // Reads the same value as getPlaybackState(); the seek action keeps this snapshot together
        // with the target position and cause.
        final PlaybackState playbackState = mStateMachine.getPlaybackState().getState();

        mStateMachine.enqueueAction(new SeekAction(playbackPosition, playbackState, seekCause));
    }

    public void setHdrStatus(boolean hdrIsAvailable) {
        mRenderer.setHdrStatus(hdrIsAvailable);
    }

    public void setLifecycleProfiler(final LifecycleProfiler lifecycleProfiler) {
        Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
        // Null is rejected here because the profiler is stored in the shared state context, where
        // changeOutputDisplay reads it back.
        mStateMachine.getStateFactory().getStateContext().setLifecycleProfiler(lifecycleProfiler);
    }

    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        mRenderer.setLoopingMode(loopingMode);
    }

    public void setPlaybackSpeed(final float speed) {
        mRenderer.setPlaybackSpeed(speed);
    }

    public void setSubtitlesEngine(final SubtitlesEngine subtitlesEngine) {
        Preconditions.checkNotNull(subtitlesEngine, "subtitlesEngine");
        // Kept locally for getSubtitlesEngine and close, and also put into the state context so
        // the state machine's states can reach the same instance.
        mSubtitlesEngine = subtitlesEngine;

        mStateMachine.getStateFactory().getStateContext().setSubtitlesEngine(mSubtitlesEngine);
    }

    /**
     * Layout the application's video frame in the specified region of the screen.
     */
    public void setVideoRegion(final VideoRegion region) {
        mRenderer.setVideoRegion(region);
    }

    public void setVolume(final float volume) {
        // Only negative values are rejected; zero and values above one pass straight to the
        // renderer, so e.g. 1.5 is not clamped here.
        Preconditions.checkArgument(volume >= 0, "volume cannot be negative.");
        mRenderer.setVolume(volume);
    }

    public void setZoomLevel(final PlaybackZoomLevel zoomLevel, final boolean useAnimatedResize) throws PlaybackException {
        // Accepts the same four states as changeOutputDisplay but checks no capability flag and
        // returns silently, with no log, in any other state.
        PlaybackState playbackState = getPlaybackState();
        if (!(playbackState == PlaybackState.Playing || playbackState == PlaybackState.Buffering || playbackState == PlaybackState.Seeking
              || playbackState == PlaybackState.Paused)) {
            return;
        }
        // The animated-resize flag is forwarded to the renderer as given.
        mRenderer.setZoomLevel(zoomLevel, useAnimatedResize);
    }
}
