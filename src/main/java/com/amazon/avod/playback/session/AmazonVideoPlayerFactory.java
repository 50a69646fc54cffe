package com.amazon.avod.playback.session;

import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.playback.AutoEvalPlayerPerformanceEvaluator;
import com.amazon.avod.playback.config.DeviceRebootErrorConfig;
import com.amazon.avod.playback.config.PlayerRestartConfig;
import com.amazon.avod.playback.hfr.HighFrameRatePlayerPerformanceEvaluator;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticsControllerProvider;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Provides access to {@link AmazonVideoPlayer} instances.
 */
public class AmazonVideoPlayerFactory {

    /**
     * Constructor which simply initializes dependencies.
     *
     * @param diagnosticsControllerProvider Builds DiagnosticsController instances
     * @param powerManagementLockFactory Constructs locks which are eventually supplied to a PowerManagementLock
     *                                   instances, which is used to control device suspend/resume
     */
    public AmazonVideoPlayerFactory(@Nonnull final DiagnosticsControllerProvider diagnosticsControllerProvider,
                                    @Nonnull final PowerManagementLockFactory powerManagementLockFactory,
                                    @Nonnull final MediaSystemSharedContext sharedContext) {
        // Every dependency is required, and a null one throws with its parameter name.
        mDiagControllerFactory = checkNotNull(diagnosticsControllerProvider, "diagnosticsControllerProvider");
        mLockFactory = checkNotNull(powerManagementLockFactory, "powerManagementLockFactory");
        mSharedContext = checkNotNull(sharedContext, "sharedContext");
    }

    /**
     * Constructor used to satisfy Dagger injection.
     */
    @Inject
    public AmazonVideoPlayerFactory(@Nonnull final MediaSystemSharedContext sharedContext, @Nonnull final PowerManagementLockFactory lockFactory) {
       // The diagnostics provider is built from the shared context's device configuration, so both
       // argument sets refer to the same device setup.
       this(new DiagnosticsControllerProvider(sharedContext.getDeviceConfiguration()), lockFactory, sharedContext);
    }

    /**
     * Creates a new {@link AmazonVideoPlayer} instance.
     * Caller should keep track of this instance (and release it when done as needed)
     *
     * @param playbackSession The {@link PlaybackSession} to initialize {@link AmazonVideoPlayer} with.
     * @param videoSpecification The spec of the video to be played by the created {@link AmazonVideoPlayer}.
     * @return The new {@link AmazonVideoPlayer} instance.
     */
    @Nonnull
    public AmazonVideoPlayer newAmazonVideoPlayer(@Nonnull final PlaybackSession playbackSession,
                                                  @Nonnull final VideoSpecification videoSpecification) {

        // Only the session is checked here. The spec is passed straight to the player.
        checkNotNull(playbackSession, "playbackSession");

        // The player draws its DRM system, URL policy, transport and reporters all from this one
        // session. A player must therefore not be reused across sessions.
        final PlaybackSessionResources resources = playbackSession.getResources();
        // Each call builds new listener proxy, timeline utils and performance evaluators, so
        // players share only the singletons and the session resources.
        return new AmazonVideoPlayer(
                videoSpecification,
                resources.getContentUrlPolicyManager(),
                resources.getDrmSystem(),
                resources.getPlaybackEventTransport(),
                new PlaybackListenerProxy(),
                mDiagControllerFactory.newController(resources.getDataCollector()),
                playbackSession,
                mLockFactory,
                resources.getEventReporter(),
                new TimelineUtils(),
                DeviceRebootErrorConfig.getInstance(),
                resources.getLiveWindowDuration(),
                PlaybackZoomConfig.getInstance(),
                PlayerRestartConfig.getInstance(),
                mSharedContext.getDeviceConfiguration(),
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()
                        ? playbackSession.getResources().getMediaEventReporters()
                        : playbackSession.getResources().getMediaEventReportersMain(),
                new HighFrameRatePlayerPerformanceEvaluator(resources.getPlaybackEventTransport()),
                new AutoEvalPlayerPerformanceEvaluator(resources.getPlaybackEventTransport()),
                PlaybackPmetMetricReporter.getInstance(),
                playbackSession.getResources().getPlayerHealthReporter()
        );
    }

    private final DiagnosticsControllerProvider mDiagControllerFactory;
    private final PowerManagementLockFactory mLockFactory;
    private final MediaSystemSharedContext mSharedContext;
}
