/*
 * Supplies ContentAccessorFactory objects to a Dagger object graph through the Dagger Factory
 * interface. One javax.inject.Provider is kept for each of the thirteen dependencies of
 * ContentAccessorFactory's shorter constructor. Each get call pulls one value from every provider
 * and passes them to newInstance, which runs that constructor. The constructor null-checks its
 * inputs, fills in the shared SmoothStreaming, media quality and live streaming configs, and
 * builds a BitrateSelectorFactory. Nothing is cached here, so each get yields a new
 * ContentAccessorFactory; whether its dependencies are shared depends on how each provider is
 * bound.
 */
package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.playback.capability.DeviceCapability;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Implements Factory so the graph can ask for a ContentAccessorFactory without knowing its
 * constructor, and so each dependency is resolved only when get runs.
 */
public final class ContentAccessorFactory_Factory implements Factory<ContentAccessorFactory> {
    /**
     * The provider fields follow the parameter order of the ContentAccessorFactory constructor;
     * get and newInstance depend on that order, so adding or reordering a dependency means
     * changing the fields, both constructors and both call sites together.
     */
    private final Provider<ContentManagementEventBus> eventBusProvider;

    private final Provider<DefaultQualityConfiguration> defaultConfigurationProvider;

    private final Provider<DownloadService> downloadServiceProvider;

    private final Provider<ExecutorService> executorProvider;

    private final Provider<FileSystem> fileSystemProvider;

    private final Provider<Mp4FragmentParser> parserProvider;

    private final Provider<SmoothStreamingContentStore> contentStoreProvider;

    private final Provider<NetworkHistoryManager> networkHistoryManagerProvider;

    private final Provider<DeviceCapability> deviceCapabilityProvider;

    private final Provider<ContentSessionConfiguration> sessionConfigurationProvider;

    private final Provider<SmoothStreamingHeuristicConfig> heuristicConfigProvider;

    /**
     * The full generic type SurgingResourcePool<GrowableBuffer> is kept so the binding for the
     * buffer pool matches exactly what ContentAccessorFactory takes.
     */
    private final Provider<SurgingResourcePool<GrowableBuffer>> bufferPoolProvider;

    /**
     * The value from this provider is only passed on to the BitrateSelectorFactory that
     * ContentAccessorFactory builds in its delegating constructor.
     */
    private final Provider<HeuristicsPlaybackConfig> heuristicsPlaybackConfigProvider;

    /**
     * Providers are stored without being called or null-checked, so a dependency that cannot be
     * resolved surfaces on the first get, not when this factory is built.
     */
    public ContentAccessorFactory_Factory(final Provider<ContentManagementEventBus> eventBusProvider,
            final Provider<DefaultQualityConfiguration> defaultConfigurationProvider,
            final Provider<DownloadService> downloadServiceProvider,
            final Provider<ExecutorService> executorProvider,
            final Provider<FileSystem> fileSystemProvider,
            final Provider<Mp4FragmentParser> parserProvider,
            final Provider<SmoothStreamingContentStore> contentStoreProvider,
            final Provider<NetworkHistoryManager> networkHistoryManagerProvider,
            final Provider<DeviceCapability> deviceCapabilityProvider,
            final Provider<ContentSessionConfiguration> sessionConfigurationProvider,
            final Provider<SmoothStreamingHeuristicConfig> heuristicConfigProvider,
            final Provider<SurgingResourcePool<GrowableBuffer>> bufferPoolProvider,
            final Provider<HeuristicsPlaybackConfig> heuristicsPlaybackConfigProvider) {
        this.eventBusProvider = eventBusProvider;
        this.defaultConfigurationProvider = defaultConfigurationProvider;
        this.downloadServiceProvider = downloadServiceProvider;
        this.executorProvider = executorProvider;
        this.fileSystemProvider = fileSystemProvider;
        this.parserProvider = parserProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.networkHistoryManagerProvider = networkHistoryManagerProvider;
        this.deviceCapabilityProvider = deviceCapabilityProvider;
        this.sessionConfigurationProvider = sessionConfigurationProvider;
        this.heuristicConfigProvider = heuristicConfigProvider;
        this.bufferPoolProvider = bufferPoolProvider;
        this.heuristicsPlaybackConfigProvider = heuristicsPlaybackConfigProvider;
    }

    /**
     * Static entry point with the same effect as the constructor; it takes the same thirteen
     * providers in the same order.
     */
    public static ContentAccessorFactory_Factory create(
        final Provider<ContentManagementEventBus> eventBusProvider,
        final Provider<DefaultQualityConfiguration> defaultConfigurationProvider,
        final Provider<DownloadService> downloadServiceProvider,
        final Provider<ExecutorService> executorProvider,
        final Provider<FileSystem> fileSystemProvider,
        final Provider<Mp4FragmentParser> parserProvider,
        final Provider<SmoothStreamingContentStore> contentStoreProvider,
        final Provider<NetworkHistoryManager> networkHistoryManagerProvider,
        final Provider<DeviceCapability> deviceCapabilityProvider,
        final Provider<ContentSessionConfiguration> sessionConfigurationProvider,
        final Provider<SmoothStreamingHeuristicConfig> heuristicConfigProvider,
        final Provider<SurgingResourcePool<GrowableBuffer>> bufferPoolProvider,
        final Provider<HeuristicsPlaybackConfig> heuristicsPlaybackConfigProvider) {
        return new ContentAccessorFactory_Factory(eventBusProvider,
                                                  defaultConfigurationProvider,
                                                  downloadServiceProvider,
                                                  executorProvider,
                                                  fileSystemProvider,
                                                  parserProvider,
                                                  contentStoreProvider,
                                                  networkHistoryManagerProvider,
                                                  deviceCapabilityProvider,
                                                  sessionConfigurationProvider,
                                                  heuristicConfigProvider,
                                                  bufferPoolProvider,
                                                  heuristicsPlaybackConfigProvider);
    }

    /**
     * Builds a ContentAccessorFactory straight from ready values, bypassing the providers; get
     * uses it, and it can be called directly when the dependencies are already at hand.
     */
    public static ContentAccessorFactory newInstance(final ContentManagementEventBus eventBus,
            final DefaultQualityConfiguration defaultConfiguration,
            final DownloadService downloadService,
            final ExecutorService executor,
            final FileSystem fileSystem,
            final Mp4FragmentParser parser,
            final SmoothStreamingContentStore contentStore,
            final NetworkHistoryManager networkHistoryManager,
            final DeviceCapability deviceCapability,
            final ContentSessionConfiguration sessionConfiguration,
            final SmoothStreamingHeuristicConfig heuristicConfig,
            final SurgingResourcePool<GrowableBuffer> bufferPool,
            final HeuristicsPlaybackConfig heuristicsPlaybackConfig) {
        // ContentAccessorFactory's constructor throws NullPointerException from Preconditions for
        // any null argument, naming it in the message, for example "executor" for a null executor
        // service.
        return new ContentAccessorFactory(eventBus,
                                          defaultConfiguration,
                                          downloadService,
                                          executor,
                                          fileSystem,
                                          parser,
                                          contentStore,
                                          networkHistoryManager,
                                          deviceCapability,
                                          sessionConfiguration,
                                          heuristicConfig,
                                          bufferPool,
                                          heuristicsPlaybackConfig);
    }

    /**
     * Each call builds a new instance; Dagger scoping, if any, is applied outside this class.
     */
    @Override
    public ContentAccessorFactory get() {
        // Each provider's get is called exactly once per call, in parameter order, so with
        // unscoped bindings every ContentAccessorFactory receives its own dependency objects.
        return newInstance(eventBusProvider.get(),
                           defaultConfigurationProvider.get(),
                           downloadServiceProvider.get(),
                           executorProvider.get(),
                           fileSystemProvider.get(),
                           parserProvider.get(),
                           contentStoreProvider.get(),
                           networkHistoryManagerProvider.get(),
                           deviceCapabilityProvider.get(),
                           sessionConfigurationProvider.get(),
                           heuristicConfigProvider.get(),
                           bufferPoolProvider.get(),
                           heuristicsPlaybackConfigProvider.get());
    }
}
