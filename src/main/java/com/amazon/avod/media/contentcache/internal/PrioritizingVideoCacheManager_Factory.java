/*
 * Builds PrioritizingVideoCacheManager instances for Dagger injection. The constructor stores one
 * Provider for each dependency. Each get() call asks every provider for a value and passes the
 * results to newInstance, which calls the manager's constructor with the same eleven arguments in
 * the same order. create is a static equivalent of the constructor, and newInstance builds a
 * manager from plain values without any providers.
 */
package com.amazon.avod.media.contentcache.internal;

import android.content.Context;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Adding, removing or reordering a manager dependency means updating the fields, the constructor,
 * create, get and newInstance together, keeping the same argument order in each.
 */
public final class PrioritizingVideoCacheManager_Factory implements Factory<PrioritizingVideoCacheManager> {
    /**
     * The factory holds providers rather than their values, so each dependency is resolved again
     * on every get(). Whether that gives a shared or a fresh object depends on each provider's
     * binding.
     */
    private final Provider<BaseDrmSystem> drmSystemProvider;

    private final Provider<Context> appContextProvider;

    private final Provider<ContentSessionFactory> contentManagerProvider;

    private final Provider<FileSystem> fileSystemProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider;

    private final Provider<ContentUrlFetcher> urlFetcherProvider;

    private final Provider<QosEventReporterFactory> qosEventReporterFactoryProvider;

    private final Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider;

    private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

    /**
     * Passed last everywhere; the manager receives whatever ClientCacheConfig instance the
     * provider returns, with its kilobyte limit as already set.
     */
    private final Provider<ClientCacheConfig> clientCacheConfigProvider;

    /**
     * Providers are stored without being called or checked for null, so a null provider shows up
     * as a NullPointerException only when get() runs.
     */
    public PrioritizingVideoCacheManager_Factory(Provider<BaseDrmSystem> drmSystemProvider, Provider<Context> appContextProvider, Provider<ContentSessionFactory> contentManagerProvider, Provider<FileSystem> fileSystemProvider, Provider<ContentStore> contentStoreProvider, Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider, Provider<ContentUrlFetcher> urlFetcherProvider, Provider<QosEventReporterFactory> qosEventReporterFactoryProvider, Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider, Provider<RendererSchemeController> rendererSchemeControllerProvider, Provider<ClientCacheConfig> clientCacheConfigProvider) {
        this.drmSystemProvider = drmSystemProvider;
        this.appContextProvider = appContextProvider;
        this.contentManagerProvider = contentManagerProvider;
        this.fileSystemProvider = fileSystemProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.qosEventManagerFactoryProvider = qosEventManagerFactoryProvider;
        this.urlFetcherProvider = urlFetcherProvider;
        this.qosEventReporterFactoryProvider = qosEventReporterFactoryProvider;
        this.playbackNativeLibrariesLoaderProvider = playbackNativeLibrariesLoaderProvider;
        this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
        this.clientCacheConfigProvider = clientCacheConfigProvider;
    }

    @Override
    public PrioritizingVideoCacheManager get() {
        // Providers are called left to right. If one throws, the later ones are never asked and no
        // manager is built.
        return newInstance(drmSystemProvider.get(), appContextProvider.get(), contentManagerProvider.get(), fileSystemProvider.get(), contentStoreProvider.get(), qosEventManagerFactoryProvider.get(), urlFetcherProvider.get(), qosEventReporterFactoryProvider.get(), playbackNativeLibrariesLoaderProvider.get(), rendererSchemeControllerProvider.get(), clientCacheConfigProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same providers.
     */
    public static PrioritizingVideoCacheManager_Factory create(Provider<BaseDrmSystem> drmSystemProvider, Provider<Context> appContextProvider, Provider<ContentSessionFactory> contentManagerProvider, Provider<FileSystem> fileSystemProvider, Provider<ContentStore> contentStoreProvider, Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider, Provider<ContentUrlFetcher> urlFetcherProvider, Provider<QosEventReporterFactory> qosEventReporterFactoryProvider, Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider, Provider<RendererSchemeController> rendererSchemeControllerProvider, Provider<ClientCacheConfig> clientCacheConfigProvider) {
        return new PrioritizingVideoCacheManager_Factory(drmSystemProvider, appContextProvider, contentManagerProvider, fileSystemProvider, contentStoreProvider, qosEventManagerFactoryProvider, urlFetcherProvider, qosEventReporterFactoryProvider, playbackNativeLibrariesLoaderProvider, rendererSchemeControllerProvider, clientCacheConfigProvider);
    }

    /**
     * Bypasses providers entirely: each argument goes straight to the manager's constructor, so
     * every call builds a new manager.
     */
    public static PrioritizingVideoCacheManager newInstance(BaseDrmSystem drmSystem, Context appContext, ContentSessionFactory contentManager, FileSystem fileSystem, ContentStore contentStore, QoSEventManagerFactory qosEventManagerFactory, ContentUrlFetcher urlFetcher, QosEventReporterFactory qosEventReporterFactory, PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader, RendererSchemeController rendererSchemeController, ClientCacheConfig clientCacheConfig) {
        return new PrioritizingVideoCacheManager(drmSystem, appContext, contentManager, fileSystem, contentStore, qosEventManagerFactory, urlFetcher, qosEventReporterFactory, playbackNativeLibrariesLoader, rendererSchemeController, clientCacheConfig);
    }
}
