/*
 * Builds ad-capable video presentations for the one MIME type registered with the base class.
 * newVideoPresentation checks its arguments, returns null for any other type, turns rapid recap
 * specs into Feature content, and hands off to newDAGBasedVideoPresentation. That method creates a
 * playback session, a content player bound to it, a server-inserted timeline manager, a shared ad
 * context and an ad state machine. It then links these objects through initialize calls and wraps
 * them in a MultiPlayerVideoPresentation. The short constructor fills the remaining dependencies
 * from singletons and fresh instances, then delegates to the full constructor, which null-checks
 * every one.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.AdTransitioner;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.ads.internal.MultiPlayerVideoPresentation;
import com.amazon.avod.media.ads.internal.adplaybackstatemachine.AdEnabledPlaybackSharedContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationFactoryBase;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.qahooks.QAFailoverFeature;
import com.amazon.avod.qahooks.VerificationLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Creates {@link VideoPresentation} which provides all the wiring and dependencies injection required to implement a
 * {@link VideoPresentation} capable of both video playback and an ad state machine that controls the creation and removal of AmazonVideoPlayer.
 */
public class AdEnabledVideoPresentationFactory extends VideoPresentationFactoryBase {

    /**
     * Constructs AdEnabledVideoPresentationFactory
     * @param playbackSessionFactory Creates PlaybackSession which encapsulates all playback related logic
     * @param amazonVideoPlayerFactory Creates AmazonVideoPlayer which handles video playback
     * @param adEnabledVideoPlayerProvider Creates a VideoPlayer which controls the creation and removal of AmazonVideoPlayer
     * @param adPlanFactoryProvider Creates Ad plans
     * @param volumeManagerProvider Manages device volume
     * @param advertisingIdCollector Logic to collect the GUID for the user/device
     * @param executor Asynchronous execution
     * @param adUriProxy Proxies an Ad uri with supplemental information
     */
    public AdEnabledVideoPresentationFactory(@Nonnull final PlaybackSessionFactory playbackSessionFactory,
                                             @Nonnull final AmazonVideoPlayerFactory amazonVideoPlayerFactory,
                                             @Nonnull @Deprecated final Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider,
                                             @Nonnull final Provider<AdPlanFactory> adPlanFactoryProvider,
                                             @Nonnull final Provider<VolumeManager> volumeManagerProvider,
                                             @Nonnull final AdvertisingIdCollector advertisingIdCollector,
                                             @Nonnull final ExecutorService executor,
                                             @Nonnull final AdUriProxy adUriProxy) {
        // Delegates to the full constructor, taking config, shared dependencies and the
        // watch-session manager from their getInstance singletons and creating a new overlay
        // toggler and state-machine factory for this factory alone.
        this(playbackSessionFactory,
                amazonVideoPlayerFactory,
                adEnabledVideoPlayerProvider,
                adPlanFactoryProvider,
                volumeManagerProvider,
                advertisingIdCollector,
                executor,
                adUriProxy,
                AdsConfig.getInstance(),
                new DiagnosticsOverlayToggler(),
                new AdEnabledPlaybackStateMachineFactory(),
                MediaSystemSharedDependencies.getInstance(),
                UserWatchSessionIdManager.getInstance(),
                PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Order matters: the session comes first because the player, timeline manager and shared
     * context all read from it, and the initialize calls come last because the ad-enabled player,
     * the state machine and the shared context each need references to the others.
     */
    private VideoPresentation newDAGBasedVideoPresentation(@Nonnull final VideoSpecification videoSpecification,
                                                           @Nullable final File cdmDataDirectory,
                                                           @Nonnull final VideoOptions videoOptions) {
        // Warm-off is derived only from whether a CDM data directory was given, so a null
        // directory yields false and any directory yields true.
        final boolean warmoff = (cdmDataDirectory != null);
        // The session's resources and context feed every object built below.
        final PlaybackSession session = mPlaybackSessionFactory.newPlaybackSession(videoOptions, videoSpecification, warmoff);
        final PlaybackSessionResources resources = session.getResources();
        final PlaybackSessionContext context = session.getContext();

        // The content player is tied to this session, and QA failover is prepared on it before any
        // ad object holds a reference to it.
        final AmazonVideoPlayer videoPlayer = mAmazonVideoPlayerFactory.newAmazonVideoPlayer(session, videoSpecification);
        QAFailoverFeature.getInstance().prepare(videoPlayer);

        // The same timeline manager instance goes to both the state machine and the ad-enabled
        // player, so they share one view of the server-inserted timeline.
        final ServerInsertedManifestTimelineManager serverInsertedTimelineManager = new ServerInsertedManifestTimelineManager(session.getContext(),
                videoPlayer.getEventReporter(),
                videoSpecification.getDuration());

        // The shared context is built around the content player, but it cannot yet hold the state
        // machine or the ad-enabled player, because neither exists at this point; that link is
        // added by its initialize call further down.
        final AdPlaybackStateMachineContext adPlaybackStateMachineContext =
                new AdEnabledPlaybackSharedContext(mAdUriProxy,
                        new AdTransitioner(mExecutor),
                        videoPlayer,
                        videoPlayer.getDiagnosticController(),
                        videoSpecification,
                        resources.getEventReporter(),
                        context,
                        mAdsConfig);

        // The ad-enabled player comes from the provider and stays uninitialized until the state
        // machine it depends on has been built.
        final AdEnabledVideoPlayer adEnabledVideoPlayer = mAdEnabledVideoPlayerProvider.get();
        // The state machine receives the volume manager from its provider at this moment, together
        // with the session, the ad-enabled player, the timeline manager and the content player's
        // experience controller.
        final AdPlaybackStateMachine adPlaybackStateMachineManager =
                mAdEnabledPlaybackStateMachineFactory.newDAGBasedAdEnabledStateMachine(
                        adPlaybackStateMachineContext,  // dataholder object
                        mVolumeManagerProvider.get(),
                        mAdvertisingIdCollector,
                        mDiagnosticsToggler,
                        session,
                        adEnabledVideoPlayer,
                        serverInsertedTimelineManager,
                        videoPlayer.getPlaybackExperienceController());

        // Registers the state machine on the session context so that code holding only the session
        // can reach it; this happens before the initialize calls below.
        session.getContext().setAdEnabledPlaybackManager(adPlaybackStateMachineManager);

        // At this point all objects in the object graph has been instantiated , so call initialize methods ..
        adEnabledVideoPlayer.initialize(videoPlayer, adPlaybackStateMachineManager, serverInsertedTimelineManager);
        // This closes the reference cycle, giving the shared context the state machine and
        // ad-enabled player that did not exist when it was constructed.
        adPlaybackStateMachineContext.initialize(adPlaybackStateMachineManager, adEnabledVideoPlayer);

        // The presentation receives both players, the state machine and the session, so it can
        // drive content and ads together; the CDM directory and the session's heartbeat are passed
        // through unchanged.
        return new MultiPlayerVideoPresentation(session,
                videoSpecification,
                videoPlayer,
                videoPlayer.getEventReporter(),
                videoPlayer.getDiagnosticController(),
                session.getResources().getVideoPlayerLifecyleEventHandler(),
                new VerificationLogger(),
                cdmDataDirectory,
                adEnabledVideoPlayer,
                adPlaybackStateMachineManager,
                videoOptions,
                mUserWatchSessionIdManager,
                resources.getPlaybackHeartbeatV2());
    }

    /**
     * Null arguments throw NullPointerException from checkNotNull, while an unsupported MIME type
     * returns null instead of throwing.
     */
    @Override
    public VideoPresentation newVideoPresentation(VideoSpecification videoSpecification,
                                                  @Nullable File cdmDataDirectory,
                                                  VideoOptions videoOptions) {
        checkNotNull(videoSpecification, "videoSpecification");
        checkNotNull(videoOptions, "videoOptions");

        // Only "video/aiv-asin" is registered with the base class by the full constructor, so any
        // other type ends here with null.
        if (!supportsMimeType(videoSpecification.getMimeType())) {
            return null;
        }

        // A rapid recap spec is rebuilt through the builder with its content type forced to
        // Feature, and the caller's spec is left as it was; any other spec is used as given.
        final VideoSpecification effectiveVideoSpecification = videoSpecification.isRapidRecapRequest()
                ? VideoSpecification.newBuilder(videoSpecification).setContentType(ContentType.Feature).build()
                : videoSpecification;
        return newDAGBasedVideoPresentation(effectiveVideoSpecification, cdmDataDirectory, videoOptions);
    }

    public AdEnabledVideoPresentationFactory(@Nonnull final PlaybackSessionFactory playbackSessionFactory,
                                      @Nonnull final AmazonVideoPlayerFactory amazonVideoPlayerFactory,
                                      @Nonnull @Deprecated final Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider,
                                      @Nonnull final Provider<AdPlanFactory> adPlanFactoryProvider,
                                      @Nonnull final Provider<VolumeManager> volumeManagerProvider,
                                      @Nonnull final AdvertisingIdCollector advertisingIdCollector,
                                      @Nonnull final ExecutorService executor,
                                      @Nonnull final AdUriProxy adUriProxy,
                                      @Nonnull final AdsConfig adsConfig,
                                      @Nonnull final DiagnosticsOverlayToggler diagnosticsOverlayToggler,
                                      @Nonnull final AdEnabledPlaybackStateMachineFactory adEnabledPlaybackStateMachineFactory,
                                      @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                                      @Nonnull final UserWatchSessionIdManager userWatchSessionIdManager,
                                      @Nonnull final PlaybackResourcesV2Config playbackResourcesV2Config
    ) {
        // Hands the base class a single-element list, which makes "video/aiv-asin" the only type
        // this factory accepts.
        super(Lists.newArrayList("video/aiv-asin"));

        // Each dependency is checked in turn, so a null argument fails construction at once with
        // its name in the exception message.
        mPlaybackSessionFactory = checkNotNull(playbackSessionFactory, "playbackSessionFactory");
        mAmazonVideoPlayerFactory = checkNotNull(amazonVideoPlayerFactory, "amazonVideoPlayerFactory");
        mAdEnabledVideoPlayerProvider = checkNotNull(adEnabledVideoPlayerProvider, "adEnabledVideoPlayerProvider");
        mAdPlanFactoryProvider = checkNotNull(adPlanFactoryProvider, "adPlanFactoryProvider");
        mVolumeManagerProvider = checkNotNull(volumeManagerProvider, "volumeManagerProvider");
        mAdvertisingIdCollector = Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollectorProvider");
        mExecutor = checkNotNull(executor, "executor");
        mAdUriProxy = checkNotNull(adUriProxy, "adUriProxy");
        mAdsConfig = checkNotNull(adsConfig, "adsConfig");
        mDiagnosticsToggler = checkNotNull(diagnosticsOverlayToggler, "diagnosticsOverlayToggler");
        mAdEnabledPlaybackStateMachineFactory = checkNotNull(adEnabledPlaybackStateMachineFactory, "adEnabledPlaybackStateMachineFactory");
        mMediaSystemSharedDependencies = checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mUserWatchSessionIdManager = checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");
        mPlaybackResourcesV2Config = checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
    }

    /**
     * Every field is final and set only in the full constructor, and the same instances are shared
     * by every presentation this factory creates.
     */
    private final PlaybackSessionFactory mPlaybackSessionFactory;
    private final AmazonVideoPlayerFactory mAmazonVideoPlayerFactory;
    /**
     * Although deprecated, this provider is still read once for every presentation built.
     */
    @Deprecated
    private final Provider<AdEnabledVideoPlayer> mAdEnabledVideoPlayerProvider;
    private final Provider<AdPlanFactory> mAdPlanFactoryProvider;
    private final Provider<VolumeManager> mVolumeManagerProvider;
    private final AdvertisingIdCollector mAdvertisingIdCollector;
    private final ExecutorService mExecutor;
    private final AdUriProxy mAdUriProxy;
    private final AdsConfig mAdsConfig;
    private final DiagnosticsOverlayToggler mDiagnosticsToggler;
    private final AdEnabledPlaybackStateMachineFactory mAdEnabledPlaybackStateMachineFactory;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;
}
