/*
 * Builds DownloadServiceDownloadTrackers that share one content store, download service, config,
 * validator, exception and prioritization helpers and buffer pool. Each tracker gets a handle from
 * an atomic counter and is initialized with its session, controller and timeout before being
 * returned. After dispose, newDownloadTracker throws.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;

public class DownloadTrackerFactory {

    /**
     * 5,000,000,000 ns, a five second request timeout for the shorter overload.
     */
    private static final long DEFAULT_TIME_IN_NANOS = 5000000000L;

    /**
     * getAndIncrement yields 0, 1, 2 and so on, with no duplicates even across threads.
     */
    private final AtomicLong mDownloadHandle = new AtomicLong(0L);

    private final SmoothStreamingContentStore mContentStore;
    private final DownloadService mDownloadService;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final SmoothStreamingDownloadExceptionUtils mExceptionUtils;
    private final SmoothStreamingRequestPrioritizationUtils mPrioritizationUtils;

    /**
     * Not final because dispose drops the reference.
     */
    private FragmentValidator mValidator;
    private SurgingResourcePool<GrowableBuffer> mBufferPool;
    /**
     * Once true, newDownloadTracker refuses to build trackers.
     */
    private boolean mIsTerminated;

    public DownloadTrackerFactory(@Nonnull final DownloadService downloadService,
                                  @Nonnull final Mp4FragmentParser fragmentParser,
                                  @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
                                  @Nonnull final SmoothStreamingContentStore contentStore,
                                  @Nonnull final SurgingResourcePool<GrowableBuffer> bufferPool) {
        mContentStore = contentStore;
        mDownloadService = downloadService;
        mPlaybackConfig = playbackConfig;
        mValidator = new FragmentValidator(fragmentParser, mPlaybackConfig);
        mExceptionUtils = new SmoothStreamingDownloadExceptionUtils();
        mPrioritizationUtils = new SmoothStreamingRequestPrioritizationUtils(playbackConfig);
        mBufferPool = bufferPool;
        mIsTerminated = false;
    }

    public void dispose() {
        // Setting the flag first keeps the nulled pool and validator from being handed to a new
        // tracker.
        mIsTerminated = true;
        mBufferPool = null;
        mValidator = null;
    }

    public DownloadServiceDownloadTracker
        newDownloadTracker(@Nonnull final ContentSessionContext sessionContext,
                           @Nonnull final FragmentDownloadController downloadController,
                           @Nonnull final ScheduledExecutorService scheduledExecutorService) {
        return newDownloadTracker(sessionContext, downloadController, scheduledExecutorService, DEFAULT_TIME_IN_NANOS);
    }

    public DownloadServiceDownloadTracker newDownloadTracker(@Nonnull final ContentSessionContext sessionContext,
                                                             @Nonnull final FragmentDownloadController downloadController,
                                                             @Nonnull final ScheduledExecutorService scheduledExecutorService,
                                                             final long timeOutInNanos) {
        // Throws IllegalStateException once dispose has run.
        Preconditions.checkState(!mIsTerminated, "Call after object is terminated");

        final DownloadServiceDownloadTracker downloadTracker = new DownloadServiceDownloadTracker(
                mDownloadService,
                mValidator,
                mContentStore,
                mExceptionUtils,
                mPrioritizationUtils,
                mPlaybackConfig,
                scheduledExecutorService,
                mBufferPool,
                mDownloadHandle.getAndIncrement());

        // Initialized here because the tracker reads the context and controller in download and
        // its retries.
        downloadTracker.initialize(sessionContext, downloadController, timeOutInNanos);

        return downloadTracker;
    }
}
