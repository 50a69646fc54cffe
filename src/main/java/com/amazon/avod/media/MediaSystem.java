/*
 * Owns the process-wide media playback singleton and its two-phase startup. Callers first pass the
 * context, device identity, DRM persistence and other collaborators to
 * setInitializationDependencies, then call initialize. initialize resolves an ordered list of
 * renderer schemes, builds the Dagger component, injects the annotated fields, and starts the
 * schemes, native library loading, media components, DRM and the HTTP factories before completing
 * the initialization latch. Most getters wait on that latch; getDownloadService,
 * getBandwidthStats, getDeviceIdentity, the two player getters and, when its evaluator needs no
 * initialization, getPlaybackSupportEvaluator do not. Once the latch completes, load reporting and
 * the hardware-to-software cache clean-up run on their own background executors.
 */
package com.amazon.avod.media;

import amazon.android.config.ConfigurationValue;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.amazon.avod.PrivacyPassService;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.app.init.components.ReentrantInitializer;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.download.PlaybackDownloadExecutorFactory;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.DrmLicenseCleaner;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.http.PlaybackAuthProvider;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.aloysius.AloysiusInitializer;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.contentcache.internal.ClientCacheConfig;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryOkHttpClientFactory;
import com.amazon.avod.media.downloadservice.internal.OkHttpClientFactory;
import com.amazon.avod.media.downloadservice.internal.PrioritizingDownloadService;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.MediaSystemSharedPrefs;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.MediaSystemLoadReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.AutoEvalCanaryPolicy;
import com.amazon.avod.media.playback.support.CachingPlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.ConfigurablePlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlayerStackFailoverPolicy;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.RendererSchemeOverrides;
import com.amazon.avod.media.playback.support.RendererSchemeResolverConfig;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleTimerMetric;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.core.PlayerInitializationErrorCode;
import com.amazon.avod.playback.renderer.RendererSchemeResolver;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.platform.PlatformContext;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.avod.upscaler.UpscalerConfig;
import com.amazon.avod.upscaler.UpscalerUtils;
import com.amazon.avod.util.AppStartConfig;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.HdcpLevelProvider;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Entry point for initializing and accessing the media playback system.
 */
@MediaApi
public class MediaSystem extends ReentrantInitializer {

    /**
     * Creates the Dagger component for the media system.
     */
    public static class MediaSystemComponentFactory {

        /**
         * Builds a new Dagger component on every call, passing the advertising id collector into
         * the adaptive streaming module so that module can provide objects that depend on it.
         */
        public MediaSystemComponent newMediaSystemComponent(final AdvertisingIdCollector advertisingIdCollector) {
            return DaggerMediaSystem_MediaSystemComponent.builder()
                    .adaptiveStreamingModule_Dagger(new AdaptiveStreamingModule_Dagger(advertisingIdCollector))
                    .build();
        }

    }

    /**
     * Holds the singleton. The instance is created when the JVM first initializes Holder, which
     * happens on the first getInstance call.
     */
    public static class Holder {
        /**
         * Volatile so that a replacement made by resetInstance or setInstance on one thread is
         * seen by getInstance on other threads.
         */
        private static volatile MediaSystem sInstance = new MediaSystem();

        private Holder() {}
    }

    public static MediaSystem getInstance() {
        return Holder.sInstance;
    }

    /**
     * Metric group and schema attached to the initialization timer reported at the end of
     * initialize.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
        MinervaEventData.MetricGroup.PLAYBACK_MEDIA_SYSTEM,
        MinervaEventData.MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID);

    /**
     * Set by setInitializationDependencies and null before that call. It is also passed to the
     * platform context when mSonarClientSDK is enabled.
     */
    private String mPlayerName;

    /**
     * May stay null, because setInitializationDependencies deliberately skips the null check for
     * it.
     */
    private String mPlayerSdkVersion;

    /**
     * Always the application context, taken in setInitializationDependencies. initialize refuses
     * to run while it is still null.
     */
    private Context mContext;

    /**
     * Completed only at the end of a successful initialize. Every getter that reads injected
     * fields or the component waits on it first.
     */
    private final InitializationLatch mInitializationLatch;

    /**
     * Ordered renderer schemes from the resolver. Index 0 is the primary scheme: it becomes the
     * DRM reset observer and is the one notified by resetRenderer.
     */
    private ImmutableList<RendererScheme> mRendererSchemeOrderedList;

    /**
     * Records how the resolver arrived at the scheme list. It is only read by the background load
     * report.
     */
    private String mResolutionChain;
    private AdvertisingIdCollector mAdvertisingIdCollector;

    /**
     * Resolved with get() only when the DRM system is initialized, after all media components have
     * been set up.
     */
    private Supplier<DrmPersistence> mDrmPersistence;

    private RendererSchemeOverrides mRendererSchemeOverrides;

    /**
     * Memoized, so CachingPlaybackSupportEvaluator.getInstance is called once, on first use, and
     * every later get() returns that same object.
     */
    private final Supplier<CachingPlaybackSupportEvaluator> mPlaybackSupportEvaluator;

    /**
     * Null until initialize builds it. This is why the getters that delegate to it must wait on
     * the latch.
     */
    private MediaSystemComponent mMediaSystemComponent;

    private MediaSystemSharedContext mSharedContext;

    private BandwidthStats mBandwidthStats;

    private DeviceIdentity mDeviceIdentity;

    @Inject Set<LoadableNativeLibrary> mLibraries;

    @Inject PlaybackNativeLibrariesLoader mLibrariesLoader;

    /**
     * A Provider, so the DRM system is only obtained when get() is called, not during injection.
     */
    @Inject Provider<BaseDrmSystem> mBaseDrmSystem;

    /**
     * The media component set is fetched once in initialize, and each member is initialized in
     * iteration order.
     */
    @Inject Provider<Set<MediaComponent>> mComponentProvider;

    @Inject AloysiusInitializer mAloysiusInitializer;

    @Inject MediaProfiler mProfiler;

    @Inject FileSystem mFileSystem;

    @Inject protected PlaybackMediaEventReporters.Factory mPlaybackMediaEventReportersFactory;

    @Inject EventReporterFactory mEventReporterFactory;

    @Inject SonarClientSDK mSonarClientSDK;

    @Inject SonarConfigInterface mSonarConfig;

    @Inject RendererSchemeController mRendererSchemeController;

    /**
     * Takes no dependencies, so an instance is usable only after setInitializationDependencies and
     * then initialize have been called.
     */
    public MediaSystem() {
        this.mInitializationLatch =
                new InitializationLatch(getClass().getSimpleName() + ":Initialization");

        // Memoize the singleton supplier so that the instance is retrieved on first use
        mPlaybackSupportEvaluator = Suppliers.memoize(new Supplier<CachingPlaybackSupportEvaluator>() {
            @Override
            public CachingPlaybackSupportEvaluator get() {
                // Runs at most once, because of the memoize wrapper above.
                return CachingPlaybackSupportEvaluator.getInstance();
            }
        });
    }

    /**
     * @return The {@link AloysiusInitializer} to initialize Aloysius services.
     * {@link AloysiusInitializer} is initialized as part of MediaSystem initialization.
     */
    public AloysiusInitializer getAloysiusInitializer() {
        // Blocks until initialization finishes, since mAloysiusInitializer is filled in by
        // injection and initialized late in initialize.
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mAloysiusInitializer;
    }

    /**
     * Returns null before setInitializationDependencies. It does not wait, because the stats
     * object is created during dependency setup rather than during initialize.
     */
    public BandwidthStats getBandwidthStats() {
        return mBandwidthStats;
    }

    /**
     * Gets the injected {@link BaseDrmSystem}, waiting for initialization to complete.
     */
    public BaseDrmSystem getBaseDrmSystem() {
        // The provider is only injected during initialize, so the call waits before asking it for
        // the DRM system.
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mBaseDrmSystem.get();
    }

    public ClientCacheConfig getClientCacheConfig() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        // Delegates to the component, which is null until initialize creates it. The same
        // wait-then-delegate pattern is used by the other component getters below.
        return mMediaSystemComponent.getClientCacheConfig();
    }

    public DeviceIdentity getDeviceIdentity() {
        return mDeviceIdentity;
    }
    
    /**
     * @return The {@link DownloadService}, which is the PrioritizingDownloadService instance.
     */
    @SafeBeforeInitialization
    public DownloadService getDownloadService() {
        // Does not touch the latch or the component, so it can be called at any point, even before
        // initialization.
        return PrioritizingDownloadService.getInstance();
    }

    public EventReporterFactory getEventReporterFactory() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getEventReporterFactory();
    }

    /**
     * @return Primary MediaSystemComponent instance.
     */
    public MediaSystemComponent getMediaSystemComponent() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent;
    }

    public MediaSystemSharedContext getMediaSystemSharedContext() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getMediaSystemSharedContext();
    }

    public PlayReadyLicensingService getPlayReadyLicensingService() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getPlayReadyLicensingService();
    }

    public PlaybackDownloadExecutorFactory getPlaybackDownloadExecutorFactory() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getPlaybackDownloadExecutorFactory();
    }

    public PlaybackMediaEventReporters.Factory getPlaybackMediaEventReportersFactory() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getPlaybackMediaEventReportersFactory();
    }

    @OnlyForTesting
    public PlaybackNativeLibrariesLoader getPlaybackNativeLibrariesLoader() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mLibrariesLoader;
    }

    public PlaybackSupportEvaluator getPlaybackSupportEvaluator() {

        // Only blocks when the evaluator reports that it needs the media system. Otherwise the
        // memoized evaluator is returned immediately, even before initialize has run.
        if (requiresMediaSystemInitialization()) {
            waitOnInitializationUninterruptibly();
        }
        return mPlaybackSupportEvaluator.get();
    }

    public String getPlayerName() {
        return mPlayerName;
    }

    public String getPlayerSdkVersion() {
        return mPlayerSdkVersion;
    }

    /**
     * Provides access to the RendererSchemeController.
     */
    public RendererSchemeController getRendererSchemeController() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mRendererSchemeController;
    }

    /**
     * @return Returns the injected {@link SonarClientSDK}.
     */
    public SonarClientSDK getSonarClientSDK() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mSonarClientSDK;
    }

    public SonarConfigInterface getSonarConfigInterface() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mSonarConfig;
    }

    /**
     * @return Returns the {@link VideoCacheManager} of the media system component.
     */
    public VideoCacheManager getVideoCacheManager() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getVideoCacheManager();
    }

    public VideoPresentationFactory getVideoPresentationFactory() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        return mMediaSystemComponent.getVideoPresentationFactory();
    }

    /**
     * Must run after setInitializationDependencies. If the context was never set, the null check
     * throws before any state changes. If any step throws, the latch is never completed, and the
     * getters that wait on it keep blocking.
     */
    @Override
    public void initialize() throws InitializationException {

        // This is needed so that we fail fast instead of having a NPE deep in the hierarchy.
        Preconditions.checkNotNull(mContext);

        // the lifecycle of the facility needs to be as long as that of this (media) system
        mBandwidthStats.start();

        // Taken before the first-start and app-start waits, so the reported duration includes
        // them. For example, a start of 10000 ms and a finish of 12500 ms report 2500 ms.
        long start = SystemClock.elapsedRealtime();
        // On the first start, block until the device identity has been initialized.
        if (AppStartConfig.getInstance().isFirstStart()) {
            // Traces only the first-start wait, so its share of startup time can be seen apart
            // from the rest.
            TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "MediaSystem:FirstStartWaitForDependencies");

            // Blocks until the device identity is initialized. This happens only on the very first
            // app start; later starts skip it.
            mDeviceIdentity.waitOnInitialized();

            Profiler.endTrace(traceKey);
        }
        // Every start waits here for the app start configuration call to succeed before any scheme
        // resolution begins.
        AppStartConfig.getInstance().waitOnSuccessfulAppStartConfigCallUninterruptedly();

        // Start the initialization latch with a 180 second timeout.
        mInitializationLatch.start(180, TimeUnit.SECONDS);

        MediaSystemSharedPrefs mediaSystemSharedPrefs = MediaSystemSharedPrefs.getInstance();
        // Initialize SharedPreferences right away, since some of the following steps use it
        mediaSystemSharedPrefs.initialize(mContext);

        // Each progress label names the step now running, so a latch timeout can show where
        // initialization stopped.
        mInitializationLatch.updateProgress("ResolveRendererScheme");
        RendererSchemeResolver rendererSchemeResolver = new RendererSchemeResolver();

        try {
            // Uses the identity and overrides from setInitializationDependencies to build the
            // ordered list of usable schemes.
            mRendererSchemeOrderedList = rendererSchemeResolver.resolveSchemes(
                    mContext, mDeviceIdentity, mRendererSchemeOverrides);
        } catch (MediaException e) {
            // A config flag decides the failure type: a typed InitializationException with the
            // no-supported-schemes code, or otherwise a plain IllegalStateException. Both wrap the
            // resolver error.
            if (RendererSchemeResolverConfig.getInstance().shouldThrowInitializationExceptionInsteadOfISE()) {
                throw new InitializationException(
                        PlayerInitializationErrorCode.NO_SUPPORTED_RENDERER_SCHEMES,
                        "Failed to resolve renderer scheme", e);
            }
            throw new IllegalStateException("Failed to resolve renderer scheme", e);
        }

        // Keep the resolution chain for load reporting
        mResolutionChain = rendererSchemeResolver.getResolutionChain();

        // The component is created only after the schemes are resolved, so a resolution failure
        // never builds it.
        mInitializationLatch.updateProgress("CreateComponent");

        // Each initialize call builds a fresh component and replaces any earlier one.
        mMediaSystemComponent = new MediaSystemComponentFactory().newMediaSystemComponent(mAdvertisingIdCollector);

        mInitializationLatch.updateProgress("InjectMembers");
        // Creates MediaSystem shared objects and injects member variables.
        mSharedContext = mMediaSystemComponent.getMediaSystemSharedContext();
        // The shared context is initialized before member injection, so any injected object that
        // uses it finds the context and identity already set.
        mSharedContext.initialize(mContext, mDeviceIdentity);
        // Fills every @Inject field on this instance. mRendererSchemeController, mProfiler,
        // mFileSystem, mLibrariesLoader and the others can be used only from this point on.
        mMediaSystemComponent.injectMediaSystem(this);

        // Hands the resolved order, shared prefs and the three policy singletons to the controller
        // that is later used to pick a scheme.
        mRendererSchemeController.initialize(mRendererSchemeOrderedList,
                mediaSystemSharedPrefs,
                RendererSchemeResolverConfig.getInstance(),
                AutoEvalCanaryPolicy.getInstance(),
                PlayerStackFailoverPolicy.getInstance());

        // Initialize all the renderer schemes
        mInitializationLatch.updateProgress("InitializeRendererSchemes");
        // Schemes are initialized in resolved order, after injection, because each needs the
        // profiler, file system and library loader.
        for(final RendererScheme rendererScheme : mRendererSchemeOrderedList) {
            rendererScheme.initialize(mSharedContext, mProfiler, mFileSystem, mLibrariesLoader,
                    mRendererSchemeOverrides);
        }

        //Load the native libraries that are specified by the rendererschemes and the renderer wrapper
        mInitializationLatch.updateProgress("LoadLibrariesAsync");
        // A HashSet makes a library named by several schemes count once. Sets.union below then
        // adds the injected mLibraries as an unmodifiable view, and loading starts asynchronously,
        // so later steps do not wait for it.
        Set<LoadableNativeLibrary> librariesToLoad = Sets.newHashSet();
        for (final RendererScheme rendererScheme : mRendererSchemeOrderedList) {
            librariesToLoad.addAll(rendererScheme.getNativeLibraries());
        }

        // Combine injected libraries and schemes libraries
        librariesToLoad = Sets.union(mLibraries, librariesToLoad);

        //load native libraries asynchronously
        mLibrariesLoader.loadLibrariesAsync(librariesToLoad, mDeviceIdentity,
                RendererSchemeResolverConfig.getInstance().shouldDirectLoadNativeLibraries());

        mInitializationLatch.updateProgress("InitializeComponents_GetComponents");
        // Gets the component set from the injected provider just before the loop that initializes
        // each member.
        final Set<MediaComponent> components = mComponentProvider.get();

        mInitializationLatch.updateProgress("InitializeComponents_MainLoop");
        // Components initialize one after another on the calling thread. An exception from any of
        // them ends initialize before the latch completes.
        for (MediaComponent component : components) {
            PlayerDLog.logf("Initializing media component %s", component.getClass().getSimpleName());
            component.initialize();
        }
        mAloysiusInitializer.initialize();

        // Hands the collector and the configured fetch timeout to the static holder that playback
        // resource requests read.
        mInitializationLatch.updateProgress("InitializeComponents_advertisingIdCollector");

        // Inject the ads gpaid collector into playback resources.
        ClientResourcesAndParams.ClientResourcesExternalParamHolder.adsInitialize(mAdvertisingIdCollector, 
            AdsConfig.getInstance().getGPAIDFetchTimeOut().getTotalMilliseconds());

        // Kick off a full GPAID fetch in the background now to have it ready for when playback begins.
        final Runnable requestFullGpaidFetch = new Runnable() {
            @Override
            public void run() {
                // Runs on a background thread with the same configured timeout, so the id is
                // already fetched when playback starts and initialize does not wait for it.
                mAdvertisingIdCollector.requestSync(AdsConfig.getInstance().getGPAIDFetchTimeOut().getTotalMilliseconds(),
                        "MediaSystem-initialize");
            }
        };

        // AsyncTask.execute uses the platform's shared serial executor, so this task may queue
        // behind other AsyncTask work.
        AsyncTask.execute(requestFullGpaidFetch);

        // initialize the drm system and add the renderer scheme as a drm reset observer
        mInitializationLatch.updateProgress("InitializeComponents_DRM");
        final BaseDrmSystem baseDrmSystem = mBaseDrmSystem.get();
        // The observer is registered before the DRM system is initialized, so a reset raised
        // during that initialization still reaches the primary scheme. With an empty scheme list,
        // get(0) throws IndexOutOfBoundsException.
        baseDrmSystem.addResetObserver(mRendererSchemeOrderedList.get(0));
        // This is the first point where the persistence supplier is resolved.
        baseDrmSystem.initialize(mDrmPersistence.get());

        // initialize the playback support evaluator
        mInitializationLatch.updateProgress("InitializeComponents_PlaybackSupportEvaluator");
        // Wires the component's configurable evaluator into the memoized caching evaluator. This
        // must come after the component exists.
        mPlaybackSupportEvaluator.get().initialize(mMediaSystemComponent.getConfigurablePlaybackSupportEvaluator());

        mInitializationLatch.updateProgress("InitializeComponents_PlayerResourcesAndParams");

        // Inject the playbackSupportEvaluator into playback resources.
        PlayerResourcesExternalParamHolder.initialize(
                mPlaybackSupportEvaluator.get(),
                mAdvertisingIdCollector,
                mRendererSchemeController);

        // initialize the OkHttpClientFactory
        mInitializationLatch.updateProgress("InitializeComponents_OkHttpClientFactory");
        // Both HTTP client factories are set up after DRM and the evaluator, and before
        // mSonarClientSDK, which runs only when its config flag is on.
        OkHttpClientFactory.getInstance().initialize(mContext);

        // initialize the EdgeDeliveryOkHttpClientFactory
        mInitializationLatch.updateProgress("InitializeComponents_EdgeDeliveryOkHttpClientFactory");
        EdgeDeliveryOkHttpClientFactory.getInstance().initialize();

        // Initialize Sonar
        if (mSonarConfig.isSonarSdkEnabled()) {
            mInitializationLatch.updateProgress("InitializeComponents_SonarClientSDK");
            // Combines the app context, the component's video cache manager, the player name and
            // three device identity values for mSonarClientSDK.
            PlatformContext sonarContext = new PlatformContext(mContext,
                                                               mMediaSystemComponent.getVideoCacheManager(),
                                                               mPlayerName,
                                                               mDeviceIdentity.getDeviceTypeId(),
                                                               mDeviceIdentity.getDeviceId(),
                                                               mDeviceIdentity.getAppVersionName()
                                                               );
            // A config flag chooses between background creation and blocking creation on this
            // thread. The blocking path adds to the initialization time.
            if (mSonarConfig.isSonarAsyncCreationEnabled()) {
                mSonarClientSDK.initializeAsync(sonarContext);
            } else {
                mSonarClientSDK.initialize(sonarContext);
            }

        }

        // Upscaler setup is started asynchronously only when the checks in
        // shouldPreInitializeUpscaler all pass.
        if (shouldPreInitializeUpscaler()) {
            mInitializationLatch.updateProgress("InitializeComponents_Upscaler");
            UpscalerUtils.getInstance().initializeUpscalerAsync(mContext);
        }

        // From here on, every waiting getter returns. The steps below run after waiters may
        // already be using the system.
        mInitializationLatch.complete();
        long duration = SystemClock.elapsedRealtime() - start;
        // Reports the elapsed time measured from start, tagged with EVENT_DATA.
        Profiler.reportTimerMetric(new SimpleTimerMetric("MediaSystem:Initialization", start, duration,
            EVENT_DATA));

        // Posts the load report to its own executor, so initialize returns without waiting for it.
        handleInitializationResult(mContext);

        // May clear caches on a background thread when the resolved schemes no longer include a
        // hardware DRM scheme.
        handleHardwareToSoftwareRendererSchemeTransition();
    }

    /**
     * Does not block. It reflects only whether the initialization latch has completed.
     */
    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    /**
     * @return true if the MediaSystem needs to be initialized
     */
    @SafeBeforeInitialization
    public boolean requiresMediaSystemInitialization() {
        // Safe before initialization because it only reads the memoized evaluator and never
        // touches the latch or any injected field.
        return mPlaybackSupportEvaluator.get().requiresMediaSystemInitialization();
    }

    /**
     * Waits for initialization because the cleaner comes from the component. Whether DRM is
     * actually reset is left to resetDrmIfNecessary.
     */
    public void resetDrm() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        final DrmLicenseCleaner drmLicenseCleaner = mMediaSystemComponent.getDrmLicenseCleaner();
        drmLicenseCleaner.resetDrmIfNecessary();
    }

    /**
     * Notifies the primary renderer scheme that the renderer is reset.
     */
    public void resetRenderer() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
        // Only the primary scheme, at index 0, is notified. The other schemes in the list are not.
        mRendererSchemeOrderedList.get(0).notifyReset();
    }

    /**
     * Must be called before initialize. Every argument except playerSdkVersion and identityShim is
     * null-checked, and the checks run before any field is assigned, so a null argument leaves
     * this object unchanged.
     */
    public void setInitializationDependencies(final Context context,
                                              final Supplier<DrmPersistence> drmPersistence,
                                              final AdvertisingIdCollector advertisingIdCollector,
                                              final DeviceIdentity deviceIdentity,
                                              final String terminatorId,
                                              final String playerName,
                                              final String playerSdkVersion,
                                              final RendererSchemeOverrides rendererSchemeOverrides,
                                              final PlaybackAuthProvider playbackAuthProvider,
                                              final PlaybackEnvelopeValidator playbackEnvelopeValidator,
                                              final HdcpLevelProvider hdcpLevelProvider,
                                              final PrivacyPassService privacyPassService,
                                              final IdentityShim identityShim) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(drmPersistence, "drmPersistence");
        Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        Preconditions.checkNotNull(terminatorId, "terminatorId");
        Preconditions.checkNotNull(playerName, "playerName");
        // sdk version can be null in some cases, allow it
        Preconditions.checkNotNull(rendererSchemeOverrides, "rendererSchemeOverrides");
        Preconditions.checkNotNull(playbackAuthProvider, "playbackAuthProvider");
        Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        Preconditions.checkNotNull(hdcpLevelProvider, "hdcpLevelProvider");
        Preconditions.checkNotNull(privacyPassService, "privacyPassService");

        // Starts the dependency latch with a 30 second timeout. It is completed at the end of this
        // method, once every field is set.
        mDependenciesLatch.start(30, TimeUnit.SECONDS);

        // Keeps the application context rather than the caller's context, so this long-lived
        // singleton never holds on to a shorter-lived one such as an activity.
        mContext = context.getApplicationContext();
        mDrmPersistence = drmPersistence;
        mAdvertisingIdCollector = advertisingIdCollector;
        mDeviceIdentity = deviceIdentity;
        mPlayerName = playerName;
        mPlayerSdkVersion = playerSdkVersion;
        mRendererSchemeOverrides = rendererSchemeOverrides;

        // create BandwidthStats for the application's uid
        mBandwidthStats = BandwidthStats.newInstance(context.getApplicationInfo().uid);

        // injecting dependencies for shared media components
        MediaSystemSharedDependencies.getInstance().initialize(mDeviceIdentity, terminatorId,
                playerName, playerSdkVersion, playbackAuthProvider, playbackEnvelopeValidator,
                hdcpLevelProvider, privacyPassService, mBandwidthStats, identityShim);

        // The BandwidthStats instance is created just above for the app's uid from the application
        // info. The shared dependencies singleton gets the same collaborators before this latch
        // completes.
        mDependenciesLatch.complete();
    }

    /**
     * Public form of the latch wait. initialize itself does not wait here.
     */
    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }


    /**
     * Dagger generates the implementation, DaggerMediaSystem_MediaSystemComponent, which
     * MediaSystemComponentFactory builds. The getters are what MediaSystem delegates to after
     * initialization.
     */
    public interface MediaSystemComponent {

        MediaSystem injectMediaSystem(MediaSystem mediaSystem);

        BaseDrmSystem getBaseDrmSystem();

        ClientCacheConfig getClientCacheConfig();

        ConfigurablePlaybackSupportEvaluator getConfigurablePlaybackSupportEvaluator();

        ContentStore getContentStore();

        ContentSessionFactory getContentSessionFactory();

        ContentUrlFetcher getContentUrlFetcher();

        DrmLicenseCleaner getDrmLicenseCleaner();

        EventReporterFactory getEventReporterFactory();

        MediaSystemSharedContext getMediaSystemSharedContext();

        PlayReadyLicensingService getPlayReadyLicensingService();

        PlaybackDownloadExecutorFactory getPlaybackDownloadExecutorFactory();

        PlaybackMediaEventReporters.Factory getPlaybackMediaEventReportersFactory();

        QoSEventManagerFactory getQoSEventManagerFactory();

        RendererSchemeController getRendererSchemeController();

        VideoCacheManager getVideoCacheManager();

        VideoPresentationFactory getVideoPresentationFactory();
    }

    /**
     * A facility to create a MediaSystemLoadReporter to report media system load metric.
     */
    public static class LoadReporterFactory {
        /**
         * Creates a new reporter on each call. The event name given is used as the reporter's
         * identifier.
         */
        public MediaSystemLoadReporter newLoadReporter(final Context context,
                final EventReporterFactory eventReporterFactory, final String eventName) {
            return new MediaSystemLoadReporter(context, eventReporterFactory, eventName);
        }
    }

    /**
     * Returns true only when the upscaler is enabled, pre-initialization is turned on in config,
     * and the controller's current scheme is the software-PlayReady MediaCodec type.
     */
    private boolean shouldPreInitializeUpscaler() {

        // Not enabled
        if (!UpscalerConfig.getInstance().isUpscalerEnabled()) {
            return false;
        }

        // Don't pre-init unless explicitly enabled
        if (!UpscalerConfig.getInstance().shouldPreInitializeUpscaler()) {
            return false;
        }

        final RendererSchemeController controller = mRendererSchemeController;
        // Asks the controller for its scheme with both arguments null. This needs the controller,
        // so the check only works after initialize has injected and initialized it.
        final RendererScheme scheme = controller.getRendererScheme(null, null);

        // Only support MCSW, add logic here if needed
        return scheme.getSchemeType() == RendererSchemeType.MEDIACODEC_SOFTWAREPLAYREADY;
    }
  /**
     * Handles tasks that need to happen after initial media system initialization.
     */
    private void handleInitializationResult(final Context context) {
        // This block of code can be potentially long running so offload onto a separate thread.
        ThreadPoolExecutor service = ExecutorBuilder.newBuilderFor(this,
                "handleInitializationResult").withProfilerTraceLevel(
                        Profiler.TraceLevel.DEBUG).build();
        // Runs on a single-use executor, so building the UUID id and the report never delays
        // initialize.
        final Runnable loadMediaSystem = new Runnable() {
            private void rethrowException(Exception exToRethrow) {
                if (exToRethrow != null) {
                    throw new IllegalStateException(exToRethrow);
                }
            }

            private void waitForReport() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void run() {
                // Abort early if we are unable to load event reporter
                if (mEventReporterFactory == null) {
                    // Nothing is reported when the injected reporter factory is missing. The
                    // method just logs and returns.
                    PlayerDLog.errorf("Failed to load the event reporter");
                    return;
                }

                // Report that the media system loaded.
                final String loadReporterId = String.format(
                        Locale.US,
                        "MediaSystemInitialization_%s",
                        UUID.randomUUID().toString());

                // The id has the form MediaSystemInitialization_ followed by a random UUID.
                // Locale.US keeps the format independent of the device locale.
                final LoadReporterFactory loadReporterFactory = new LoadReporterFactory();
                final MediaSystemLoadReporter loadReporter = loadReporterFactory
                        .newLoadReporter(context, mEventReporterFactory, loadReporterId);
                // Without a scheme list, only an error is logged and no load metric is sent.
                if (mRendererSchemeOrderedList != null) {
                    loadReporter.reportLoadMetric(mRendererSchemeOrderedList, mResolutionChain);
                } else {
                    PlayerDLog.errorf("Failed to load the playback evaluator");
                }
            }
        };
        service.execute(loadMediaSystem);
        // shutdown still runs the task already submitted and then lets the pool's threads end, so
        // no executor outlives this one report.
        service.shutdown();
    }

    private void handleHardwareToSoftwareRendererSchemeTransition() {
        // The clean-up runs only when the config flag is on and the device identity is
        // third-party.
        if (RendererSchemeResolverConfig.getInstance().shouldHandleHardwareToSoftwareRendererSchemeTransition()) {
            // This block of code can be potentially long running so offload onto a separate thread.
            if (mDeviceIdentity.isThirdParty()) {
                // A new executor is built for this one task and shut down right after, like the
                // one used for load reporting.
                ThreadPoolExecutor service = ExecutorBuilder.newBuilderFor(this,
                        "handleHardwareToSoftwareRendererSchemeTransition").withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build();
                service.execute(this::clearCacheOnRendererSchemeTransition);
                service.shutdown();
            }
        }
    }

    //--------------------------------------------------
    // Private Non Inner Class Methods
    //--------------------------------------------------

    private boolean isHardwareDrmSchemeResolved() {
        // Returns true as soon as any resolved scheme uses hardware DRM. Returns false for a null
        // or empty list.
        if (mRendererSchemeOrderedList != null) {
            for (RendererScheme scheme: mRendererSchemeOrderedList) {
                if (scheme.getSchemeType().isHardwareDrm()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearCacheOnRendererSchemeTransition() {
        try {
            // A persisted configuration flag records whether the last start resolved a hardware
            // DRM scheme.
            final ConfigurationValue<Boolean> hdrsFlag = RendererSchemeResolverConfig.getInstance().getHardwareAcceleratedRendererSchemeFlag();
            if (isHardwareDrmSchemeResolved()) {
                // Any start that resolves a hardware DRM scheme sets the flag to true.
                hdrsFlag.updateValue(true);
            } else if ((Boolean)hdrsFlag.getValue()) {
                // We were on hardware renderer scheme and it wasn't resolved - transitioning to software ...
                hdrsFlag.updateValue(false);
                // Reached only on a change from a hardware scheme on the last start to a
                // software-only list now. For example, flag true and no hardware scheme: clear the
                // caches and set the flag to false. On the next software start the flag is false,
                // so nothing is cleared again.
                PlayerDLog.warnf("MediaSystem: Clearing ALL whisper cache data and playback resources on renderer scheme transition from hardware to software!");
                getVideoCacheManager().clearCache();
                ForwardingPlaybackResourcesCacheImpl.getInstance().clearAll();
            }
        } catch (final Exception e) {
            // Every exception is caught and logged, so a failed clean-up never ends the background
            // thread with an uncaught exception.
            PlayerDLog.warnf("MediaSystem failed to clear cache on renderer scheme transition %s", e);
        }
    }

    //--------------------------------------------------
    // Testing stuff ...
    //--------------------------------------------------

    @OnlyForTesting
    public static void resetInstance() {
        // Before replacing the singleton, stops the old instance's bandwidth stats and removes its
        // mSonarClientSDK instance. Each is skipped when the field is null, and the SDK only when
        // it is also enabled, because the old instance may never have been initialized.
        if (null != Holder.sInstance) {
            if (Holder.sInstance.mSonarConfig != null
                    && Holder.sInstance.mSonarConfig.isSonarSdkEnabled()
                    && Holder.sInstance.mSonarClientSDK != null) {
                Holder.sInstance.mSonarClientSDK.removeInstance();
            }

            if (Holder.sInstance.mBandwidthStats != null) {
                Holder.sInstance.mBandwidthStats.stop();
            }
        }
        // The new instance has no dependencies yet, so setInitializationDependencies and
        // initialize must be called again before use.
        Holder.sInstance = new MediaSystem();
    }

    /**
     * A test method specifically to inject a mocked MediaSystem into Holder.sInstance.
     * If mediaSystem is null, throws NullPointerException and does nothing.
     *
     * @param mediaSystem The mocked MediaSystem.
     */
    @OnlyForTesting
    public static void setInstance(MediaSystem mediaSystem) {
        // A null argument throws before the holder is touched, so the current singleton stays in
        // place.
        Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        Holder.sInstance = mediaSystem;
    }

}
