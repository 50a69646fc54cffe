/*
 * Builds the presentation for a live stream played through a Sye player, or returns null so the
 * caller can use another player. The constructors check their dependencies and read two reporting
 * flags once. Each call to newVideoPresentation builds a fresh graph: one event bus, one
 * single-thread scheduled executor, one player and one domain vending machine, all shared by the
 * handlers it creates. The player's delegates are wired to those handlers, which report through
 * the Aloysius reporters and the metrics notifier. The method ends by wrapping the player in a
 * SyeVideoPresentation that the lifecycle handler points back to.
 */
package com.amazon.avod.playback.sye;

import android.app.Activity;
import android.content.Context;

import com.amazon.atvplaybackresource.SyeCdn;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.diagnostics.internal.DisabledDiagnosticsController;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.reporting.aloysius.SyeAloysiusReporters;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceV2Config;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.config.EventAdapterConfig;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionFactory;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticsConfig;
import com.amazon.avod.playback.sye.diagnostics.SyeDiagnosticsController;
import com.amazon.avod.playback.sye.domain.SyeDomainHolder;
import com.amazon.avod.playback.sye.domain.SyeDomainSelector;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.domain.SyeFallbackMonitor;
import com.amazon.avod.playback.sye.domain.SyeFrontendMonitor;
import com.amazon.avod.playback.sye.listeners.AudioTracksHolder;
import com.amazon.avod.playback.sye.listeners.NotificationHandler;
import com.amazon.avod.playback.sye.listeners.SubtitleTracksHolder;
import com.amazon.avod.playback.sye.listeners.SyeErrorRetryHandler;
import com.amazon.avod.playback.sye.listeners.SyeErrorTerminationHandler;
import com.amazon.avod.playback.sye.listeners.SyeEventForwarder;
import com.amazon.avod.playback.sye.listeners.SyeTimelineHolder;
import com.amazon.avod.playback.sye.monitors.FallbackMonitor;
import com.amazon.avod.playback.sye.prs.PlaybackResourceValidator;
import com.amazon.avod.playback.sye.statistics.AloysiusMetricsListener;
import com.amazon.avod.playback.sye.statistics.MetricsNotifier;
import com.amazon.avod.playback.sye.statistics.sonar.SonarSyeEventAdapter;
import com.amazon.avod.playback.sye.trickplay.NoOpTrickplayManager;
import com.amazon.avod.playback.sye.trickplay.SyeTrickplayConfig;
import com.amazon.avod.playback.sye.trickplay.SyeTrickplayManager;
import com.amazon.avod.playback.sye.trickplay.TrickplayManager;
import com.amazon.avod.qahooks.AISRLogger;
import com.amazon.avod.qahooks.SyePlaybackMetaSdkHook;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.CurrentActivityTracker;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.CCType;
import com.amazon.sye.SyeSystem;
import com.amazon.sye.VideoLimitations;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.SyePlayerConfig;
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The default factory for SyeVideoPresentation objects.
 */
public class SyeVideoPresentationFactory implements VideoPresentationFactory {

    /**
     * Application or activity context; only its application context is used for Sye setup,
     * surface-based playback and the diagnostics controller.
     */
    private final Context mContext;

    /**
     * Supplies the foreground activity that newVideoPresentation prefers as the player's context.
     */
    private final CurrentActivityTracker mTracker;

    private final DiagnosticsConfig mDiagnosticsConfig;

    /**
     * Makes the standalone QoS reporter handed to each presentation.
     */
    private final EventReporterFactory mQosReporterFactory;

    private final AdvertisingIdCollector mAdvertisingIdCollector;

    private final MediaSystemSharedContext mSharedContext;

    private final DeviceIdentity mDeviceIdentity;

    private final SyeTrickplayConfig mSyeTrickplayConfig;

    private final UserWatchSessionIdManager mUserWatchSessionIdManager;

    /**
     * Handed to every PlaybackResourceValidator built by this factory.
     */
    private final PlaybackSessionFactory mPlaybackSessionFactory;

    /**
     * Makes the per-presentation Aloysius reporters, bound to that presentation's event bus and
     * consumption id.
     */
    private final SyeAloysiusReporters.Factory mAloysiusReporterFactory;

    /**
     * Read from AloysiusConfig once, in the constructor. Together with the next flag it decides
     * whether the renderer change goes out as a player event or a device event.
     */
    private final boolean mShouldReportSessionId;

    private final boolean mShouldMovePlayerAndRendererFieldsToPlayerEvent;

    /**
     * Taken from the shared INSTANCE and passed to every SyeEventForwarder.
     */
    private final PlaybackEventServiceV2Config mPlaybackEventServiceV2Config;

    /**
     * Chosen when the initial domain has no legacy live lookback or timeshift is disabled by
     * configuration; all four flags are false.
     */
    private static final TimeShiftPolicy NO_TIME_SHIFT_POLICY = new TimeShiftPolicy(false, false, false, false);

    /**
     * Chosen when the initial domain has a non-zero legacy lookback and timeshift is not disabled;
     * all four flags are true.
     */
    private static final TimeShiftPolicy SEEK_ENABLED_TIME_SHIFT_POLICY = new TimeShiftPolicy(true, true, true, true);


    /**
     * Creates a new instance of this factory with the given context used during creation of the
     * presentations.
     *
     * @param context  Any concrete {@link Context}. Depending on the usage, this may be an activity or the
     *                 Android application.
     * @param advertisingIdCollector Used to collect the AdvertisingId.
     * @param playbackSessionFactory Passed to the playback resource validator of each presentation.
     */
    public SyeVideoPresentationFactory(final SyeAloysiusReporters.Factory reporterFactory,
                                       final Context context,
                                       final EventReporterFactory qosReporterFactory,
                                       final AdvertisingIdCollector advertisingIdCollector,
                                       final MediaSystemSharedContext sharedContext,
                                       final PlaybackSessionFactory playbackSessionFactory) {
        // Gets the tracker, diagnostics config, device identity, trickplay config and watch
        // session manager from their singletons, then delegates to the full constructor.
        this(reporterFactory,
                context,
                CurrentActivityTracker.getInstance(),
                DiagnosticsConfig.getInstance(),
                qosReporterFactory,
                advertisingIdCollector,
                sharedContext,
                MediaSystemSharedDependencies.getInstance().getDeviceIdentity(),
                SyeTrickplayConfig.getInstance(),
                UserWatchSessionIdManager.getInstance(),
                playbackSessionFactory
        );
    }

    /**
     * Full constructor with every dependency passed in. A null argument fails fast with a
     * NullPointerException that carries the parameter name.
     */
    public SyeVideoPresentationFactory(final SyeAloysiusReporters.Factory reporterFactory,
                                       final Context context,
                                       final CurrentActivityTracker tracker,
                                       final DiagnosticsConfig diagnosticsConfig,
                                       final EventReporterFactory qosReporterFactory,
                                       final AdvertisingIdCollector advertisingIdCollector,
                                       final MediaSystemSharedContext sharedContext,
                                       final DeviceIdentity deviceIdentity,
                                       final SyeTrickplayConfig syeTrickplayConfig,
                                       final UserWatchSessionIdManager userWatchSessionIdManager,
                                       final PlaybackSessionFactory playbackSessionFactory) {
        // Each injected dependency is checked before it is stored, so a null input never reaches
        // newVideoPresentation.
        mAloysiusReporterFactory = Preconditions.checkNotNull(reporterFactory, "reporterFactory");
        mContext = Preconditions.checkNotNull(context, "context");
        mTracker = Preconditions.checkNotNull(tracker, "tracker");
        mDiagnosticsConfig = Preconditions.checkNotNull(diagnosticsConfig, "diagnosticsConfig");
        mQosReporterFactory = Preconditions.checkNotNull(qosReporterFactory, "qosReporterFactory");
        mAdvertisingIdCollector =
            Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        mSharedContext = Preconditions.checkNotNull(sharedContext, "sharedContext");
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mSyeTrickplayConfig = Preconditions.checkNotNull(syeTrickplayConfig, "syeTrickplayConfig");
        mUserWatchSessionIdManager = Preconditions.checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");
        mPlaybackSessionFactory = Preconditions.checkNotNull(playbackSessionFactory, "playbackSessionFactory");
        // Both reporting flags are captured now, so later changes to AloysiusConfig do not affect
        // presentations this instance builds.
        mShouldReportSessionId = AloysiusConfig.getInstance().shouldReportSessionId();
        mShouldMovePlayerAndRendererFieldsToPlayerEvent = AloysiusConfig.getInstance().shouldMovePlayerAndRendererFieldsToPlayerEvent();
        mPlaybackEventServiceV2Config = PlaybackEventServiceV2Config.INSTANCE;
    }

    /*
     * Initializes the SonarSyeEventAdapter, adds it as a listener of the MetricsNotifier and
     * registers the notifier on the event bus.
     * @param notifier This is the {@link MetricsNotifier} instance.
     * @param eventBus The event transport on which the notifier is registered.
     * @param sonEventAdapter Instance of SonarSyeEventAdapter which listens to the notifier's events.
     */
    public void addSonarSyeEventAdapterInMetricsNotifier(final MetricsNotifier notifier,
                                                         final PlaybackEventTransport eventBus,
                                                         final SonarSyeEventAdapter sonEventAdapter,
                                                         final VideoSpecification spec) {
        // The adapter receives the bus and spec before it is added to the notifier, and only then
        // is the notifier registered on the bus.
        sonEventAdapter.initialize(eventBus, spec);
        notifier.addListener(sonEventAdapter);
        eventBus.registerEventBusHandler(notifier);
    }

    /**
     * Returns the smaller of the height vended in the Sye response and the configured HFR display
     * height. For example, a vended 1080 with a configured 720 gives 720. If the response is null,
     * its value is absent, or the value is not positive, the vended side stays Integer.MAX_VALUE,
     * so the configured height alone decides.
     */
    public int getMaxVideoResolutionHeight(final VideoSpecification spec, final SyeConfig config) {

        Preconditions.checkNotNull(spec, "spec");
        Preconditions.checkNotNull(config, "SyeConfig");

        int prsMaxVideoResolutionHeight = Integer.MAX_VALUE;

        if (null != spec.getSyeResponse()) {
            final Optional<Long> maxVideoResolutionHeight = spec.getSyeResponse().maxResolutionHeight;

            // A zero or negative vended height counts as "no limit" and does not replace
            // Integer.MAX_VALUE.
            if (maxVideoResolutionHeight.isPresent() && maxVideoResolutionHeight.get().intValue() > 0) {
                prsMaxVideoResolutionHeight = maxVideoResolutionHeight.get().intValue();

                PlayerDLog.logf("Getting SyePlayer max resolution height to %d from PRS", prsMaxVideoResolutionHeight);
            }
        }

        // The configuration caps the result even when the vended value is larger, so the vended
        // value can only lower the limit.
        final int maxVideoResolutionHeight = Math.min(prsMaxVideoResolutionHeight, config.getMaxHFRDisplayHeight());

        PlayerDLog.logf("Setting SyePlayer max height to %d based on PRS and configuration", maxVideoResolutionHeight);

        return maxVideoResolutionHeight;
    }

    /**
     * Returns null, meaning no Sye presentation, in three cases: the spec is not live, it has no
     * Sye URLs, or there is no current activity and surface-based playback is off. Otherwise the
     * player, handlers, reporters and monitors are built and wired in the order below, and the
     * presentation is returned.
     */
    @Override
    public VideoPresentation newVideoPresentation(final VideoSpecification spec,
                                                  final File privateStorage,
                                                  final VideoOptions videoOptions) {

        if (!spec.isLiveStream()) {
            return null;
        }

        // Blocks until device identity is ready, because its device id is passed to
        // SyeInitializer.setup below.
        mDeviceIdentity.waitOnInitialized();

        mDeviceIdentity.isThirdParty();

        // These URLs are also handed to the Sonar adapter near the end, so an empty list stops
        // here before any player is built.
        final List<SyeCdn> urls = spec.getSyeUrls();
        if (urls.isEmpty()) {
            return null;
        }

        final SyeConfig syeConfig = SyeConfig.getInstance();

        // Must run before SyeInitializer.getSyeFactory() and getSyeContext() are used further down
        // in this method.
        SyeInitializer.setup(mDeviceIdentity.getDeviceId(), mContext.getApplicationContext());

        // An activity is preferred as the player's context. Without one, the application context
        // is used only when the spec allows surface-based playback; otherwise the method returns
        // null, as the warning says.
        final Optional<Activity> activity = mTracker.getCurrentActivity();
        final Context syeContext;
        if (activity.isPresent()) {
           syeContext = activity.get();
        } else {
            if (spec.shouldEnableSurfaceBasedSyePlayback()) {
                syeContext = mContext.getApplicationContext();
            } else {
                PlayerDLog.warnf("No playback activity found! Cannot create sye player, fallback to normal player");
                return null;
            }
        }

        // A single vending machine per presentation supplies the initial domain and consumption
        // id. It is shared with the selector, validator, player, trickplay, audit tracker, metrics
        // and diagnostics, and it also listens to player state changes.
        final SyeDomainVendingMachine syeDomainVendingMachine = SyeDomainVendingMachine.Companion.fromSpec(spec);

        final VideoPlayerLifecyleEventHandler videoPlayerLifecyleEventHandler = new VideoPlayerLifecyleEventHandler();

        // The watch session id comes from the title id, whether this is client-side multiview, and
        // whether it is a trailer.
        final PlaybackEventReporter qosReporter = mQosReporterFactory.newStandaloneEventReporter(
                mUserWatchSessionIdManager.getOrCreate(spec.getTitleId(),
                        spec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW,
                        spec.isTrailer()));

        // One thread only, so every task scheduled by the retry handler, validator, forwarder,
        // metrics notifier, fallback monitor and presentation runs one at a time, in submission
        // order.
        final ScheduledThreadPoolExecutor executor = ScheduledExecutorBuilder.newBuilderFor(this, "SyeScheduledExecutor")
                                                                             .withFixedThreadPoolSize(1)
                                                                             .build();

        // A new bus per presentation keeps events of concurrent presentations apart; every
        // reporter and handler below publishes or listens on this one instance.
        final PlaybackEventTransport eventBus = new PlaybackEventTransport();

        // Multiview flag: client-side gives true, server-side gives the server-side optimization
        // config flag, and NONE gives false. The last argument is true only when the spec's video
        // quality string equals the UHD enum name.
        final SyePlayerConfig syeConfiguration = SyeConfigKt.toSyePlayerConfig(
                syeConfig,
                spec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW ? true :
                        spec.getMultiviewType() == MultiviewType.SERVER_SIDE_MULTIVIEW ? MultiViewServerConfig.INSTANCE.isSyeServerSideMultiviewOptimizationEnabled() : false,
                MediaDefaultConfiguration.getInstance().isPrimeVideoOptimizedContentModeEnabled(),
                Objects.equals(spec.videoQuality(), PlaybackResourceServiceConstants.VideoQuality.UHD.name()));
        // The initial domain is read once. It seeds the SyeSystem and also decides the timeshift
        // policy further down.
        SyeDomainHolder initialDomain = syeDomainVendingMachine.currentSyeDomain();
        SyeSystem syeSystem = new SyeSystem(initialDomain.getSyeDomain(), initialDomain.getToken());

        PlayerDLog.logf("Initial SyeDomain %s, %s", initialDomain.getDomainUrl(), initialDomain.getDomainName());

        PlaybackListenerProxy playbackListenerProxy = new PlaybackListenerProxy();

        // The consumption id ties together the Aloysius reporters, notification handler and audit
        // ping tracker created in this method.
        String consumptionId = syeDomainVendingMachine.currentSyeDomain().getConsumptionId();

        final PlaybackMediaEventReporters aloysiusReporter = mAloysiusReporterFactory.create(eventBus, consumptionId);
        final FallbackMonitor fallbackMonitor = new FallbackMonitor();
        // The termination handler is built first because the retry handler, event forwarder,
        // fallback monitor listener and video player all take it.
        final SyeErrorTerminationHandler errorTerminationHandler
                = new SyeErrorTerminationHandler(playbackListenerProxy, eventBus, syeConfig, fallbackMonitor, spec);
        final SyeTimelineHolder timelineHolder = new SyeTimelineHolder(playbackListenerProxy, syeConfig);
        final SyeDomainSelector syeDomainSelector
                = new SyeDomainSelector(syeDomainVendingMachine, eventBus, aloysiusReporter);
        // Built before the player exists; the player is attached later through setSyePlayer, once
        // createPlayer has run.
        final SyeErrorRetryHandler errorRetryHandler
                = new SyeErrorRetryHandler(executor, aloysiusReporter, syeConfig, errorTerminationHandler,
                timelineHolder, syeDomainSelector);
        // Uses the factory prepared by SyeInitializer.setup above. Several listeners share the
        // state-change delegate, and each receives every state change.
        final ISyePlayer syePlayer = SyeInitializer.getSyeFactory().createPlayer(syeSystem, syeConfiguration, syeContext);
        syePlayer.setSelectedCCType(CCType.CEA608_NTSC);
        syePlayer.getOnErrorRetryDelegate().addListener(errorRetryHandler);
        syePlayer.getOnStateChangeDelegate().addListener(errorRetryHandler);
        syePlayer.getOnFrontendErrorDelegate().addListener(fallbackMonitor);
        syePlayer.getOnStreamingErrorDelegate().addListener(fallbackMonitor);
        syePlayer.getOnStateChangeDelegate().addListener(fallbackMonitor);
        syePlayer.getOnStateChangeDelegate().addListener(syeDomainVendingMachine);
        // Bitrate is limited only when the response vends a positive maxBitrateBps; the height
        // limit is always set, from getMaxVideoResolutionHeight.
        final VideoLimitations videoLimitations = new VideoLimitations();

        if (null != spec.getSyeResponse()) {
            final Optional<Long> maxVideoBitrate = spec.getSyeResponse().maxBitrateBps;

            if (maxVideoBitrate.isPresent()) {
                final int maxVideoBitrateValue = maxVideoBitrate.get().intValue();

                if (maxVideoBitrateValue > 0) {
                    PlayerDLog.logf("Setting SyePlayer max bitrate to %d based on vended maxBitrateBps", maxVideoBitrateValue);

                    videoLimitations.setMaxBitrate(maxVideoBitrateValue);
                }
            }
        }
        // Example: with no vended height and a configured HFR height of 720, the limit becomes
        // 720.
        videoLimitations.setMaxHeight(getMaxVideoResolutionHeight(spec, syeConfig));

        // The limits are applied to the context held by SyeInitializer, not to this player. The
        // same object is also given to the MetricsNotifier.
        SyeInitializer.getSyeContext().setVideoLimitations(videoLimitations);
        // Closes the loop between the handler created before the player and the player itself.
        errorRetryHandler.setSyePlayer(syePlayer);
        final AudioTracksHolder audioTracksHolder = new AudioTracksHolder();
        syePlayer.getOnAudioStreamChangeDelegate().addListener(audioTracksHolder);
        syePlayer.getOnAvailableAudioTracksDelegate().addListener(audioTracksHolder);
        SubtitleTracksHolder subtitleTracksHolder = new SubtitleTracksHolder();
        syePlayer.getOnAvailableClosedCaptionChannelsDelegate().addListener(subtitleTracksHolder);
        syePlayer.getOnTimelineUpdateDelegate().addListener(timelineHolder);
        syePlayer.getOnStateChangeDelegate().addListener(timelineHolder);


        // The validator shares the bus, executor and listener proxy. Its heartbeat is passed into
        // the presentation at the end.
        PlaybackResourceValidator prsValidator = new PlaybackResourceValidator(spec, videoOptions, playbackListenerProxy, eventBus, syeDomainVendingMachine, executor, mPlaybackSessionFactory);

        // The forwarder is the main bridge from player callbacks to the listener proxy, bus and
        // reporters. It is registered on twelve player delegates below and also on the video
        // player's state changes.
        final SyeEventForwarder eventForwarder =
                new SyeEventForwarder(syePlayer, playbackListenerProxy, eventBus, timelineHolder,
                        executor, syeConfig, aloysiusReporter, spec, errorTerminationHandler, prsValidator,
                        syeDomainSelector, mPlaybackEventServiceV2Config);

        syePlayer.getOnFrontendSuccessDelegate().addListener(eventForwarder);
        syePlayer.getOnFrontendErrorDelegate().addListener(eventForwarder);
        syePlayer.getOnStreamingErrorDelegate().addListener(eventForwarder);
        syePlayer.getOnStateChangeDelegate().addListener(eventForwarder);
        syePlayer.getOnVideoStreamChangeDelegate().addListener(eventForwarder);
        syePlayer.getOnAudioStreamChangeDelegate().addListener(eventForwarder);
        syePlayer.getOnTeardownDelegate().addListener(eventForwarder);
        syePlayer.getOnErrorDelegate().addListener(eventForwarder);
        syePlayer.getOnEgressAllocatedDelegate().addListener(eventForwarder);
        syePlayer.getOnEgressContactDelegate().addListener(eventForwarder);
        syePlayer.getOnTimeToFirstFrameDelegate().addListener(eventForwarder);
        syePlayer.getOnCustomMetadataDelegate().addListener(eventForwarder);
        // Turns player notification messages into listener and content-reporter calls, keyed by
        // the spec's VCID and the consumption id.
        final NotificationHandler notificationHandler = new NotificationHandler(
                playbackListenerProxy,
                spec.getVCID(),
                EventAdapterConfig.getInstance(),
                consumptionId,
                aloysiusReporter.getContentReporter());

        syePlayer.getOnNotificationMessageDelegate().addListener(notificationHandler);

        // Hands the retry, termination, forwarding and notification handlers to the QA trigger
        // singleton, so each new presentation replaces the previously prepared set.
        QATriggerSyePlayer.getInstance().prepare(eventForwarder, errorRetryHandler, errorTerminationHandler, notificationHandler);

        // Created empty so it can be passed to the controller, audit tracker and video player now;
        // it is filled with the reporters only after those objects exist.
        final AloysiusReporterHolder mediaEventReporters = new AloysiusReporterHolder();

        // Uses a no-op DRM framework, in line with the renderer being reported with DrmScheme.NONE
        // below.
        final MediaCodecDeviceCapabilityDetector deviceCapabilityDetector =
                new MediaCodecDeviceCapabilityDetector(mSharedContext, new SyeNoOpDrmFramework());

        final TimeShiftPolicy timeShiftPolicy;
        // Example: a legacy lookback of 0 ms, or timeshift disabled by configuration, gives
        // NO_TIME_SHIFT_POLICY; any non-zero lookback with timeshift allowed gives the
        // seek-enabled policy.
        if ((initialDomain.getLiveLookbackMetadata().getLegacyLiveLookbackMillis() != 0) && !syeConfig.getDisableTimeshift()) {
            timeShiftPolicy = SEEK_ENABLED_TIME_SHIFT_POLICY;
        } else {
            timeShiftPolicy = NO_TIME_SHIFT_POLICY;
        }
        final SyeViewHolder viewHolder = new SyeViewHolder();
        final SyePlaybackExperienceController playbackExperienceController =
                new SyePlaybackExperienceController(syePlayer,
                        mediaEventReporters,
                        deviceCapabilityDetector,
                        audioTracksHolder,
                        viewHolder,
                        timelineHolder,
                        timeShiftPolicy,
                        syeConfig,
                        aloysiusReporter,
                        syeDomainSelector);
        final SyeAuditPingTracker syeAuditPingTracker =
                new SyeAuditPingTracker(spec.getAuditPingUrls(),
                        consumptionId,
                        mediaEventReporters,
                        eventBus,
                        mAdvertisingIdCollector,
                        syeDomainVendingMachine);
        // Started at once, before the presentation is returned to the caller.
        syeAuditPingTracker.start();

        TrickplayManager trickplayManager;
        // Real trickplay needs both the trickplay flag and timeshift to be allowed; otherwise a
        // no-op manager keeps the player's dependency non-null.
        if (mSyeTrickplayConfig.isSyeTrickplayEnabled() && !syeConfig.getDisableTimeshift()) {
            trickplayManager = new SyeTrickplayManager(syeContext, syePlayer, syeDomainVendingMachine);
        } else {
            trickplayManager = new NoOpTrickplayManager();
        }

        // The final argument is true for any multiview type other than NONE, so both client-side
        // and server-side multiview set it.
        MetricsNotifier metricsNotifier = new MetricsNotifier(
                new ObjectMapper(),
                syePlayer, executor, syeConfig,
                videoLimitations,
                eventBus, spec.getMultiviewType() != MultiviewType.NONE
        );
        final SyeVideoPlayer syeVideoPlayer = new SyeVideoPlayer(
                playbackListenerProxy,
                syeContext,
                syePlayer,
                timelineHolder,
                viewHolder,
                playbackExperienceController,
                mediaEventReporters,
                syeDomainVendingMachine,
                syeConfig,
                syeAuditPingTracker,
                trickplayManager,
                timeShiftPolicy,
                metricsNotifier,
                eventBus,
                errorTerminationHandler);

        // The lifecycle handler gets its presentation through setPresentation only after the
        // presentation is built further down.
        syeVideoPlayer.addListener(videoPlayerLifecyleEventHandler);
        syeVideoPlayer.addSyePlaybackStateChangeListener(eventForwarder);

        // Listens both to raw player state and to the video player's playback state, and can go
        // through the selector or the termination handler.
        SyeFallbackMonitor fallbackMonitorListener =
                new SyeFallbackMonitor(executor, syeConfig, syeDomainSelector, errorTerminationHandler);
        syePlayer.getOnStateChangeDelegate().addListener(fallbackMonitorListener);
        syeVideoPlayer.addSyePlaybackStateChangeListener(fallbackMonitorListener);

        final SyeFrontendMonitor frontendMonitor =
                new SyeFrontendMonitor(syeDomainVendingMachine, aloysiusReporter, eventBus);
        syePlayer.getOnFrontendSuccessDelegate().addListener(frontendMonitor);

        // Fills the holder created earlier, then binds the reporters to the finished video player
        // and experience controller.
        mediaEventReporters.setMediaEventReporters(aloysiusReporter);
        aloysiusReporter.initialize(syeVideoPlayer,
                playbackExperienceController, ContentType.isLive(spec.getContentType()), spec.getTitleId(),
                spec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW,
                spec.isTrailer());

        // The renderer change is sent as a player event only when both constructor-time flags are
        // set; otherwise it is sent as a device event. Either way it reports SYE, no DRM and an
        // unknown security level.
        if (mShouldReportSessionId && mShouldMovePlayerAndRendererFieldsToPlayerEvent) {
            aloysiusReporter.getAloysiusPlayerReporter()
                    .reportPlayerEventIfRendererChanged(
                            RendererSchemeType.SYE,
                            DrmScheme.NONE,
                            DrmSecurityLevel.UNKNOWN
                    );
        } else {
            aloysiusReporter.getAloysiusDeviceReporter()
                    .reportDeviceEventIfRendererChanged(
                            RendererSchemeType.SYE,
                            DrmScheme.NONE,
                            DrmSecurityLevel.UNKNOWN
                    );
        }

        // The metrics notifier is attached after the reporters are initialized. It receives video
        // stream changes, notifications, frontend success and teardown.
        syePlayer.getOnVideoStreamChangeDelegate().addListener(metricsNotifier);
        syePlayer.getOnNotificationMessageDelegate().addListener(metricsNotifier);
        syePlayer.getOnFrontendSuccessDelegate().addListener(metricsNotifier);
        syePlayer.getOnTeardownDelegate().addListener(metricsNotifier);
        AloysiusMetricsListener sonarMetricsListener = new AloysiusMetricsListener(eventBus, syeDomainVendingMachine);
        metricsNotifier.addListener(sonarMetricsListener);

        // Adding the SonarSyeEventAdapter instance to the metrics notifier listeners, so that it
        // receives the player's metrics events.
        final SonarSyeEventAdapter sonEventAdapter = syeVideoPlayer.getSonarSyeEventAdapter();
        // The adapter is owned by the video player; it gets the URLs checked at the start of this
        // method before it is wired in.
        sonEventAdapter.setSyeUrls(urls);
        addSonarSyeEventAdapterInMetricsNotifier(metricsNotifier, eventBus, sonEventAdapter, spec);

        DiagnosticsController diagnosticsController;
        // Only when the diagnostics view is available is a real controller created and also fed by
        // the metrics notifier; otherwise the shared disabled instance is used.
        if (mDiagnosticsConfig.isDiagnosticsViewAvailable()) {
            diagnosticsController = new SyeDiagnosticsController(mContext, syeDomainVendingMachine,
                    syeVideoPlayer);
            metricsNotifier.addListener((SyeDiagnosticsController) diagnosticsController);
        } else {
            diagnosticsController = DisabledDiagnosticsController.INSTANCE;
        }
        // The presentation owns the executor and QoS reporter built here, together with the
        // validator's heartbeat.
        final SyeVideoPresentation presentation = new SyeVideoPresentation(spec,
                videoOptions,
                syeVideoPlayer,
                qosReporter,
                videoPlayerLifecyleEventHandler,
                diagnosticsController,
                executor,
                prsValidator.getPlaybackHeartbeatV2());

        // Back-reference set last, so the handler only points to a fully built presentation.
        videoPlayerLifecyleEventHandler.setPresentation(presentation);

        // In debug configurations the raw player and the video player are exposed to the QA hooks;
        // in other configurations they are not.
        if (Framework.isDebugConfigurationEnabled()) {
            AISRLogger.INSTANCE.setSyePlayerReference(syePlayer);
            SyePlaybackMetaSdkHook.INSTANCE.setSyePlayerReference(syeVideoPlayer);
        }

        return presentation;
    }
}
