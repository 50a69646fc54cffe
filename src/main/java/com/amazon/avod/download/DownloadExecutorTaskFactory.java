package com.amazon.avod.download;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * A factory to instantiate a new {@link DownloadExecutorTask} for initiating a download
 * or deletion for a provided {@link Downloadable}.
 */
public class DownloadExecutorTaskFactory<E extends Downloadable> {

    private final NetworkConnectionManager mNetworkConnectionManager;
    private final BaseDrmSystem mDrmSystem;
    private final ContentSessionFactory mContentSessionFactory;
    private final ContentStore mContentStore;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;
    private final ImmutableList<Provider<? extends ContentFetcherPlugin>> mPluginProviders;

    /**
     * Every dependency is null-checked up front so a bad wiring fails at construction rather than
     * when the first task runs.
     */
    protected DownloadExecutorTaskFactory(
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final ContentSessionFactory contentSessionFactory,
            @Nonnull final ContentStore contentStore,
            @Nonnull final QoSEventManagerFactory qosEventManagerFactory,
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders) {
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mDrmSystem = Preconditions.checkNotNull(drmSystem, "drmSystem");
        mContentSessionFactory = Preconditions.checkNotNull(contentSessionFactory, "sessionFactory");
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mQoSEventManagerFactory = Preconditions.checkNotNull(qosEventManagerFactory, "qosEventManagerFactory");
        mUrlFetcher = Preconditions.checkNotNull(urlFetcher, "urlFetcher");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPluginProviders = Preconditions.checkNotNull(pluginProviders, "pluginProviders");
    }

    /**
     * Create a {@link DownloadExecutorTask} that can be executed 
     * to acquire a download for the provided Downloadable.
     * Note: Currently only returns tasks for items that have data connections.
     * 
     * @param downloadable Item to create a download task for.
     * 
     * @return A {@link DownloadExecutorTask} for the provided Downloadable, when a data connection exists.  
     * If Radio did not have data connection, will return {@link Optional#absent()}.
     */
    public Optional<DownloadExecutorTask<E>> newDownloadTaskForItem(
            @Nonnull final E downloadable, @Nonnull final DownloadListenerInternal<E> downloadListener) {
        // A missing data connection yields absent rather than a task, so callers must treat absent
        // as "try later"; deletion tasks are never gated this way.
        if (!mNetworkConnectionManager.hasDataConnection()) {
            return Optional.absent();
        }

        // The connectivity check stays in this public method so subclasses can override the inner
        // builder without losing the gate.
        return newDownloadTaskForItemInner(downloadable, downloadListener);
    }

    /**
     * Create a {@link DownloadExecutorTask} that can be executed 
     * to create the download for the provided Downloadable.
     * 
     * @param downloadable Item to create a download task for.
     * 
     * @return A {@link DownloadExecutorTask} for the provided Downloadable.
     */
    protected Optional<DownloadExecutorTask<E>> newDownloadTaskForItemInner(
            @Nonnull final E downloadable, @Nonnull final DownloadListenerInternal<E> downloadListener) {

        return Optional.<DownloadExecutorTask<E>>of(
                new DownloadTask<E>(mDrmSystem, mContentSessionFactory, downloadable, mQoSEventManagerFactory,
                        mUrlFetcher, mRendererSchemeController, mPluginProviders, downloadListener));
    }

    /**
     * Gets a {@link DownloadExecutorTask} whose {@link DownloadExecutorTask#execute()} method will delete
     * the provided Downloadable.
     * 
     * @param downloadable Item to create a deletion task for.
     * 
     * @return A {@link DownloadExecutorTask} for the provided Downloadable.
     */
    public Optional<DownloadExecutorTask<E>> newDeleteTaskForItem(
            @Nonnull final E downloadable, @Nonnull final DownloadListenerInternal<E> downloadListener) {
        // Deletion needs only the content store and listener, none of the network, DRM or plugin
        // dependencies used by downloads.
        return Optional.<DownloadExecutorTask<E>>of(
                new DeletionTask<E>(mContentStore, downloadable, downloadListener));
    }
}
