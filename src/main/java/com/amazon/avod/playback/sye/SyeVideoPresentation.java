/*
 * Bundles a video player with the media specification, options, reporter, event proxy, diagnostics
 * controller, executor and heartbeat it plays with. The constructor rejects null for every
 * argument except the heartbeat, and the getters hand back those stored objects. Preparing,
 * rendering settings and termination are forwarded to the player. Rendering settings also go to
 * the diagnostics controller, and termination always shuts the executor down. Listeners are
 * registered on the event proxy rather than held here.
 */
package com.amazon.avod.playback.sye;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Packages a VideoPlayer along a piece of media to be rendered via a given output Surface.
 */
class SyeVideoPresentation implements VideoPresentation {

    private final VideoSpecification mVideoSpecification;
    private final VideoOptions mVideoOptions;
    private final VideoPlayer mVideoPlayer;
    private final PlaybackEventReporter mReporter;
    private final VideoPlayerLifecyleEventHandler mEventProxy;
    private final DiagnosticsController mDiagnosticsController;
    private final ScheduledExecutorService mExecutor;
    private final PlaybackHeartbeatV2 mHeartbeatV2;

    public SyeVideoPresentation(
            final VideoSpecification videoSpecification,
            final VideoOptions videoOptions,
            final VideoPlayer videoPlayer,
            final PlaybackEventReporter reporter,
            final VideoPlayerLifecyleEventHandler eventProxy,
            final DiagnosticsController diagnosticsController,
            final ScheduledExecutorService executor,
            PlaybackHeartbeatV2 heartbeat) {
        // Each required argument is checked before it is stored, so a null fails fast with its
        // name as the exception message.
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mVideoSpecification = videoSpecification;

        Preconditions.checkNotNull(videoOptions, "videoOptions");
        mVideoOptions = videoOptions;

        Preconditions.checkNotNull(videoPlayer, "videoPlayer");
        mVideoPlayer = videoPlayer;

        Preconditions.checkNotNull(reporter, "reporter");
        mReporter = reporter;

        Preconditions.checkNotNull(eventProxy, "eventProxy");
        mEventProxy = eventProxy;

        Preconditions.checkNotNull(diagnosticsController, "diagnosticsController");
        mDiagnosticsController = diagnosticsController;

        Preconditions.checkNotNull(executor, "scheduledExecutorService");
        mExecutor = executor;

        // The heartbeat is stored without a null check, so getPlaybackHeartbeatV2 may return null.
        mHeartbeatV2 = heartbeat;
    }

    @Override
    public DiagnosticsController getDiagnosticsController() {
        return mDiagnosticsController;
    }

    @Override
    public PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        return mHeartbeatV2;
    }

    @Override
    public VideoPlayer getPlayer() {
        return mVideoPlayer;
    }

    @Override
    public PlaybackEventReporter getReporter() {
        return mReporter;
    }

    @Override
    public VideoSpecification getSpecification() {
        return mVideoSpecification;
    }

    @Override
    public File getStoragePath() {
        // There is no storage location for this presentation, so callers always get null here.
        return null;
    }

    @Override
    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    @Override
    public void prepareAsync() throws MediaException {
        // Prepares the player with the specification held since construction, passing null as the
        // second argument.
        mVideoPlayer.prepareAsync(mVideoSpecification, null);
    }

    @Override
    public void setListener(final VideoPresentationEventListener listener) {
        // The listener is handed to the event proxy, which delivers the player's lifecycle events.
        mEventProxy.addConcreteListener(listener);
    }

    @Override
    public void setRenderingSettings(final VideoRenderingSettings videoRenderingSettings) {
        // The same settings go to the player first and then to diagnostics, so both see the same
        // values.
        mVideoPlayer.setRenderingSettings(videoRenderingSettings);
        mDiagnosticsController.setRenderingSettings(videoRenderingSettings);
    }

    @Override
    public void terminate(final boolean releaseSurface) {
        try {
            // The player is terminated with the fixed arguments false and null, whatever
            // releaseSurface is.
            mVideoPlayer.terminate(false, null);
        } finally {
            // Done in finally so the executor is shut down even when terminating the player
            // throws; shutdown accepts no new tasks.
            mExecutor.shutdown();
        }
    }

}
