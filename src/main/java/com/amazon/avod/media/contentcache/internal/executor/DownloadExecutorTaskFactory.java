/*
 * Chooses the task for an item from its current state: items marked for immediate deletion or
 * tombstoned get a DeletionTask, queued items get a DownloadTask, and any other state throws. The
 * factory holds the DRM system, session factory, content store, QoS factory, URL fetcher, renderer
 * controller and live cache, and hands the needed ones to each new task, so DownloadExecutor only
 * has to pass the item. A new task object is built on every call, so its submission time and
 * timers start when the executor picks up the item.
 */
package com.amazon.avod.media.contentcache.internal.executor;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Produces a {@link DownloadExecutorTask} for a given {@link Downloadable} and its current state.
 * In this way, state-specific operations on the item are delegated to the corresponding
 * DownloadExecutorTask.
 *
 */
class DownloadExecutorTaskFactory {
    private final BaseDrmSystem mDrmSystem;
    private final ContentSessionFactory mContentSessionFactory;
    private final ContentStore mContentStore;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;
    private final LiveCache mLiveCache;

    public DownloadExecutorTaskFactory(@Nonnull final BaseDrmSystem drmSystem,
                                       @Nonnull final ContentSessionFactory contentSessionFactory,
                                       @Nonnull final ContentStore contentStore,
                                       @Nonnull final QoSEventManagerFactory qoSEventManagerFactory,
                                       @Nonnull final ContentUrlFetcher urlFetcher,
                                       @Nonnull final RendererSchemeController rendererSchemeController,
                                       @Nonnull final LiveCache liveCache) {
        mDrmSystem = drmSystem;
        mContentSessionFactory = contentSessionFactory;
        mContentStore = contentStore;
        mQoSEventManagerFactory = qoSEventManagerFactory;
        mUrlFetcher = urlFetcher;
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mRendererSchemeController = rendererSchemeController;
        Preconditions.checkNotNull(liveCache, "liveCache");
        mLiveCache = liveCache;
    }


    /**
     * @return DownloadExecutorTask that represents work to be done on the given item
     */
    public DownloadExecutorTask newTaskForItem(@Nonnull final Downloadable item) {
        switch (item.getDownloadableState()) {
            case DELETE_IMMEDIATELY:
            case TOMBSTONED: // both states release the cached content
                // Deletion tasks receive only the content store and use the default metric
                // reporter.
                return new DeletionTask(mContentStore, item);
            case QUEUED:
                return new DownloadTask(mDrmSystem, mContentSessionFactory, item, mQoSEventManagerFactory, mUrlFetcher,
                        mRendererSchemeController, mLiveCache);
            default:
                // This exception is thrown inside the executor's runner loop and ends the current
                // run; the runner's finally block then clears the running flag.
                throw new IllegalStateException("Unexpected DownloadItemState!");
        }
    }
}
