/*
 * Builds the tasks that PlaybackQueueDownloadExecutor's task providers run for the jobs they take
 * from the queue. A deletion task is always built. A download task is built only while the
 * NetworkConnectionManager reports a data connection. Each returned task gets the job, the
 * listener and the collaborators stored here, which are shared by every task the factory creates.
 * An absent result tells the executor's DownloadTaskRunner that there is no task, so it stops
 * looping until refreshCurrentTask starts it again.
 */
package com.amazon.avod.download;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Used to configure the task factory that the {@link PlaybackQueueDownloadExecutor} will use
 * to generate download tasks.
 */
public class PlaybackQueueDownloadExecutorTaskFactory {

    private final NetworkConnectionManager mNetworkConnectionManager;
    private final BaseDrmSystem mDrmSystem;
    private final ContentSessionFactory mContentSessionFactory;
    private final ContentStore mContentStore;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;
    /**
     * These plugin providers are passed unchanged to each PlaybackDownloadTask; as an
     * ImmutableList they cannot be changed through this reference while tasks hold them.
     */
    private final ImmutableList<Provider<? extends ContentFetcherPlugin>> mPluginProviders;

    public PlaybackQueueDownloadExecutorTaskFactory(final NetworkConnectionManager networkConnectionManager,
                                                    final BaseDrmSystem drmSystem,
                                                    final ContentSessionFactory contentSessionFactory,
                                                    final ContentStore contentStore,
                                                    final QoSEventManagerFactory qosEventManagerFactory,
                                                    final ContentUrlFetcher urlFetcher,
                                                    final RendererSchemeController rendererSchemeController,
                                                    final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders) {
        // Every collaborator is required, so a null argument fails here with a
        // NullPointerException instead of inside a task later.
        mNetworkConnectionManager = checkNotNull(networkConnectionManager, "networkConnectionManager");
        mDrmSystem = checkNotNull(drmSystem, "drmSystem");
        mContentSessionFactory = checkNotNull(contentSessionFactory, "sessionFactory");
        mContentStore = checkNotNull(contentStore, "contentStore");
        mQoSEventManagerFactory = checkNotNull(qosEventManagerFactory, "qosEventManagerFactory");
        mUrlFetcher = checkNotNull(urlFetcher, "urlFetcher");
        mRendererSchemeController = checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPluginProviders = checkNotNull(pluginProviders, "pluginProviders");
    }

    /**
     * The result is always present and the network state is never checked, so the deletion runner
     * keeps working while offline.
     */
    public Optional<PlaybackDownloadExecutorTask> newDeleteTaskForItem(final PlaybackDownloadJob item,
                                                                    final PlaybackDownloadListenerInternal listener) {
        return Optional.<PlaybackDownloadExecutorTask>of(new PlaybackDeletionTask(mContentStore, item, listener));
    }

    public Optional<PlaybackDownloadExecutorTask> newDownloadTaskForItem(final PlaybackDownloadJob item,
                                                                         final PlaybackDownloadListenerInternal listener) {
        // With no data connection this returns absent, and the runner clears its executing task
        // and ends its loop. Downloads resume only when refreshCurrentTask is called again. The
        // queued job is not removed here; it is only left unrun.
        if (!mNetworkConnectionManager.hasDataConnection()) {
            return Optional.absent();
        }
        return newDownloadTaskForItemInner(item, listener);
    }

    /**
     * Builds the task with no connectivity check and always returns a present Optional. Callers
     * that need the check go through newDownloadTaskForItem.
     */
    public Optional<PlaybackDownloadExecutorTask> newDownloadTaskForItemInner(final PlaybackDownloadJob item,
                                                                                      final PlaybackDownloadListenerInternal listener) {
        // A new PlaybackDownloadTask is created on each call, so two calls for the same job give
        // two separate tasks.
        return Optional.<PlaybackDownloadExecutorTask>of(
                new PlaybackDownloadTask(mDrmSystem,
                                         mContentSessionFactory,
                                         item,
                                         mQoSEventManagerFactory,
                                         mUrlFetcher,
                                         mRendererSchemeController,
                                         mPluginProviders,
                                         listener));

    }
}
