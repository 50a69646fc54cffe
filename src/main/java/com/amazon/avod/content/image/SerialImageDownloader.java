/*
 * Starts trick-play downloads for a live stream at the finest granularity only. It picks the
 * period that holds the play position, builds a manifest sized by that granularity's quality
 * level, and submits two loops from the same position, one forward and one backward. Each loop
 * runs on its own thread of a two-thread executor. The loops are recorded by attribute with their
 * futures kept, and the state changes only while mMutex is held.
 */
package com.amazon.avod.content.image;

import android.content.Context;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.google.common.collect.Iterables;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * Downloads a live stream's trick-play images at the finest granularity: one loop forward from the play
 * position, following the live edge, and one backward to the start of the window.
 */
public class SerialImageDownloader extends BaseImageDownloader {
    /**
     * Two threads cover exactly the forward and the backward loop, so both can run at the same
     * time.
     */
    private static final int DOWNLOAD_THREAD_COUNT = 2;

    public SerialImageDownloader(final Context appContext,
                                final ContentSessionContext sessionContext,
                                final StreamIndex imageStreamIndex,
                                final File rootDir,
                                @Nonnull final ImageDownloaderReporter imageDownloaderReporter) {
        super(appContext, sessionContext, imageStreamIndex, rootDir, imageDownloaderReporter);
    }

    @Override
    public ImageDownloadStrategy getImageDownloaderStrategy() {
        return ImageDownloadStrategy.SERIAL;
    }

    @Override
    public void start() {
        synchronized (mMutex) {
            // A repeated start, or an image stream that fails validation, returns without doing
            // anything.
            if (mIsRunning || !validateImageStream()) {
                return;
            }
            final long startNanos = mSessionContext.getState().getPlayPositionInNanos();
            String periodId = mImageStreamIndex.getPeriodIdWithTimestampNanos(startNanos);
            // A play position outside every period falls back to the stream's first period.
            if (periodId == null) {
                periodId = Iterables.getFirst(mImageStreamIndex.getAllPeriodIds(), null);
            }
            // With no periods at all, nothing starts and mIsRunning stays false, so start can be
            // called again later.
            if (periodId == null) {
                return;
            }
            // The same finest granularity is passed to startDownloadLoop, so the manifest size and
            // both loops use the same quality level.
            final ImageQualityLevelInterface qualityLevel = ImageDownloadUtil.selectQualityLevel(
                    mImageStreamIndex.getSortedImageQualityLevels(periodId), mFinestImageDownloadGranularityInSeconds);
            mTrickplayManifest = new LiveTrickplayManifest(qualityLevel.getThumbnailWidthInPixels(),
                    qualityLevel.getThumbnailHeightInPixels());
            mExecutor = ScheduledExecutorBuilder.newBuilder(getClass().getSimpleName())
                    .withFixedThreadPoolSize(DOWNLOAD_THREAD_COUNT)
                    .build();
            // Marked as running under the lock before the loops are submitted, so a concurrent
            // start call returns at the check above.
            mIsRunning = true;
            mDownloadTrackerStopwatch.reset().start();
            startDownloadLoop(new ImageDownloadAttribute(DownloadDirection.FORWARD, mFinestImageDownloadGranularityInSeconds),
                    periodId, startNanos);
            // The backward loop is kept separately from the map entry as well.
            mLastBackwardDownloadLoop = startDownloadLoop(
                    new ImageDownloadAttribute(DownloadDirection.BACKWARD, mFinestImageDownloadGranularityInSeconds),
                    periodId, startNanos);
        }
    }

    /**
     * Starts a download loop from the play position's chunk and thumbnail (at the granularity's quality level).
     */
    @Nonnull
    private ImageDownloadLoop startDownloadLoop(@Nonnull final ImageDownloadAttribute attribute,
            @Nonnull final String periodId, final long startNanos) {
        // Both attributes carry the finest granularity, so both loops start from the same chunk
        // and thumbnail index and walk in opposite directions.
        final ImageQualityLevelInterface qualityLevel = ImageDownloadUtil.selectQualityLevel(
                mImageStreamIndex.getSortedImageQualityLevels(periodId), attribute.getDownloadGranularitySeconds());
        final ImageDownloadLoop loop = new ImageDownloadLoop(qualityLevel,
                new BlockingDownloadAdapter(mDownloadService),
                attribute,
                qualityLevel.getChunkIndexFromNanos(startNanos),
                periodId,
                qualityLevel.getThumbnailIndexFromNanos(startNanos));
        // The loop is stored under its attribute, and its future is kept so it can be stopped
        // later.
        mDownloadLoopMap.put(attribute, loop);
        mDownloadFutureList.add(mExecutor.submit(loop));
        return loop;
    }
}
