/*
 * Builds DownloadExecutor instances from DRM, storage, session, QoS, URL and renderer dependencies
 * held since construction. newDownloadExecutor creates a task factory for the given content
 * fetcher plugins and two single-thread executor services, one for downloads and one for
 * deletions. It then hands these to the protected overload that constructs the executor. Each
 * creation step is a protected method, so a subclass can replace any one of them.
 */
package com.amazon.avod.download;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.threading.ExecutorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public class DownloadExecutorFactory {
    
    private final BaseDrmSystem mBaseDrmSystem;
    private final ContentStore mContentStore;
    private final ContentSessionFactory mContentSessionFactory;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mContentUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;

    public DownloadExecutorFactory(final BaseDrmSystem baseDrmSystem,
                                   final ContentStore contentStore,
                                   final ContentSessionFactory contentSessionFactory,
                                   final QoSEventManagerFactory qoSEventManagerFactory,
                                   final ContentUrlFetcher contentUrlFetcher,
                                   final RendererSchemeController rendererSchemeController) {
        mBaseDrmSystem = baseDrmSystem;
        mContentStore = contentStore;
        mContentSessionFactory = contentSessionFactory;
        mQoSEventManagerFactory = qoSEventManagerFactory;
        mContentUrlFetcher = contentUrlFetcher;
        mRendererSchemeController = rendererSchemeController;
    }

    public <E extends Downloadable> DownloadExecutor<E> newDownloadExecutor(final String executorName,
                                                                            final DownloadQueue<E> downloadQueue,
                                                                            final DownloadListenerInternal<E> downloadListener,
                                                                            final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugins) {
        final DownloadExecutorTaskFactory<E> taskFactory = newTaskFactory(contentFetcherPlugins);
        // The two services share executorName and differ only by thread name prefix. Each call
        // creates fresh services, so executors from separate calls never share threads.
        final ExecutorService downloadExecutor = newExecutorBuilder(executorName, "Download").build();
        final ExecutorService deleteExecutor = newExecutorBuilder(executorName, "Delete").build();

        return newDownloadExecutor(taskFactory, downloadQueue, downloadListener, downloadExecutor, deleteExecutor);
    }

    protected <E extends Downloadable> DownloadExecutor<E> newDownloadExecutor(final DownloadExecutorTaskFactory<E> taskFactory,
                                                                               final DownloadQueue<E> downloadQueue,
                                                                               final DownloadListenerInternal<E> downloadListener,
                                                                               final ExecutorService downloadExecutor,
                                                                               final ExecutorService deleteExecutor) {
        return new DownloadExecutor<E>(taskFactory, downloadQueue, downloadListener, downloadExecutor, deleteExecutor);
    }

    protected <E extends Downloadable> DownloadExecutorTaskFactory<E> newTaskFactory(final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugins) {
        // The network manager comes from its shared instance rather than from the constructor;
        // every other dependency comes from the fields.
        return new DownloadExecutorTaskFactory<>(NetworkConnectionManager.getInstance(),
                                                 mBaseDrmSystem,
                                                 mContentSessionFactory,
                                                 mContentStore,
                                                 mQoSEventManagerFactory,
                                                 mContentUrlFetcher,
                                                 mRendererSchemeController,
                                                 contentFetcherPlugins);
    }

    protected ExecutorBuilder newExecutorBuilder(final String executorName, final String threadNamePrefix) {
        final ExecutorBuilder builder = ExecutorBuilder.newBuilder(executorName, threadNamePrefix);
        // One thread per service. DownloadExecutor resubmits its runner on each refresh, so a
        // superseded runner leaves after its current task before the queued one starts, and
        // downloads, or deletions, run one at a time.
        builder.withFixedThreadPoolSize(1);
        builder.withProfilerTraceLevel(Profiler.TraceLevel.DEBUG);

        return builder;
    }
}
