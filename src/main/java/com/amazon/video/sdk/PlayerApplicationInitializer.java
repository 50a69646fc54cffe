/*
 * Wires the player SDK into the process from a tenant's PlayerSdkConfig. It checks the inputs,
 * builds renderer DRM overrides and an auth provider that delegates to the tenant's AuthContext,
 * then takes one of two paths depending on whether PrimeVideoMediaSystemDependencies is already
 * initialized. In the shared path it reuses that object's download persistence, advertising ID
 * collector and device identity, and the host's signed-in identity. Otherwise it builds standalone
 * PlaybackDownloads, a TenantAdvertisingIdCollector and no-op identity, and runs
 * initializePlayerApplication to register calls on PlayerApplicationComponents. MediaSystem is
 * started only after its dependencies are set and external storage is ready, and everything after
 * that wait reads objects MediaSystem produces.
 */
package com.amazon.video.sdk;

import amazon.android.di.AppInitializationTracker;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.app.FOSPlatformAccessibilitySetting;
import com.amazon.avod.app.FireTvPlatformSetting;
import com.amazon.avod.app.PlatformSettingsMapper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.ApplicationComponentsBase;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.core.PrimeVideoMediaSystemDependencies;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.experiments.TreatmentFetchResult;
import com.amazon.avod.experiments.WeblabClientProxy;
import com.amazon.avod.experiments.WeblabClientProxyProvider;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.http.PlaybackAuthProvider;
import com.amazon.avod.http.PrimeVideoLegacyQOSHackAuthProvider;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.identity.DefaultIdentityShim;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.audioformat.FireTvPlatformAudioSupport;
import com.amazon.avod.media.audioformat.PlatformAudioSupportProvider;
import com.amazon.avod.media.downloadservice.internal.PrioritizingDownloadService;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerResourcesManager;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDownloadReporter;
import com.amazon.avod.media.playback.reporting.aloysius.NoopDownloadReporter;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeOverrides;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.core.AndroidDeviceIdentity;
import com.amazon.avod.playback.core.NoOpIdentityShim;
import com.amazon.avod.playback.core.PlayerApplicationComponents;
import com.amazon.avod.postmanifest.PostManifestNoOpServiceClient;
import com.amazon.avod.postmanifest.PostManifestService;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.purchase.AssociateTagProviderProxy;
import com.amazon.avod.purchase.NoOpAssociateTagProvider;
import com.amazon.avod.qahooks.PlaybackQAHookInitializer;
import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.qahooks.QAAutomationReceiver;
import com.amazon.avod.qahooks.QaSettings;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.userdownload.MixedDownloadDrmPersistenceProxy;
import com.amazon.avod.userdownload.MixedDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadsPlayerShim;
import com.amazon.avod.userdownload.PlaybackDownloadPlayreadyManager;
import com.amazon.avod.userdownload.PlaybackDownloads;
import com.amazon.avod.userdownload.internal.PlaybackDownloadSharedComponents;
import com.amazon.avod.userdownload.internal.PlaybackDownloadsComponentFactory;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.subtitle.download.SubtitleContentPlugin;
import com.amazon.video.sdk.avod.playbackclient.trickplay.download.TrickplayPlugin;
import com.amazon.video.sdk.download.SDCardStorageUtils;
import com.amazon.video.sdk.player.reporting.PlaybackInsightsEventReporterListener;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles initialization needs for the Player app
 */
class PlayerApplicationInitializer {

    public PlayerApplicationInitializer() {}

    /**
     * Runs on the calling thread and returns only after MediaSystem has finished initializing. In
     * the standalone path it also first waits for full application component initialization. The
     * isInitialized check is read three times (here at the branch, before the component wait, and
     * before the download setup at the end), so all three steps follow the same path.
     */
    public static void init(final PlayerSdkConfig playerSdkConfig, final String sdkVersion, final boolean isSdkNewNaming) {

        Context context = playerSdkConfig.getContext();
        // Preconditions.checkNotNull throws NullPointerException with this label, so a missing
        // context, auth context, route or sdkVersion fails before any singleton is touched.
        Preconditions.checkNotNull(context, "context");

        final AuthContext authContext = playerSdkConfig.getAuthContext();
        Preconditions.checkNotNull(authContext, "authContext");

        String route = playerSdkConfig.getRoute();
        Preconditions.checkNotNull(route, "route");

        Preconditions.checkNotNull(sdkVersion, "sdkVersion");

        // An application context that is not an Application subclass makes checkArgument throw
        // IllegalArgumentException, which keeps the cast on the next line from failing.
        Preconditions.checkArgument(context.getApplicationContext() instanceof Application);
        Application application = (Application) context.getApplicationContext();

        final RendererDrmFlag rendererDrmFlag = RendererDrmFlag.INSTANCE;
        // Each flag is read from the same getRendererDrmFlags value. The second argument is true
        // when either mediaCodecNoDrmOverride or mediaCodecWidevine is set, so either flag alone
        // enables it. The same data object is later handed to MultiPlayerResourcesManager.
        final RendererSchemeOverrides.RendererSchemeOverridesData rendererSchemeOverridesData =
                new RendererSchemeOverrides.RendererSchemeOverridesData(
                        rendererDrmFlag.mediaCodecSoftwarePlayReady(playerSdkConfig.getRendererDrmFlags()),
                        rendererDrmFlag.mediaCodecNoDrmOverride(playerSdkConfig.getRendererDrmFlags()) ||
                                rendererDrmFlag.mediaCodecWidevine(playerSdkConfig.getRendererDrmFlags()),
                        rendererDrmFlag.widevine(playerSdkConfig.getRendererDrmFlags()));

        // PlaybackAuthProvider backed by the tenant's AuthContext
        final PlaybackAuthProvider playbackAuthProvider = new PlaybackAuthProvider() {
            @Override
            public Map<String, String> getHeaders(final Map<String, String> headers) throws InvalidSessionContextException {
                try {
                    // Headers are produced by the tenant. Its own InvalidSessionContextException
                    // is translated into the PlaybackAuthProvider one; the original exception is
                    // not attached.
                    return authContext.getHeaders(headers);
                } catch (AuthContext.InvalidSessionContextException e) {
                    throw new InvalidSessionContextException();
                }
            }

            @Override
            public TokenKey getTokenKeyForCurrentUser() {
                // Only an AuthContext that CastUtils can view as
                // PrimeVideoLegacyQOSHackAuthProvider supplies a token key. For any other auth
                // context the null result falls through to the null return below.
                final PrimeVideoLegacyQOSHackAuthProvider primeVideoLegacyQOSHackAuthProvider = CastUtils.castTo(authContext, PrimeVideoLegacyQOSHackAuthProvider.class);
                if (primeVideoLegacyQOSHackAuthProvider != null) {
                    return primeVideoLegacyQOSHackAuthProvider.getTokenKeyForCurrentUser();
                }

                return null;
            }
        };

        // Its isInitialized answer chooses between reusing existing media dependencies and
        // building standalone ones.
        final PrimeVideoMediaSystemDependencies primeVideoMediaSystemDependencies = PrimeVideoMediaSystemDependencies.getInstance();

        // Assigned once in each branch below and handed to MediaSystem as its DRM persistence
        // source.
        final Supplier<DrmPersistence> downloadManagerSupplier;
        String playerSdkName;

        // Built from four process singletons and shared through componentFactory by both branches.
        final PlaybackDownloadSharedComponents playbackDownloadSharedComponents = new PlaybackDownloadSharedComponents(
                MediaSystemSharedDependencies.getInstance(),
                NetworkConnectionManager.getInstance(),
                ServiceClient.getInstance(),
                StorageHelper.getInstance());

        // Initialize external storage in the background
        Executors.newSingleThreadExecutor().submit(() -> {
            // Blocks this worker until StorageHelper's basic initialization completes. In the
            // standalone path that is started by StorageHelper.initialize inside
            // initializePlayerApplication. The main flow later waits for the external storage step
            // before starting MediaSystem.
            StorageHelper.getInstance().waitOnInitializationUninterruptibly();
            StorageHelper.getInstance().initializeExternalStorage();
        });

        // Memoizing RightsManager::getInstance defers that lookup until the factory first needs it
        // and performs it at most once.
        final PlaybackDownloadsComponentFactory componentFactory =
                new PlaybackDownloadsComponentFactory(playbackDownloadSharedComponents, Suppliers.memoize(RightsManager::getInstance), context);

        final AdvertisingIdCollector advertisingIdCollector;
        final DeviceIdentity deviceIdentity;
        final IdentityShim identityShim;

        if (primeVideoMediaSystemDependencies.isInitialized()) {
            // Prime Video's media system is already initialized, so reuse its setup for PlaybackDownloads
            PlaybackDownloads.getInstance().initialize(componentFactory);

            // Wrap a decorator around PVDownloadsPlayerShim's implementation to pipe things through PlaybackDownloadManager
            final PVDownloadManagerPlayerShim playerDownloadManager = PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy();

            // The current proxy is read before it is replaced, so the old one becomes the inner
            // delegate of the mixed shim. Calling init a second time would wrap the already mixed
            // proxy again.
            PVDownloadsPlayerShim.getInstance().setPlayerDownloadManagerProxy(new MixedDownloadManagerPlayerShim(playerDownloadManager,
                    PlaybackDownloads.getInstance().getDownloadManager()));

            // The existing DRM persistence is fetched eagerly here and combined with the
            // PlaybackDownloads download manager, so both persistence stores are served through
            // one object.
            final MixedDownloadDrmPersistenceProxy mixedDownloadDrmPersistenceProxy = new MixedDownloadDrmPersistenceProxy(
                    primeVideoMediaSystemDependencies.getDrmPersistence().get(),
                    PlaybackDownloads.getInstance().getDownloadManager());

            // The memoized supplier always returns the same proxy built above.
            downloadManagerSupplier = Suppliers.memoize(() -> mixedDownloadDrmPersistenceProxy);

            // Reuse Prime Video's advertising ID collector
            advertisingIdCollector = primeVideoMediaSystemDependencies.getAdvertisingIdCollector();
            // Reuse Prime Video's device identity
            deviceIdentity = primeVideoMediaSystemDependencies.getDeviceIdentity();
            // Reuse the host app's signed-in users
            identityShim = new DefaultIdentityShim(Identity.getInstance());

            // If we're in PFA mode, we will use the new app naming scheme even if the app sets otherwise
            playerSdkName = primeVideoMediaSystemDependencies.isPlaybackFragmentActivityEnabled() ? "Android UIPlayer SDK" : "Android Player";
        } else {
            // In the standalone path the singleton must be created before getInstance is used. The
            // shared path calls getInstance directly, relying on an existing instance.
            PlaybackDownloads.initializeSingleton();
            PlaybackDownloads.getInstance().initialize(componentFactory);

            downloadManagerSupplier = Suppliers.memoize(() -> PlaybackDownloads.getInstance().getDownloadManager());

            // The tenant's AdConfigProvider becomes the advertising ID source; see
            // TenantAdvertisingIdCollector below.
            advertisingIdCollector = new TenantAdvertisingIdCollector(playerSdkConfig.getAdConfigProvider());
            deviceIdentity = AndroidDeviceIdentity.getInstance();
            identityShim = new NoOpIdentityShim();

            // Use the new app naming scheme only when the app asks for it
            playerSdkName = isSdkNewNaming ? "Android UIPlayer SDK" : "Android Player SDK";
        }

        PlayerDLog.logf("Initializing player name as %s", playerSdkName);
        final MediaSystem mediaSystem = MediaSystem.getInstance();
        // All MediaSystem dependencies must be set here, before startInitializationAsync further
        // down, since initialization consumes them.
        mediaSystem.setInitializationDependencies(
                application,
                downloadManagerSupplier,
                advertisingIdCollector,
                deviceIdentity,
                route,
                playerSdkName,
                sdkVersion,
                rendererSchemeOverridesData,
                playbackAuthProvider,
                playerSdkConfig.getPlaybackEnvelopeValidator(),
                playerSdkConfig.getHdcpLevelProvider(),
                playerSdkConfig.getPrivacyPass(),
                identityShim);

        // Application components are initialized only when Prime Video has not done so. This call
        // blocks until their full initialization finishes, and only then are the application and
        // activity latches released (the host app is up already; the background calls wait on both).
        if (!primeVideoMediaSystemDependencies.isInitialized()) {
            // Registers the component calls and posts their start to the main looper; the returned
            // object is then waited on.
            final ApplicationComponentsBase applicationComponents = initializePlayerApplication(playerSdkConfig);
            applicationComponents.waitForFullInitialization();
            // The application latch and activity latch are released only after full component
            // initialization, so anything waiting on them sees fully initialized components.
            AppInitializationTracker.getInstance().mAppInitializationLatch.countDown();
            AppInitializationTracker.getInstance().releaseActivityLatch();
        }

        /*
         * Initialize MediaSystem and wait for it.
         */
        StorageHelper.getInstance().waitOnExternalStorageInitializationUninterruptibly();
        mediaSystem.startInitializationAsync();
        mediaSystem.waitOnInitializationUninterruptibly();

        // The evaluator exists only after the MediaSystem wait above. It is used both as a
        // parameter and to compute the frame rate override flag, which is called with a null
        // second argument.
        final PlaybackSupportEvaluator playbackSupportEvaluator = MediaSystem.getInstance().getPlaybackSupportEvaluator();

        // Initialize Xray settings
        ClientResourcesAndParams.ClientResourcesExternalParamHolder.initialize(
                playbackSupportEvaluator,
                playerSdkConfig.getXrayConfig().getDeviceClass(),
                playerSdkConfig.getXrayConfig().getTokenProvider(),
                AVODServiceConfig.getInstance().isVideoFrameRateOverrideEnabled(playbackSupportEvaluator, null));

        // Initialize Playback Insights Event Reporter
        PlaybackInsightsEventReporter.getInstance().initialize(AloysiusReportingExtensions.getInstance().getMediaEventQueue());
        PlayerDLog.setInsightsListener(new PlaybackInsightsEventReporterListener());

        // Multi-player resources reuse the same renderer overrides and the controller MediaSystem
        // built from them.
        if (MultiPlayerConfig.INSTANCE.isMultiPlayerEnabled()) {
            MultiPlayerResourcesManager.INSTANCE.initialize(
                    rendererSchemeOverridesData,
                    mediaSystem.getRendererSchemeController());
        }

        // Only the shared path completes download setup here. The standalone path does the same
        // persistence and media component initialization through component calls registered in
        // initializePlayerApplication.
        if (primeVideoMediaSystemDependencies.isInitialized()) {
            // The prefix is the application's Linux uid as a decimal string; for example, uid
            // 10123 gives "10123". It is set before the download manager's initialize call so that
            // call sees it.
            final String directoryRootPrefix =
                    String.valueOf(application.getApplicationContext().getApplicationInfo().uid);

            PlaybackDownloads.getInstance().getLocationConfig().setDownloadLocationRootPrefix(
                    directoryRootPrefix);

            // An InitializationException from either initialize call is reported to
            // AppInitializationTracker instead of propagating. Steps after the failing call are
            // skipped, and init still returns normally.
            try {
                PlaybackDownloads.getInstance().getDownloadManager().initialize();
                final BaseDrmSystem drmSystem = mediaSystem.getMediaSystemComponent().getBaseDrmSystem();
                final PlaybackDownloadPlayreadyManager playbackDownloadPlayreadyManager =
                        new PlaybackDownloadPlayreadyManager(drmSystem);
                final EventReporterFactory eventReporterFactory = mediaSystem.getEventReporterFactory();
                final Optional<AloysiusDownloadReporter> aloysiusDownloadEventReporter =
                        mediaSystem.getAloysiusInitializer().getAloysiusDownloadReporter();

                final ImmutableList pluginProviders = ImmutableList.of(
                        new TrickplayPlugin.PluginProvider(application.getApplicationContext(), PrioritizingDownloadService.getInstance()),
                        new SubtitleContentPlugin.PluginProvider(PrioritizingDownloadService.getInstance())
                );
                PlaybackDownloads.getInstance().getDownloadManager().initializeWithMediaComponents(
                        eventReporterFactory,
                        playbackDownloadPlayreadyManager,
                        mediaSystem.getPlaybackDownloadExecutorFactory(),
                        pluginProviders,
                        aloysiusDownloadEventReporter.isPresent() ? aloysiusDownloadEventReporter.get() : new NoopDownloadReporter());
            } catch (final InitializationException e) {
                AppInitializationTracker.getInstance().notifyInitializationError(e);
            }
        }
    }

    /**
     * Used only in the standalone path. It sets up weblab, QA hooks, storage and reporting,
     * registers labeled blocking and background calls, and posts the component start to the main
     * looper. It returns right away, before the posted work runs, so callers wait on the result.
     */
    private static ApplicationComponentsBase initializePlayerApplication(final PlayerSdkConfig playerSdkConfig) {

        final Context context = playerSdkConfig.getContext();
        Preconditions.checkNotNull(context, "context");
        // The device ID and device type ID are required only in this path. They feed SD card
        // storage and the component InitParams.
        final String deviceId = playerSdkConfig.getDeviceId();
        Preconditions.checkNotNull(deviceId, "deviceId");
        final String deviceTypeId = playerSdkConfig.getDeviceTypeId();
        Preconditions.checkNotNull(deviceTypeId, "deviceTypeId");
        final Context applicationContext = context.getApplicationContext();
        Preconditions.checkArgument(applicationContext instanceof Application);
        final Application application = (Application) applicationContext;

        PlayerDLog.logf("Initializing weblab client proxy provider for PlayerSDK");
        // Experiment treatments come from the tenant's WeblabClientConfig instead of a remote
        // service.
        WeblabClientProxyProvider.getInstance().initialize(new WeblabClientProxy() {
            @Override
            public TreatmentFetchResult fetchResult(String weblabName, WeblabTreatment weblabDefaultTreatment) {
                // If we have a treatment for weblab name, return it. Otherwise return the default treatment
                Optional<WeblabTreatment> treatmentOptional = WeblabTreatment.fromString(playerSdkConfig.getWeblabClientConfig().getTreatment(
                        weblabName, weblabDefaultTreatment.getValue()));
                return treatmentOptional.isPresent()
                        ? new TreatmentFetchResult(treatmentOptional.get(), false, "PlayerSDK.WeblabClientConfig.getTreatment")
                        : new TreatmentFetchResult(weblabDefaultTreatment, true, "DefaultDueToPlayerSdkAbsentTreatment");
            }

            @Override
            public void trigger(String weblabName, boolean invalidTreatment, WeblabTreatment weblabTreatment) {
                // should only trigger for valid treatments
                if (invalidTreatment) {
                    return;
                }
                playerSdkConfig.getWeblabClientConfig().trigger(weblabName, weblabTreatment.getValue());
            }
        });

        // App mode is inferred before the QA hook setup below.
        QaSettings.getInstance().inferAppMode(applicationContext);

        final PlaybackQAHookInitializer playbackQAHookInitializer = PlaybackQAHookInitializer.getInstance();
        playbackQAHookInitializer.initializeOverrides(context);
        playbackQAHookInitializer.initializeQAHooks(context, true);
        // The exported QA receiver is registered only when QA hooks are enabled. This check comes
        // after initializeQAHooks, which runs just before it.
        if (PlaybackQASettings.getInstance().isPlaybackQAHooksEnabled()) {
            ContextCompat.registerReceiver(applicationContext, QAAutomationReceiver.getInstance(),
                    QAAutomationReceiver.getInstance().getIntentFilter(),
                    ContextCompat.RECEIVER_EXPORTED);
        }

        ApplicationVisibilityTracker.getInstance().initializeOnAppCreate(application);

        // StorageHelper.initialize starts the storage setup that the background task in init waits
        // on. The SD card helper is keyed by the device ID.
        final SDCardStorageUtils sdCardStorageUtils = new SDCardStorageUtils(context, deviceId);
        StorageHelper.getInstance().initialize(application, sdCardStorageUtils, false);

        final PlayerApplicationComponents applicationComponents = PlayerApplicationComponents.getInstance();

        // PlatformAudioSupportProvider is always given FireTvPlatformAudioSupport in this path,
        // regardless of device.
        applicationComponents.addBlockingInitializationCall(() -> PlatformAudioSupportProvider.INSTANCE
                .initialize(new FireTvPlatformAudioSupport()), "PlatformAudioSupportProvider");

        applicationComponents.addBackgroundInitializationCall(() -> {
            // Platform settings are mapped only for devices that AndroidDeviceIdentity does not
            // report as third-party. Accessibility settings are added before the platform
            // settings.
            if (!AndroidDeviceIdentity.getInstance().isThirdParty()) {
                final ImmutableList.Builder platformSettingsBuilder = ImmutableList.builder();
                platformSettingsBuilder.addAll(Arrays.asList(FOSPlatformAccessibilitySetting.values()));
                platformSettingsBuilder.addAll(Arrays.asList(FireTvPlatformSetting.values()));
                PlatformSettingsMapper.getInstance().initialize(context, platformSettingsBuilder.build());
            }
        }, "PlatformSettingsMapper");
        applicationComponents.addBackgroundInitializationCall(() -> AssociateTagProviderProxy.getInstance().initialize(new NoOpAssociateTagProvider()),
                "AssociateTagProviderProxy");

        final AloysiusReportingExtensions aloysiusReportingExtensions = AloysiusReportingExtensions.getInstance();
        // Dependencies are set immediately, while the initialize call itself is deferred to the
        // registered blocking call.
        aloysiusReportingExtensions.setInitializationDependencies(context);
        applicationComponents.addBlockingInitializationCall(() -> aloysiusReportingExtensions.initialize(), "AloysiusReportingExtensions");

        final EventManager eventManager = EventManager.getInstance();
        eventManager.setInitializationDependencies(context);
        applicationComponents.addBlockingInitializationCall(() -> eventManager.initialize(), "EventManager");

        // Set directly with a no-op client rather than through a registered call, so it is ready
        // before this method returns.
        PostManifestService.getInstance().initialize(new PostManifestNoOpServiceClient());

        final MediaSystem mediaSystem = MediaSystem.getInstance();

        // This call waits for MediaSystem. Init starts MediaSystem only after waiting for full
        // component initialization, so the wait ends only once init reaches that later step.
        applicationComponents.addBackgroundInitializationCall(() -> {
            mediaSystem.waitOnInitializationUninterruptibly();

            final BaseDrmSystem drmSystem = mediaSystem.getMediaSystemComponent().getBaseDrmSystem();
            final PlaybackDownloadPlayreadyManager playbackDownloadPlayreadyManager =
                    new PlaybackDownloadPlayreadyManager(drmSystem);
            final EventReporterFactory eventReporterFactory = mediaSystem.getEventReporterFactory();
            final Optional<AloysiusDownloadReporter> aloysiusDownloadEventReporter =
                    mediaSystem.getAloysiusInitializer().getAloysiusDownloadReporter();

            final ImmutableList pluginProviders = ImmutableList.of(
                    new TrickplayPlugin.PluginProvider(application.getApplicationContext(), PrioritizingDownloadService.getInstance()),
                    new SubtitleContentPlugin.PluginProvider(PrioritizingDownloadService.getInstance())
            );
            // Same media component setup as the shared path at the end of init, here run off the
            // calling thread.
            PlaybackDownloads.getInstance().getDownloadManager().initializeWithMediaComponents(
                    eventReporterFactory,
                    playbackDownloadPlayreadyManager,
                    mediaSystem.getPlaybackDownloadExecutorFactory(),
                    pluginProviders,
                    aloysiusDownloadEventReporter.isPresent() ? aloysiusDownloadEventReporter.get() : new NoopDownloadReporter());

        }, "PlaybackDownloads:Execution");

        // Loads download persistence as a blocking step, matching the initialize call the shared
        // path makes directly.
        applicationComponents.addBlockingInitializationCall(() -> PlaybackDownloads.getInstance()
                .getDownloadManager().initialize(), "PlaybackDownloads:Persistence");

        applicationComponents.addBackgroundInitializationCall(() -> {
            // When QoSConfig says so, queued QoS events are discarded rather than reported. The
            // wait ensures EventManager has finished initializing before cleanUpEvents runs.
            if (QoSConfig.INSTANCE.shouldDropQoSEventsForSdkPlayer()) {
                // LegacyQoS deprecation safety-wire: cleanup instead of reporting events
                eventManager.waitOnInitializationUninterruptibly();
                PlayerDLog.logf("Dropping any enqueued QoS events...");
                eventManager.cleanUpEvents();
            }
            // End of LegacyQoS deprecation safety-wire
        }, "LegacyQos:Cleanup");

        final Handler mainThreadHandler = new Handler(context.getMainLooper());

        // Both steps run on the main thread in this order: preInitializeWithValidContext before
        // startFullInitializationAsync. The return below happens before they run, since post only
        // queues the task.
        mainThreadHandler.post(() -> {
            applicationComponents.preInitializeWithValidContext(application);
            applicationComponents.startFullInitializationAsync(new PlayerApplicationComponents.InitParams(application, deviceId, deviceTypeId));
        });
        return applicationComponents;
    }

    /**
     * Reads the advertising ID and opt-out from the tenant's AdConfigProvider on a dedicated
     * single thread, with a caller-given timeout, and keeps the last result for reuse.
     */
    public static class TenantAdvertisingIdCollector implements AdvertisingIdCollector {
        private final ExecutorService mExecutor;
        private final Callable<AdConfig> mAdConfigCallable;

        /**
         * Null until the first get or requestSync; each fetch replaces it, including fallback
         * results from failed fetches.
         */
        private AdvertisingInfo mLastUpdatedData;

        public TenantAdvertisingIdCollector(final AdConfigProvider adConfigProvider) {
            Preconditions.checkNotNull(adConfigProvider, "adConfigProvider");

            mAdConfigCallable = adConfigProvider::getAdConfig;
            mExecutor = Executors.newSingleThreadExecutor();
        }

        private AdvertisingInfo getAdvertisingInfo(final long advertisingTimeoutMs, final String advertisingIdReason) {
            try {
                // The timeout limits only how long this caller waits. Because the executor has one
                // thread, a slow getAdConfig delays later fetches queued behind it.
                final AdConfig adConfig = mExecutor.submit(mAdConfigCallable).get(advertisingTimeoutMs, TimeUnit.MILLISECONDS);
                return new AdvertisingInfo(adConfig.getAdvertisingId(), adConfig.getOptOut(), advertisingIdReason);
            } catch (final ExecutionException | InterruptedException | TimeoutException e) {
                PlayerDLog.exceptionf(e, "Exception fetching adInfo from tenant, using default values. Location [%s]",
                        advertisingIdReason);
                // On timeout, interruption or a provider exception the result is the string "null"
                // with opt-out true, and the reason becomes the exception text. For example, a
                // TimeoutException after 500 ms yields opt-out true with that exception's toString
                // as reason.
                return new AdvertisingInfo("null", true, e.toString());
            }
        }

        @Override
        public AdvertisingInfo get(final long advertisingTimeoutMs, final boolean releaseAppContext) {
            // With releaseAppContext true, a cached result is returned without contacting the
            // tenant. With false, or when nothing is cached yet, a new fetch runs and replaces the
            // cache.
            if (releaseAppContext) {
                if (mLastUpdatedData != null) {
                    return mLastUpdatedData;
                }
            }
            mLastUpdatedData = getAdvertisingInfo(advertisingTimeoutMs, "PlayerApplicationInitializer");
            return mLastUpdatedData;
        }

        @Override
        public void requestSync(final long advertisingTimeoutMs, final String advertisingIdReason) {
            // Refreshes the cache using the caller's reason string, unlike get, which always uses
            // the fixed label "PlayerApplicationInitializer".
            mLastUpdatedData = getAdvertisingInfo(advertisingTimeoutMs, advertisingIdReason);
        }
    }
}
