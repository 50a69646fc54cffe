/*
 * Builds playback presentations for JPEG and PNG content. newVideoPresentation first asks
 * newPlayer for a player, which is null when the specification's MIME type is not one registered
 * with the base class, and in that case returns null itself. Otherwise it fetches a diagnostics
 * controller, binds it to the specification, and bundles the player, wrapped with the stored
 * context, into a SinglePlayerVideoPresentation together with a reporter, a lifecycle handler, a
 * verification logger and the shared watch-session manager.
 */
package com.amazon.avod.media.playback.image;

import android.content.Context;

import com.amazon.avod.media.playback.SinglePlayerVideoPresentation;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationFactoryBase;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.ViewFillingVideoPlayer;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.qahooks.VerificationLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * A factory for video presentations that play JPEG and PNG images.
 */
public class ImageVideoPresentationFactory extends VideoPresentationFactoryBase {

    /**
     * Providers are asked for instances on every newPlayer or newVideoPresentation call rather
     * than once at construction.
     */
    private final Provider<ImageVideoPlayer> mPlayerProvider;
    private final Provider<VideoPresentationEventReporter> mPresentationReporterProvider;
    private final Provider<ImageVideoPlayerDiagnosticsController> mDiagControllerProvider;
    private final Context mContext;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;

    public ImageVideoPresentationFactory(
            @Nonnull final Provider<ImageVideoPlayer> playerProvider,
            @Nonnull final Provider<VideoPresentationEventReporter> presentationReporterProvider,
            @Nonnull final Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider,
            @Nonnull final Context context) {
        // Falls back to the process-wide UserWatchSessionIdManager instance.
        this(playerProvider, presentationReporterProvider, diagControllerProvider, context,
                UserWatchSessionIdManager.getInstance());
    }

    public ImageVideoPresentationFactory(
            @Nonnull final Provider<ImageVideoPlayer> playerProvider,
            @Nonnull final Provider<VideoPresentationEventReporter> presentationReporterProvider,
            @Nonnull final Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider,
            @Nonnull final Context context,
            @Nonnull final UserWatchSessionIdManager userWatchSessionIdManager) {
        // These two MIME types are handed to the base class, and newPlayer's inherited
        // supportsMimeType check is made against that base class.
        super(Lists.newArrayList("image/jpeg", "image/png"));

        // Each dependency is null-checked here, so a missing one fails at construction with its
        // parameter name as the message instead of later during playback.
        this.mPlayerProvider = Preconditions.checkNotNull(playerProvider, "playerProvider");
        this.mPresentationReporterProvider = Preconditions.checkNotNull(
                presentationReporterProvider, "presentationReporterProvider");
        this.mDiagControllerProvider = Preconditions.checkNotNull(diagControllerProvider,
                "diagControllerProvider");
        this.mContext = Preconditions.checkNotNull(context, "context");
        this.mUserWatchSessionIdManager = Preconditions.checkNotNull(userWatchSessionIdManager,
                "userWatchSessionIdManager");
    }


    @Nullable
    public ImageVideoPlayer newPlayer(@Nonnull final VideoSpecification videoSpecification) {
        // An unsupported MIME type yields null instead of an exception, so callers must be ready
        // for a null player.
        if (!supportsMimeType(videoSpecification.getMimeType())) {
            return null;
        }

        return mPlayerProvider.get();
    }

    @Nullable
    @Override
    public VideoPresentation newVideoPresentation(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final File cacheDirectory,
            @Nonnull final VideoOptions videoOptions) {
        ImageVideoPlayer player = newPlayer(videoSpecification);
        // A null player means an unsupported type, and newVideoPresentation passes that on as a
        // null presentation.
        if (player == null) {
            return null;
        }

        // Create a new diagnostics controller bound to this specification.
        ImageVideoPlayerDiagnosticsController diagnosticsController = mDiagControllerProvider.get();
        // The controller is bound to the specification before it is handed to the presentation.
        diagnosticsController.setVideoSpecification(videoSpecification);

        // A new VerificationLogger and lifecycle handler are created for each presentation, while
        // the watch-session manager is the same for every presentation from this factory.
        return new SinglePlayerVideoPresentation(
                videoSpecification,
                videoOptions,
                new ViewFillingVideoPlayer(player, mContext),
                mPresentationReporterProvider.get(),
                diagnosticsController,
                newLifecycleEventHandler(),
                cacheDirectory,
                new VerificationLogger(),
                mUserWatchSessionIdManager);
    }
}
