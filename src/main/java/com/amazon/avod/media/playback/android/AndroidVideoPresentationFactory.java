/*
 * Creates video presentations for specifications whose MIME type the base factory supports; the
 * only type registered is "video/mp4". newVideoPresentation first obtains a player through
 * newPlayer, which returns null for unsupported types. It then gets a diagnostics controller and
 * gives it the specification, and wraps the player in a ViewFillingVideoPlayer bound to the
 * application context. Finally it builds a SinglePlayerVideoPresentation with a reporter, a
 * lifecycle handler, the cache directory, a new VerificationLogger and the session id manager. All
 * collaborators come from providers or fields injected through the constructor.
 */
package com.amazon.avod.media.playback.android;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.SinglePlayerVideoPresentation;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayerBase;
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

public class AndroidVideoPresentationFactory extends VideoPresentationFactoryBase
{
    private final Provider<AndroidVideoPlayer> mPlayerProvider;
    private final Provider<VideoPresentationEventReporter> mPresentationReporterProvider;
    private final Provider<AndroidVideoPlayerDiagnosticsController> mDiagControllerProvider;
    private final MediaSystemSharedContext mContext;
    private final Provider<QOSCommunicationService> mQOSCommunicationServiceProvider;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;

    public AndroidVideoPresentationFactory(@Nonnull final Provider<AndroidVideoPlayer> playerProvider,
                                           @Nonnull final Provider<VideoPresentationEventReporter> presentationReporterProvider,
                                           @Nonnull final Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider,
                                           @Nonnull final MediaSystemSharedContext context,
                                           @Nonnull final Provider<QOSCommunicationService> qosCommunicationServiceProvider)
    {
        // Convenience constructor that supplies the shared UserWatchSessionIdManager instance.
        this(playerProvider, presentationReporterProvider, diagControllerProvider, context, qosCommunicationServiceProvider, UserWatchSessionIdManager.getInstance());
    }

    public AndroidVideoPresentationFactory(@Nonnull final Provider<AndroidVideoPlayer> playerProvider,
                                           @Nonnull final Provider<VideoPresentationEventReporter> presentationReporterProvider,
                                           @Nonnull final Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider,
                                           @Nonnull final MediaSystemSharedContext context,
                                           @Nonnull final Provider<QOSCommunicationService> qosCommunicationServiceProvider,
                                           @Nonnull final UserWatchSessionIdManager userWatchSessionIdManager)
    {
        // Registers the supported MIME types with the base class; supportsMimeType checks against
        // this list.
        super(Lists.newArrayList("video/mp4"));
        // Every dependency is checked here, so a null argument fails at construction with a
        // NullPointerException rather than later during playback.
        mPlayerProvider = Preconditions.checkNotNull(playerProvider, "viewProvider");
        mPresentationReporterProvider = Preconditions.checkNotNull(presentationReporterProvider, "presentationReporterProvider");
        mDiagControllerProvider = Preconditions.checkNotNull(diagControllerProvider, "diagControllerProvider");
        mContext = Preconditions.checkNotNull(context, "context");
        mQOSCommunicationServiceProvider = Preconditions.checkNotNull(qosCommunicationServiceProvider, "qosCommunicationServiceProvider");
        mUserWatchSessionIdManager = Preconditions.checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");
    }

    @Nullable
    private VideoPlayerBase newPlayer(@Nonnull final VideoSpecification spec)
    {
        // Checking the type before calling the provider means no player is obtained for content
        // this factory cannot play.
        if (!supportsMimeType(spec.getMimeType()))
        {
            return null;
        }

        return mPlayerProvider.get();
    }

    @Nullable
    @Override
    public VideoPresentation newVideoPresentation(@Nonnull final VideoSpecification spec, @Nonnull final File cacheDirectory,
                                                  @Nonnull final VideoOptions videoOptions)
    {
        final VideoPlayerBase player = newPlayer(spec);
        // A null return tells the caller that this factory cannot handle the specification.
        if (player == null)
        {
            return null;
        }
        final AndroidVideoPlayerDiagnosticsController diagnosticsController = mDiagControllerProvider.get();
        // The specification is set before the presentation is built, so diagnostics can describe
        // the stream from the start.
        diagnosticsController.setVideoSpecification(spec);

        return new SinglePlayerVideoPresentation(spec, videoOptions, new ViewFillingVideoPlayer(player, this.mContext.getAppContext()),
                mPresentationReporterProvider.get(), diagnosticsController, newLifecycleEventHandler(),
                cacheDirectory, new VerificationLogger(), mUserWatchSessionIdManager);
    }
}
