/*
 * Dagger Factory that exposes the module's provideDownloadExecutorFactory method as a Provider. It
 * holds the module and one Provider per dependency, and each get() asks every provider for a value
 * and passes the six results to the module method. It keeps no instance of its own, so every get()
 * builds a new DownloadExecutorFactory; any sharing comes from the scope applied around it. The
 * static create method is a plain alias for the constructor.
 */
package com.amazon.avod.media.download;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_Dagger_ProvideDownloadExecutorFactoryFactory
        implements Factory<DownloadExecutorFactory> {
    private final DownloadModule_Dagger module;
    private final Provider<BaseDrmSystem> drmSystemProvider;
    private final Provider<ContentStore> contentStoreProvider;
    private final Provider<ContentSessionFactory> contentSessionFactoryProvider;
    private final Provider<QoSEventManagerFactory> qoSEventManagerFactoryProvider;
    private final Provider<ContentUrlFetcher> defaultContentUrlFetcherProvider;
    private final Provider<RendererSchemeController> defaultRendererSchemeControllerProvider;

    /**
     * Providers are only stored here; no dependency is resolved until get() is called.
     */
    public DownloadModule_Dagger_ProvideDownloadExecutorFactoryFactory(
            DownloadModule_Dagger module,
            Provider<BaseDrmSystem> drmSystemProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ContentSessionFactory> contentSessionFactoryProvider,
            Provider<QoSEventManagerFactory> qoSEventManagerFactoryProvider,
            Provider<ContentUrlFetcher> defaultContentUrlFetcherProvider,
            Provider<RendererSchemeController> defaultRendererSchemeControllerProvider) {
        this.module = module;
        this.drmSystemProvider = drmSystemProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.contentSessionFactoryProvider = contentSessionFactoryProvider;
        this.qoSEventManagerFactoryProvider = qoSEventManagerFactoryProvider;
        this.defaultContentUrlFetcherProvider = defaultContentUrlFetcherProvider;
        this.defaultRendererSchemeControllerProvider = defaultRendererSchemeControllerProvider;
    }

    @Override
    public DownloadExecutorFactory get() {
        // The provider calls run left to right in Java argument order, matching the module
        // method's parameter order from DRM system to renderer scheme controller.
        DownloadExecutorFactory result =
                module.provideDownloadExecutorFactory(
                        drmSystemProvider.get(),
                        contentStoreProvider.get(),
                        contentSessionFactoryProvider.get(),
                        qoSEventManagerFactoryProvider.get(),
                        defaultContentUrlFetcherProvider.get(),
                        defaultRendererSchemeControllerProvider.get());
        // Dagger's checkNotNull throws NullPointerException with this message if the module method
        // returns null, so callers never receive null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Returns a new factory instance on every call; it does no caching.
     */
    public static Factory<DownloadExecutorFactory> create(
            DownloadModule_Dagger module,
            Provider<BaseDrmSystem> drmSystemProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ContentSessionFactory> contentSessionFactoryProvider,
            Provider<QoSEventManagerFactory> qoSEventManagerFactoryProvider,
            Provider<ContentUrlFetcher> defaultContentUrlFetcherProvider,
            Provider<RendererSchemeController> defaultRendererSchemeControllerProvider) {
        return new DownloadModule_Dagger_ProvideDownloadExecutorFactoryFactory(
                module,
                drmSystemProvider,
                contentStoreProvider,
                contentSessionFactoryProvider,
                qoSEventManagerFactoryProvider,
                defaultContentUrlFetcherProvider,
                defaultRendererSchemeControllerProvider);
    }
}
