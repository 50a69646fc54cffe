/*
 * Wraps one VideoPlayer as a presentation. The constructor checks its collaborators and binds the
 * lifecycle proxy to itself. prepareAsync then fetches a user watch session id, initializes the
 * reporter and verification logger, registers the proxy on the player and starts preparation.
 * Listeners go to the proxy rather than the player, and rendering settings go to both the
 * diagnostics controller and the player.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qahooks.VerificationLogger;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SinglePlayerVideoPresentation implements VideoPresentation {

    private final VideoSpecification mSpec;
    private final VideoOptions mVideoOptions;
    private final VideoPlayer mPlayer;
    private final DiagnosticsController mDiagController;
    private final VideoPresentationEventReporter mReporter;
    protected final VideoPlayerLifecyleEventHandler mEventProxy;
    private final File mStoragePath;
    private final VerificationLogger mVerificationLogger;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;

    public SinglePlayerVideoPresentation(final @Nonnull VideoSpecification videoSpecification,
                                         final @Nonnull VideoOptions videoOptions,
                                         final @Nonnull VideoPlayer player,
                                         final @Nonnull VideoPresentationEventReporter reporter,
                                         final @Nonnull DiagnosticsController diagController,
                                         final @Nonnull VideoPlayerLifecyleEventHandler eventProxy,
                                         final @Nullable File storagePath,
                                         final @Nonnull VerificationLogger verificationLogger,
                                         final @Nonnull UserWatchSessionIdManager userWatchSessionIdManager) {

        // Every collaborator except the storage path is required; a null one throws
        // NullPointerException with the given message.
        mSpec = Preconditions.checkNotNull(videoSpecification, "mSpec parameter cannot be null.");
        mVideoOptions = Preconditions.checkNotNull(videoOptions, "mVideoOptions parameter cannot be null");
        mPlayer = Preconditions.checkNotNull(player, "mPlayer parameter cannot be null.");
        mReporter = Preconditions.checkNotNull(reporter, "mReporter parameter cannot be null.");
        mDiagController = Preconditions.checkNotNull(diagController, "mDiagController parameter cannot be null.");
        mVerificationLogger = Preconditions.checkNotNull(verificationLogger, "verificationLogger parameter cannot be null.");
        mUserWatchSessionIdManager = Preconditions.checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");

        mEventProxy = Preconditions.checkNotNull(eventProxy, "mEventProxy parameter cannot be null.");
        // Binds the proxy to this presentation so the events it relays are tied to it; the same
        // proxy is later added to the player in prepareAsync.
        mEventProxy.setPresentation(this);

        // May be null; it is stored and passed to the player's prepareAsync without a check.
        mStoragePath = storagePath;
    }

    @Override
    public DiagnosticsController getDiagnosticsController() {
        return mDiagController;
    }

    @Override
    public VideoPlayer getPlayer() {
        return mPlayer;
    }

    @Override
    public PlaybackEventReporter getReporter() {
        // Not stored directly; each call asks the presentation reporter for its playback reporter.
        return mReporter.getPlaybackReporter();
    }

    @Override
    public VideoSpecification getSpecification() {
        return mSpec;
    }

    @Override
    public File getStoragePath() {
        return mStoragePath;
    }

    @Override
    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    @Override
    public void prepareAsync() throws MediaException {
        final VideoSpecification videoSpecification = getSpecification();
        // ASIN-style specs are keyed by title id and any other mime type by URL, so a spec with
        // mime type video/mp4 uses its URL as the key.
        final String uid =
                videoSpecification.getMimeType().equals("video/aiv-asin") ?
                        videoSpecification.getTitleId() :
                        videoSpecification.getUrl();
        // The same key and flags return the stored id, so preparing a spec for the same title
        // again reuses the session id; a multiview type other than NONE, or a trailer spec, gets a
        // separate key.
        final String userWatchSessionId = mUserWatchSessionIdManager.getOrCreate(uid,
                videoSpecification.getMultiviewType() != MultiviewType.NONE,
                videoSpecification.isTrailer());
        
        // The reporter and verification logger are initialized, and the proxy is added as a
        // listener, before the player starts preparing, so events raised during preparation
        // already have somewhere to go.
        mReporter.initialize(this, userWatchSessionId);
        mVerificationLogger.initialize(this);
        mPlayer.addListener(mEventProxy);
        PlayerDLog.logf("Preparing presentation for: %s", videoSpecification);
        mPlayer.prepareAsync(videoSpecification, mStoragePath);
    }

    @Override
    public void setListener(@Nonnull final VideoPresentationEventListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        mEventProxy.addConcreteListener(listener);
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");
        mDiagController.setRenderingSettings(settings);
        mPlayer.setRenderingSettings(settings);
    }

    @Override
    public void terminate(final boolean isMidPlayback) {
        PlayerDLog.logf("Terminating presentation for: %s", getSpecification());
        // Only stops the player; the proxy stays registered and the session id is left in the
        // manager.
        mPlayer.terminate(isMidPlayback, null);
    }

}
