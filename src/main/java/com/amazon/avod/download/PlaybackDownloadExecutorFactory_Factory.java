/*
 * Implements dagger's Factory for PlaybackDownloadExecutorFactory by holding one provider per
 * constructor argument. get resolves every provider and passes the results to newInstance, which
 * calls the constructor. create is a static shorthand for this class's own constructor. No
 * instance is cached, so each get call returns a new PlaybackDownloadExecutorFactory, while what
 * each provider returns is up to that provider.
 */
package com.amazon.avod.download;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackDownloadExecutorFactory_Factory implements Factory<PlaybackDownloadExecutorFactory> {
    /**
     * Each provider matches one PlaybackDownloadExecutorFactory constructor parameter, in the same
     * order.
     */
    private final Provider<BaseDrmSystem> drmSystemProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<ContentSessionFactory> sessionFactoryProvider;

    private final Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider;

    private final Provider<ContentUrlFetcher> urlFetcherProvider;

    private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

    /**
     * Providers are stored unresolved; nothing is requested from them until get is called.
     */
    public PlaybackDownloadExecutorFactory_Factory(
            Provider<BaseDrmSystem> drmSystemProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ContentSessionFactory> sessionFactoryProvider,
            Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider,
            Provider<ContentUrlFetcher> urlFetcherProvider,
            Provider<RendererSchemeController> rendererSchemeControllerProvider) {
        this.drmSystemProvider = drmSystemProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.qosEventManagerFactoryProvider = qosEventManagerFactoryProvider;
        this.urlFetcherProvider = urlFetcherProvider;
        this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
    }

    @Override
    public PlaybackDownloadExecutorFactory get() {
        // Providers are queried on every call, in constructor-parameter order, and their results
        // are passed straight through.
        return newInstance(
                drmSystemProvider.get(),
                contentStoreProvider.get(),
                sessionFactoryProvider.get(),
                qosEventManagerFactoryProvider.get(),
                urlFetcherProvider.get(),
                rendererSchemeControllerProvider.get());
    }

    /**
     * Equivalent to the constructor; call sites can build the factory without using new.
     */
    public static PlaybackDownloadExecutorFactory_Factory create(
            Provider<BaseDrmSystem> drmSystemProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ContentSessionFactory> sessionFactoryProvider,
            Provider<QoSEventManagerFactory> qosEventManagerFactoryProvider,
            Provider<ContentUrlFetcher> urlFetcherProvider,
            Provider<RendererSchemeController> rendererSchemeControllerProvider) {
        return new PlaybackDownloadExecutorFactory_Factory(
                drmSystemProvider,
                contentStoreProvider,
                sessionFactoryProvider,
                qosEventManagerFactoryProvider,
                urlFetcherProvider,
                rendererSchemeControllerProvider);
    }

    /**
     * Lets callers that already hold resolved instances build the factory without providers; the
     * arguments are passed by position, so their order must match the
     * PlaybackDownloadExecutorFactory constructor.
     */
    public static PlaybackDownloadExecutorFactory newInstance(
            BaseDrmSystem drmSystem,
            ContentStore contentStore,
            ContentSessionFactory sessionFactory,
            QoSEventManagerFactory qosEventManagerFactory,
            ContentUrlFetcher urlFetcher,
            RendererSchemeController rendererSchemeController) {
        return new PlaybackDownloadExecutorFactory(
                drmSystem,
                contentStore,
                sessionFactory,
                qosEventManagerFactory,
                urlFetcher,
                rendererSchemeController);
    }
}
