/*
 * Assembles queue download executors from a fixed set of playback collaborators. The main
 * newDownloadExecutor builds a task factory from the stored DRM, content, QoS, URL and renderer
 * objects plus the caller's fetcher plugins. It also creates separate download and delete executor
 * services and passes everything to the second overload, which only calls the
 * PlaybackQueueDownloadExecutor constructor. The public helpers let a caller supply its own task
 * factory or executor services instead.
 */
package com.amazon.avod.download;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.MediaApi;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.internal.PlaybackDownloadQueueManager;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Create {@link PlaybackQueueDownloadExecutor} instances.
 */
@MediaApi
public class PlaybackDownloadExecutorFactory {
    /**
     * Stored without null checks; these values are only handed on to each task factory built by
     * newTaskFactory.
     */
    private final BaseDrmSystem mBaseDrmSystem;
    private final ContentStore mContentStore;
    private final ContentSessionFactory mContentSessionFactory;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mContentUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;

    public PlaybackDownloadExecutorFactory(
        final BaseDrmSystem baseDrmSystem,
        final ContentStore contentStore,
        final ContentSessionFactory contentSessionFactory,
        final QoSEventManagerFactory qosEventManagerFactory,
        final ContentUrlFetcher contentUrlFetcher,
        final RendererSchemeController rendererSchemeController) {
        mBaseDrmSystem = baseDrmSystem;
        mContentStore = contentStore;
        mContentSessionFactory = contentSessionFactory;
        mQoSEventManagerFactory = qosEventManagerFactory;
        mContentUrlFetcher = contentUrlFetcher;
        mRendererSchemeController = rendererSchemeController;
    }

    /**
     * Supply the default implementations for a PlaybackQueue based download mechanism.
     *
     * @param queueName          human readable identifier for this queue
     * @param queueManager       persistence/state management of items in the queue
     * @param progressListener   receive state change notifications
     * @return configured queue download executor
     */
    public PlaybackQueueDownloadExecutor newDownloadExecutor(
        final String queueName,
        final PlaybackDownloadQueueManager queueManager,
        final PlaybackDownloadListenerInternal progressListener,
        final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPluginProviders) {
        // Each call builds a fresh task factory, so executors made from one instance share
        // collaborators but not task factory objects.
        final PlaybackQueueDownloadExecutorTaskFactory taskFactory = newTaskFactory(contentFetcherPluginProviders);
        // Download and delete tasks get distinct executor services, built from the same queue name
        // with different role strings.
        final PlaybackQueueDownloadExecutor downloadExecutor = newDownloadExecutor(
            taskFactory,
            queueManager,
            progressListener,
            newExecutorBuilder(queueName, "Download").build(),
            newExecutorBuilder(queueName, "Delete").build());
        return downloadExecutor;
    }

    /**
     * Takes prebuilt parts, so a caller can supply its own executor services and task factory; it
     * adds no configuration of its own.
     */
    public PlaybackQueueDownloadExecutor newDownloadExecutor(
            final PlaybackQueueDownloadExecutorTaskFactory taskFactory,
            final PlaybackDownloadQueueManager queueManager,
            final PlaybackDownloadListenerInternal progressListener,
            final ExecutorService downloadExecutor,
            final ExecutorService deleteExecutor) {

        return new PlaybackQueueDownloadExecutor(taskFactory,
                queueManager,
                progressListener,
                downloadExecutor,
                deleteExecutor);
    }

    public PlaybackQueueDownloadExecutorTaskFactory newTaskFactory(
            final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugins) {
        // The network connection manager is read from its singleton on each call rather than
        // injected through the constructor.
        return new PlaybackQueueDownloadExecutorTaskFactory(
                NetworkConnectionManager.getInstance(),
                mBaseDrmSystem,
                mContentSessionFactory,
                mContentStore,
                mQoSEventManagerFactory,
                mContentUrlFetcher,
                mRendererSchemeController,
                contentFetcherPlugins);
    }

    public ExecutorBuilder newExecutorBuilder(String queueName, String role) {
        // Asks for a fixed pool of one thread, so each executor runs one task at a time, with
        // profiler tracing at debug level.
        return ExecutorBuilder.newBuilder(queueName, role)
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG);
    }
}
