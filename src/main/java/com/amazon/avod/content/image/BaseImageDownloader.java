/*
 * Downloads trickplay thumbnail images for a live stream and keeps a bounded disk cache of them.
 * Each ImageDownloadLoop runs as a Callable that walks (chunkIndex, thumbnailIndex) positions
 * forward toward the window end or backward toward the window start. For each position it builds
 * the image URL, downloads it through a blocking adapter, and hands the bytes to a save callback
 * that writes them to disk and records them in the trickplay manifest. The loops share the outer
 * object's mutex, its in-progress set, its rolling medians and its counters. Stream validation,
 * cancellation, trimming and listener notification run from inside the loops, and stop() must run
 * before dispose().
 */
package com.amazon.avod.content.image;

import android.content.Context;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.fileio.DiskIOException;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.BasicDownloadRequest;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter.BlockingDownloadResult;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.downloadservice.internal.PrioritizingDownloadService;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.media.framework.storage.FileLockManager;
import com.amazon.avod.media.framework.util.RollingMedian;
import com.amazon.avod.playback.event.playback.LiveTrickplayInformationHolder;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadCancelledEvent;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadErrorEvent;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadSuccessEvent;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import static com.amazon.avod.threading.Tickers.androidTicker;
import static com.amazon.avod.util.CastUtils.castTo;
import static com.amazon.avod.util.DataUnit.BYTES;
import static com.amazon.avod.util.PlayerDLog.devf;
import static com.amazon.avod.util.PlayerDLog.exceptionf;
import static com.amazon.avod.util.PlayerDLog.logf;
import static com.amazon.avod.util.PlayerDLog.warnf;
import static java.util.concurrent.TimeUnit.NANOSECONDS;

/**
 * Base class for trickplay image downloaders, running image download loops in forward and backward directions.
 */
public abstract class BaseImageDownloader implements ImageDownloader {
    /**
     * Stride used by trimIfMaxSizeExceeded when walking timecodes, so every second stored image is
     * deleted.
     */
    private static final int DOUBLING_FACTOR = 2;
    /**
     * Size hint for the first request of each loop; a loop replaces it with the byte count of its
     * latest successful download.
     */
    private static final int ESTIMATED_IMAGE_SIZE_BYTES = (int) DataUnit.KILOBITS.toBytes(10.0F);
    /**
     * Guards the running and cancelled flags, the in-progress set, the loop map and the future
     * list. Loops take it re-entrantly around validateImageStream, stop() and dispose().
     */
    protected final Object mMutex = new Object();
    protected final Context mAppContext;
    protected final ContentSessionContext mSessionContext;
    protected final ImageStreamIndexInterface mImageStreamIndex;
    protected final File mRootDir;
    protected final DiskStorage mDiskStorage;
    protected final ImageFileManager mImageFileManager;
    protected final ImageDownloaderConfig mConfig;
    protected final TimeSpan mImageDownloadTimeout;
    protected final TimeSpan mImageDownloadRetryDelay;
    protected final TimeSpan mImageDownloadTickInterval;
    protected final long mMaxImageCacheSizeKB;
    protected final int mImageHorizontalResolution;
    protected final float mMinPercentageRequiredToShowThumbnails;
    /**
     * Assumed ordered coarsest first, because the constructor treats the last entry as the finest
     * granularity.
     */
    protected final List<Integer> mSortedImageDownloadGranularitiesInSeconds;
    protected final int mFinestImageDownloadGranularityInSeconds;
    protected final PrioritizingDownloadService mDownloadService;
    /**
     * Keys of the form "periodId-chunkIndex" for downloads currently in flight in any loop. Loops
     * check and add under mMutex so two loops never fetch the same chunk at once.
     */
    protected final Set<String> mInProgressDownloads;
    /**
     * Loops keyed by their download attribute. This class only iterates it, to double granularity
     * or stop the loops, and clears it in stop().
     */
    protected final Map<ImageDownloadAttribute, ImageDownloadLoop> mDownloadLoopMap;
    /**
     * Futures of the submitted loops, cancelled with interruption and cleared in stop().
     */
    protected final List<Future<Void>> mDownloadFutureList;
    protected final ImageDownloaderReporter mImageDownloaderReporter;
    /**
     * Its elapsed time is reported as time-to-ready in listener updates and as the total time in
     * the finished report.
     */
    protected final Stopwatch mDownloadTrackerStopwatch = Stopwatch.createUnstarted(androidTicker());
    protected final TimeSpan mDurationThresholdForCurrentTierMultipass;
    /**
     * Receives each saved image through the save callback; trimIfMaxSizeExceeded deletes its
     * entries.
     */
    protected TrickplayManifest mTrickplayManifest;
    protected ScheduledExecutorService mExecutor;
    /**
     * Outer running flag. ImageDownloadLoop declares its own mIsRunning, which shadows this one
     * inside the loop.
     */
    protected boolean mIsRunning;
    /**
     * Once true, both validate methods return false, so every loop stops and disposes on its next
     * iteration.
     */
    protected boolean mIsCancelled = false;
    /**
     * Only this loop sends reportFinished when it passes the window start.
     */
    protected ImageDownloadLoop mLastBackwardDownloadLoop;
    private final long mManifestAvailabilityStartTimeMillis;
    private final boolean mIsMultiPeriodSupported;
    private final boolean mShouldDownloadDuplicateImagesForAd;
    private final String mAdUrlMarker;
    private final boolean mReportLiveTrickplayAcquisition;
    private final RollingMedian mMedianDownloadSizeBytes;
    private final RollingMedian mMedianDownloadTimeNanos;
    private final RollingMedian mMedianDownloadLatencyNanos;
    private final List<ImageDownloaderListener> mImageDownloaderListeners;
    private final ContentUrlSelector mContentUrlSelector;
    /**
     * Last status sent to listeners, replayed to any listener added later. mSavedTimeToReady stays
     * null until the first notification.
     */
    private Boolean mSavedIsReady;
    private TimeSpan mSavedTimeToReady;
    /**
     * Set at most once, by the first backward loop that finishes with a good enough success rate.
     * Volatile because loops read it from executor threads.
     */
    private volatile boolean mIsReadyForConsumption = false;
    /**
     * Set under mMutex so at most one trim runs at a time. A caller that finds it true returns at
     * once.
     */
    private boolean mIsTrimmingInProgress = false;
    /**
     * Totals across loops, added by each stopLoop and reported and zeroed by dispose.
     */
    private int mCancelledCount;
    private int mDownloadCount;
    private int mFailedCount;

    /**
     * Convenience constructor that creates fresh collections, medians and storage helpers and uses
     * the shared config and download service instances.
     */
    public BaseImageDownloader(final Context appContext,
                               final ContentSessionContext sessionContext,
                               final StreamIndex imageStreamIndex,
                               final File rootDir,
                               @Nonnull final ImageDownloaderReporter imageDownloaderReporter) {
        this(appContext,
                sessionContext,
                imageStreamIndex,
                rootDir,
                imageDownloaderReporter,
                new FileLockManager(),
                new DiskStorage(),
                ImageDownloaderConfig.getInstance(),
                PrioritizingDownloadService.getInstance(),
                new HashSet<String>(),
                new HashMap<ImageDownloadAttribute, ImageDownloadLoop>(),
                new ArrayList<Future<Void>>(),
                new RollingMedian(),
                new RollingMedian(),
                new RollingMedian(),
                new ArrayList<ImageDownloaderListener>());
    }

    /**
     * Full constructor with every collaborator injected. Every reference argument is null-checked,
     * and the stream must be usable as an ImageStreamIndexInterface.
     */
    public BaseImageDownloader(final Context appContext,
                        final ContentSessionContext sessionContext,
                        final StreamIndex imageStreamIndex,
                        final File rootDir,
                        @Nonnull final ImageDownloaderReporter imageDownloaderReporter,
                        final FileLockManager fileLockManager,
                        final DiskStorage diskStorage,
                        final ImageDownloaderConfig config,
                        final PrioritizingDownloadService downloadService,
                        final Set<String> inProgressDownloads,
                        final Map<ImageDownloadAttribute, ImageDownloadLoop> downloadLoopMap,
                        final List<Future<Void>> downloadFutureList,
                        @Nonnull final RollingMedian medianDownloadSizeBytes,
                        @Nonnull final RollingMedian medianDownloadTimeNanos,
                        @Nonnull final RollingMedian medianDownloadLatencyNanos,
                        @Nonnull final List<ImageDownloaderListener> imageDownloaderListeners) {
        mAppContext = Preconditions.checkNotNull(appContext, "appContext");
        mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
        // Cached once. All thumbnail timecodes and window bounds are offsets added to this value.
        mManifestAvailabilityStartTimeMillis = sessionContext.getManifest().getAvailabilityStartTimeMillis();
        // A null result from castTo is rejected below with IllegalArgumentException rather than a
        // null-pointer error.
        mImageStreamIndex = castTo(Preconditions.checkNotNull(imageStreamIndex, "imageStreamIndex"), ImageStreamIndexInterface.class);
        if (mImageStreamIndex == null) {
            throw new IllegalArgumentException("Given stream is not a image stream");
        }
        mRootDir = Preconditions.checkNotNull(rootDir, "rootDir");
        mImageDownloaderReporter = Preconditions.checkNotNull(imageDownloaderReporter, "imageDownloaderReporter");
        mDiskStorage = Preconditions.checkNotNull(diskStorage, "diskStorage");
        mImageFileManager = new ImageFileManager(fileLockManager, diskStorage, rootDir);
        mConfig = Preconditions.checkNotNull(config, "imageDownloaderConfig");
        mDownloadService = Preconditions.checkNotNull(downloadService, "prioritizingDownloadService");
        mInProgressDownloads = Preconditions.checkNotNull(inProgressDownloads, "inProgressDownloads");
        mDownloadLoopMap = Preconditions.checkNotNull(downloadLoopMap, "downloadLoopMap");
        mDownloadFutureList = Preconditions.checkNotNull(downloadFutureList, "downloadFutureList");
        mImageDownloadTimeout = config.getImageDownloadTimeout();
        mImageDownloadRetryDelay = config.getImageDownloadRetryDelay();
        mImageDownloadTickInterval = config.getImageDownloadTickInterval();
        // The config gives the limit in megabytes. It is held in kilobytes to compare directly
        // with getImageCacheSizeKB.
        mMaxImageCacheSizeKB = (long) DataUnit.MEGABYTES.toKiloBytes(config.getMaxImageCacheSizeMB());
        mImageHorizontalResolution = config.getImageHorizontalResolution(mAppContext);
        mMinPercentageRequiredToShowThumbnails = config.getMinPercentageRequiredToShowThumbnails();
        mSortedImageDownloadGranularitiesInSeconds = config.getSortedImageDownloadGranularitiesInSeconds();
        // The last entry of the sorted list is the finest granularity. An empty list makes this
        // get(-1) and throws IndexOutOfBoundsException.
        mFinestImageDownloadGranularityInSeconds =
                mSortedImageDownloadGranularitiesInSeconds.get(mSortedImageDownloadGranularitiesInSeconds.size() - 1);
        mIsMultiPeriodSupported = config.isMultiPeriodSupported();
        mShouldDownloadDuplicateImagesForAd = config.shouldDownloadDuplicateImagesForAd();
        // Only used in a contains check, so the marker must not be null.
        mAdUrlMarker = Preconditions.checkNotNull(config.getAdUrlMaker(), "adUrlMarker");
        mDurationThresholdForCurrentTierMultipass = config.getDurationThresholdForCurrentTierMultipass();
        mReportLiveTrickplayAcquisition = config.getReportLiveTrickplayAcquisition();
        mMedianDownloadSizeBytes = Preconditions.checkNotNull(medianDownloadSizeBytes, "medianDownloadSizeBytes");
        mMedianDownloadTimeNanos = Preconditions.checkNotNull(medianDownloadTimeNanos, "medianDownloadTimeNanos");
        mMedianDownloadLatencyNanos = Preconditions.checkNotNull(medianDownloadLatencyNanos, "medianDownloadLatencyNanos");
        mImageDownloaderListeners = Preconditions.checkNotNull(imageDownloaderListeners, "imageDownloaderListeners");
        // Supplies the current base content URL every time a loop builds an image URL.
        mContentUrlSelector = Preconditions.checkNotNull(mSessionContext.getContentUrlSelector(), "contentUrlSelector");
    }

    /**
     * Shared failure path for the validate methods. It records the cause, marks the downloader
     * cancelled and tells listeners it is not ready, passing the elapsed stopwatch time. The loops
     * then stop at their next validation.
     */
    private void cancelDownload(final LiveTrickplayCancellationCause cause) {
        synchronized (mMutex) {
            mImageDownloaderReporter.reportCancelled(cause);
            mIsCancelled = true;
            notifyListeners(false, new TimeSpan(mDownloadTrackerStopwatch));
        }
    }

    /**
     * Images whose URL contains the ad marker may be fetched again even if already downloaded, but
     * only when the config allows duplicate ad images.
     */
    private boolean shouldDownloadDuplicateImage(final String imageUrl) {
        Preconditions.checkNotNull(imageUrl, "imageUrl");
        return mShouldDownloadDuplicateImagesForAd && imageUrl.contains(mAdUrlMarker);
    }

    /**
     * Adding under the list's lock keeps a concurrent notifyListeners from running in between. A
     * listener added after a status was sent gets that status at once, so it does not wait for the
     * next change.
     */
    @Override
    public void addListener(@Nonnull final ImageDownloaderListener imageDownloaderListener) {
        synchronized (mImageDownloaderListeners) {
            mImageDownloaderListeners.add(Preconditions.checkNotNull(imageDownloaderListener, "imageDownloaderListener"));
            if (mSavedTimeToReady != null) {
                imageDownloaderListener.onStatusUpdated(mSavedIsReady, mSavedTimeToReady, getImageDownloaderStrategy());
            }
        }
    }

    /**
     * Deletes the whole root directory and reports aggregate statistics. Throws
     * IllegalStateException if the downloader is still running, so stop() must come first. A
     * failed delete is only logged, and the report still runs.
     */
    @Override
    public void dispose() {
        synchronized (mMutex) {
            Preconditions.checkState(!mIsRunning, "Can't call dispose() when running!");
            // Delete all thumbnails on disk
            try {
                mDiskStorage.delete(mRootDir.getAbsolutePath());
            } catch (final DiskIOException e) {
                PlayerDLog.warnf("%s failed to delete downloaded content at: %s, error: %s",
                        getClass().getSimpleName(),
                        mRootDir.getAbsolutePath(),
                        e);
            }
            // The size value reported is a rate: summed bytes over summed nanos, computed by
            // DownloadStatistics.getBitRateSeconds and converted from bits to kilobits. A zero
            // total time yields 0 and skips that computation.
            final long totalDownloadTimeNanos = (long) mMedianDownloadTimeNanos.getSum();
            final int totalDownloadSizeKB = totalDownloadTimeNanos == 0 ? 0 : (int) DataUnit.BITS.toKiloBits(DownloadStatistics
                    .getBitRateSeconds((long) mMedianDownloadSizeBytes.getSum(), totalDownloadTimeNanos));
            // Despite the names, the time and latency reported are medians of the per-download
            // samples, not sums.
            final long totalDownloadTimeMillis = TimeUnit.NANOSECONDS.toMillis((long) mMedianDownloadTimeNanos.getMedian());
            final long totalDownloadLatencyMillis = TimeUnit.NANOSECONDS.toMillis((long) mMedianDownloadLatencyNanos.getMedian());
            mImageDownloaderReporter.reportDisposed(mDownloadCount,
                    mFailedCount,
                    mCancelledCount,
                    totalDownloadSizeKB,
                    totalDownloadTimeMillis,
                    totalDownloadLatencyMillis,
                    getImageDownloaderStrategy());
            // Zeroed so that a later dispose does not report the same loops' counts again.
            mDownloadCount = 0;
            mFailedCount = 0;
            mCancelledCount = 0;
        }
    }

    /**
     * Walks the root directory on each call, so the cost grows with the number of stored files.
     */
    public long getImageCacheSizeKB() {
        return (long) BYTES.toKiloBytes(DiskUtils.getSizeRecursiveInBytes(mRootDir));
    }

    /**
     * Returns the thumbnail's position as the availability start plus the thumbnail's offset. For
     * example, an availability start of 1,000,000 ms and an offset of 12,000,000,000 ns give
     * 1,012,000 ms.
     */
    public long getThumbnailTimecodeMillis(final long chunkIndex,
                                           final int thumbnailIndex,
                                           @Nonnull final ImageQualityLevelInterface qualityLevel) {
        Preconditions.checkNotNull(qualityLevel, "qualityLevel");
        final long manifestStartTimeMillis = mManifestAvailabilityStartTimeMillis;
        final long thumbnailTimeMillis = TimeUnit.NANOSECONDS.toMillis(
                qualityLevel.getThumbnailTimeInNanos(chunkIndex, thumbnailIndex));
        return manifestStartTimeMillis + thumbnailTimeMillis;
    }

    @Override
    public TrickplayManifest getTrickplayManifest() {
        synchronized (mMutex) {
            return mTrickplayManifest;
        }
    }

    /**
     * The window end in the same timebase, availability start plus media window end, is extended
     * by the level's availability time offset. Example: start 1,000,000 ms, window end 60,000 ms,
     * offset 5 s gives a limit of 1,065,000 ms, and a thumbnail at 1,065,001 ms counts as after
     * the end.
     */
    public boolean isAfterWindowEnd(final long thumbnailTimecodeMillis, @Nonnull final ImageQualityLevelInterface qualityLevel) {
        Preconditions.checkNotNull(qualityLevel, "qualityLevel");

        final long mediaTimeWindowEndMillis = TimeUnit.NANOSECONDS.toMillis(mSessionContext.getState().getMediaTimeWindowEndNanos());
        final long windowEndMillis = mManifestAvailabilityStartTimeMillis + mediaTimeWindowEndMillis;
        final long availabilityTimeOffsetMillis = TimeUnit.SECONDS.toMillis(qualityLevel.getAvailabilityTimeOffsetSeconds());
        return thumbnailTimecodeMillis > (windowEndMillis + availabilityTimeOffsetMillis);
    }

    /**
     * Unlike isAfterWindowEnd, there is no availability offset on the start side. The comparison
     * is strict, so a thumbnail exactly at the window start is still inside.
     */
    public boolean isBeforeWindowStart(final long thumbnailTimecodeMillis) {
        final long mediaTimeWindowStartMillis = TimeUnit.NANOSECONDS.toMillis(mSessionContext.getState().getMediaTimeWindowStartNanos());
        final long windowStartMillis = mManifestAvailabilityStartTimeMillis + mediaTimeWindowStartMillis;
        return thumbnailTimecodeMillis < windowStartMillis;
    }

    /**
     * A chunk is available only if its whole span fits before the window end. Its start is
     * thumbnail 0's timecode and its end adds one image duration. Example: start 1,060,000 ms and
     * image duration 10 s give an end of 1,070,000 ms, which is unavailable against a limit of
     * 1,065,000 ms.
     */
    public boolean isChunkAvailable(final long chunkIndex, @Nonnull final ImageQualityLevelInterface qualityLevel) {
        Preconditions.checkNotNull(qualityLevel, "imageQualityLevel");
        final long chunkStartTimecodeMillis = getThumbnailTimecodeMillis(chunkIndex, 0, qualityLevel);
        final long chunkEndTimecodeMillis = chunkStartTimecodeMillis + TimeUnit.NANOSECONDS.toMillis(
                qualityLevel.getImageDurationNanos());
        return !isAfterWindowEnd(chunkEndTimecodeMillis, qualityLevel);
    }

    /**
     * Saves the status before the loop so addListener can replay it. Runs under the list's lock,
     * so listener callbacks must not block on that lock from another thread.
     */
    @Override
    public void notifyListeners(final boolean isReady, final TimeSpan timeToReady) {
        synchronized (mImageDownloaderListeners) {
            mSavedIsReady = isReady;
            Preconditions.checkNotNull(timeToReady, "timeToReady");
            mSavedTimeToReady = timeToReady;
            for (final ImageDownloaderListener imageDownloaderListener : mImageDownloaderListeners) {
                imageDownloaderListener.onStatusUpdated(isReady, timeToReady, getImageDownloaderStrategy());
            }
        }
    }

    /**
     * Idempotent: a second call returns at once. Each loop's flag is cleared before the futures
     * are cancelled with interruption. Interruption alone does not end a loop, because delay
     * swallows InterruptedException; the cleared flag is what ends it. Listeners are dropped and
     * the executor is shut down.
     */
    @Override
    public void stop() {
        synchronized (mMutex) {
            if (!mIsRunning) {
                return;
            }
            mIsRunning = false;
            for (final ImageDownloadLoop imageDownloadLoop : mDownloadLoopMap.values()) {
                imageDownloadLoop.stopLoop();
            }
            mDownloadLoopMap.clear();
            for (final Future<Void> future : mDownloadFutureList) {
                future.cancel(true);
            }
            mDownloadFutureList.clear();
            mImageDownloaderListeners.clear();
            mExecutor.shutdownNow();
            PlayerDLog.logf("%s stopped.", getClass().getSimpleName());
        }
    }

    // Trim the disk cache if necessary by deleting every other stored image.
    public void trimIfMaxSizeExceeded() {
        // The size is measured before taking the lock, so the common case of being under the limit
        // costs only a directory walk.
        final long preTrimImageCacheSizeKB = getImageCacheSizeKB();
        if (preTrimImageCacheSizeKB <= mMaxImageCacheSizeKB) {
            return;
        }
        synchronized (mMutex) {
            // Only one thread trims at a time.
            if (mIsTrimmingInProgress) {
                return;
            }
            mIsTrimmingInProgress = true;
        }

        // Increase the image download granularity multiplier for each download loop to reduce the total number of
        // images saved.
        for (final ImageDownloadLoop imageDownloadLoop : mDownloadLoopMap.values()) {
            // Doubling makes each loop skip more thumbnails per step from now on, so fewer new
            // images land on disk while the old ones are thinned.
            imageDownloadLoop.doubleGranularity();
        }

        // Get timecodes from the trickplay manifest
        final Long[] timecodes =
                mTrickplayManifest.getTimecodeToFilepathMap().keySet().toArray(new Long[0]);
        // Example: with seven timecodes the loop visits indices 0, 2, 4 and 6, deleting up to four
        // images.
        int deleteCount = 0;

        // Trim every other stored image to reduce over head required to calculate thumbnail deletion order.
        for (int i = 0; i < timecodes.length; i = i + DOUBLING_FACTOR) {
            // This reads the outer running flag, not a loop's, so trimming stops once stop() has
            // run.
            if (!mIsRunning) {
                return;
            }

            final long timecode = timecodes[i];
            try {
                // The file comes from the closest entry, while the manifest deletion uses the
                // exact timecode from the key set.
                final Map.Entry<Long, String> entry = mTrickplayManifest.getClosest(timecode);
                if (entry != null) {
                    // Delete file from disk and remove from the trickplay manifest.
                    mImageFileManager.deleteFile(new File(entry.getValue()));
                    mTrickplayManifest.delete(timecode);
                    deleteCount++;
                    warnf("ImageDownloader trimmed image timecodeMillis: %s, totalImageCacheSizeKb: %s",
                            timecode,
                            getImageCacheSizeKB());
                }
            } catch (final ContentException e) {
                // A failure for one image is logged, and trimming continues with the next index.
                warnf("ImageDownloader failed to delete image at timecodeMillis: %s, error: %s", timecode, e);
            }
        }
        final long postTrimImageCacheSizeKB = getImageCacheSizeKB();
        final String trimString = String.format(Locale.ENGLISH,
                "maxImageCacheSizeKB: %s postTrimImageCacheSizeKB: %s deleteCount: %s ",
                mMaxImageCacheSizeKB,
                postTrimImageCacheSizeKB,
                deleteCount);
        warnf("ImageDownloader trimming complete: %s", trimString);
        // The same summary string goes to the log and to the reporter.
        mImageDownloaderReporter.reportTrimmed(trimString);
        mIsTrimmingInProgress = false;
    }

    /**
     * Rejects a quality level that would make the loops misbehave: uninitialized, a missing base
     * URL, or zero image duration. Each rejection cancels the whole downloader with a specific
     * cause. A previous cancellation makes every level invalid without further checks.
     */
    public boolean validateImageQualityLevel(@Nonnull final ImageQualityLevelInterface imageQualityLevel) {
        Preconditions.checkNotNull(imageQualityLevel, "imageQualityLevel");
        if (mIsCancelled) {
            return false;
        }
        if (!imageQualityLevel.isInitialized()) {
            warnf("ImageQuality level is malformed, cancelling trickplay download");
            cancelDownload(LiveTrickplayCancellationCause.QUALITY_LEVEL_UNINITIALIZED);
            return false;
        }
        try {
            // Only media index 0 is probed. An IllegalArgumentException from building it is
            // treated the same as an empty URL.
            if (Strings.isNullOrEmpty(imageQualityLevel.getImageMediaUrl(0))) {
                warnf("Null or empty base image url, cancelling trickplay download");
                cancelDownload(LiveTrickplayCancellationCause.NULL_OR_EMPTY_URL);
                return false;
            }
        } catch(final IllegalArgumentException ex) {
            exceptionf(ex, "Catching IllegalArgumentException while trying to extract image url: ");
            cancelDownload(LiveTrickplayCancellationCause.NULL_OR_EMPTY_URL);
            return false;
        }
        // A zero duration would make every chunk's end equal its start, so the level is refused.
        if (imageQualityLevel.getImageDurationNanos() == 0) {
            warnf("Image duration is 0, cancelling trickplay download");
            cancelDownload(LiveTrickplayCancellationCause.ZERO_IMAGE_DURATION);
            return false;
        }
        return true;
    }

    /**
     * Runs on each loop iteration, under mMutex. A stream with more than one period is refused
     * unless the config enables multi-period support. Every period must also offer a level fine
     * enough for the finest configured granularity.
     */
    public boolean validateImageStream() {
        synchronized (mMutex) {
            if (mIsCancelled) {
                return false;
            }
            if (mImageStreamIndex.getNumPeriods() > 1) {
                devf("ImageDownloader attempting download trickplay images on a multiperiod manifest");
                if (!mIsMultiPeriodSupported) {
                    cancelDownload(LiveTrickplayCancellationCause.MULTIPERIOD_MANIFEST);
                    return false;
                }
            }
            for (final String periodId : mImageStreamIndex.getAllPeriodIds()) {
                final ImageQualityLevelInterface[] sortedImageQualityLevels =
                        mImageStreamIndex.getSortedImageQualityLevels(periodId);
                if (sortedImageQualityLevels.length == 0) {
                    devf("periodId: %s no image quality levels - stopping", periodId);
                    cancelDownload(LiveTrickplayCancellationCause.NO_QUALITY_LEVELS);
                    return false;
                }
                final ImageQualityLevelInterface finestGranularityImageQualityLevel =
                        ImageDownloadUtil.selectQualityLevel(sortedImageQualityLevels, mFinestImageDownloadGranularityInSeconds);
                final int finestThumbnailGranularitySeconds = (int) TimeUnit.NANOSECONDS.toSeconds(finestGranularityImageQualityLevel
                        .getThumbnailDurationNanos());
                if (finestThumbnailGranularitySeconds > mFinestImageDownloadGranularityInSeconds) {
                    devf("periodId: %s no finest image quality level - stopping", periodId);
                    cancelDownload(LiveTrickplayCancellationCause.NO_FINEST_QUALITY_LEVEL);
                    return false;
                }
                // The download loops may switch to any of the image quality levels, so make sure that they're all valid.
                for (final ImageQualityLevelInterface imageQualityLevel : sortedImageQualityLevels) {
                    if (!validateImageQualityLevel(imageQualityLevel)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Moves one position at a time in one direction. Each iteration validates the stream, checks
     * window bounds, skips duplicates and chunks already in flight, then downloads and handles the
     * result. It runs until stopLoop clears its own flag, or until it stops the whole downloader
     * itself.
     */
    public class ImageDownloadLoop implements Callable<Void> {
        private final ImageDownloadRetryPolicy mRetryPolicy;
        private final BlockingDownloadAdapter mBlockingDownloadAdapter;
        private final ImageDownloadAttribute mImageDownloadAttribute;
        /**
         * URLs this loop has already saved. The set is per loop, so another loop may still
         * download the same URL.
         */
        private final HashSet<String> mDownloadedImageUrls = new HashSet<>();
        private ImageQualityLevelInterface mImageQualityLevel;
        /**
         * Chunk and thumbnail index together form the loop's position within the current period's
         * quality level. Both are recomputed when the period changes.
         */
        private long mChunkIndex;
        private String mPeriodId;
        private int mThumbnailIndex;
        /**
         * Size hint passed to the download priority, starting from the shared estimate.
         */
        private int mEstimatedSizeBytes = ESTIMATED_IMAGE_SIZE_BYTES;
        private long mLoopDownloadSizeBytes;
        private long mLoopDownloadTimeNanos;
        private long mLoopDownloadLatencyNanos;
        private int mLoopCancelledCount;
        private int mLoopDownloadCount;
        /**
         * Failures for the current chunk. It feeds the retry policy and is reset only in
         * advanceToNextChunk.
         */
        private int mRetryCount;
        private int mLoopFailedCount;
        /**
         * Shadows the outer mIsRunning. Volatile because stopLoop may be called from another
         * thread while call() is looping.
         */
        private volatile boolean mIsRunning = true;

        public ImageDownloadLoop(
                @Nonnull final ImageQualityLevelInterface startImageQualityLevel,
                @Nonnull final BlockingDownloadAdapter blockingDownloadAdapter,
                @Nonnull final ImageDownloadAttribute imageDownloadAttribute,
                final long startChunk,
                @Nonnull final String startPeriod,
                final int startThumbnailIndex) {
            // Builds a retry policy for this loop's attribute, reporting through the outer
            // reporter.
            this(startImageQualityLevel,
                    blockingDownloadAdapter,
                    imageDownloadAttribute,
                    startChunk,
                    startPeriod,
                    startThumbnailIndex,
                    new ImageDownloadRetryPolicy(imageDownloadAttribute, mImageDownloaderReporter));
        }

        private ImageDownloadLoop(
                @Nonnull final ImageQualityLevelInterface startImageQualityLevel,
                @Nonnull final BlockingDownloadAdapter blockingDownloadAdapter,
                @Nonnull final ImageDownloadAttribute imageDownloadAttribute,
                final long startChunk,
                @Nonnull final String startPeriod,
                final int startThumbnailIndex,
                @Nonnull final ImageDownloadRetryPolicy retryPolicy) {
            mImageQualityLevel = Preconditions.checkNotNull(startImageQualityLevel, "startImageQualityLevel");
            mBlockingDownloadAdapter = Preconditions.checkNotNull(blockingDownloadAdapter, "blockingDownloadAdapter");
            mImageDownloadAttribute = Preconditions.checkNotNull(imageDownloadAttribute, "imageDownloadAttribute");
            mChunkIndex = startChunk;
            mPeriodId = Preconditions.checkNotNull(startPeriod, "startPeriod");
            mThumbnailIndex = startThumbnailIndex;
            mRetryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
        }

        @Override
        public Void call() {
            logf("ImageDownloader starting download loop: %s periodId: %s chunkIndex: %s thumbnailIndex: %s qualityLevel: %s cacheSize: %s",
                    mImageDownloadAttribute,
                    mPeriodId,
                    mChunkIndex,
                    mThumbnailIndex,
                    mImageQualityLevel,
                    getImageCacheSizeKB());

            while (mIsRunning) {
                synchronized (mMutex) {
                    // On failure this loop stops every loop, shuts the executor down and deletes
                    // the cache. dispose's not-running check passes because stop() cleared the
                    // outer flag first.
                    if (!validateImageStream()) {
                        stop();
                        dispose();
                        return null;
                    }
                }

                final long downloadTimecodeMillis = getThumbnailTimecodeMillis(mChunkIndex, mThumbnailIndex, mImageQualityLevel);
                switch (mImageDownloadAttribute.getDirection()) {
                    // Forward loops wait at the live edge: they sleep for the retry delay and
                    // recheck the period, so a newly started period can move their position. The
                    // same timecode is then tried again.
                    case FORWARD:
                        if (isAfterWindowEnd(downloadTimecodeMillis, mImageQualityLevel)) {
                            devf("ImageDownloader %s periodId: %s chunkIndex: %s out of bounds, delaying.",
                                    mImageDownloadAttribute,
                                    mPeriodId,
                                    mChunkIndex);
                            delay(mImageDownloadRetryDelay);
                            updatePeriod();
                            continue;
                        }
                        break;
                    case BACKWARD:
                        // Passing the window start ends a backward loop. stopLoop clears the flag,
                        // and the continue exits the while loop after the success-rate checks.
                        if (isBeforeWindowStart(downloadTimecodeMillis)) {
                            stopLoop();
                            final int totalDownloads = mLoopDownloadCount + mLoopFailedCount;
                            // Failures count toward the rate, cancellations do not. Example: 3
                            // successes and 7 failures give 0.3. A loop with no finished downloads
                            // reports 0 but skips both branches below.
                            final float successRate = totalDownloads != 0 ? (float) mLoopDownloadCount / totalDownloads : 0;
                            logf("ImageDownloader %s periodId: %s chunkIndex: %s download loop completed, stopping. Success rate:%.2f",
                                    mImageDownloadAttribute,
                                    mPeriodId,
                                    mChunkIndex,
                                    successRate);
                            // A rate at or below the configured minimum cancels the whole
                            // downloader and deletes its images. Example: 0.3 against a minimum of
                            // 0.5 cancels. Equality cancels too.
                            if (successRate <= mMinPercentageRequiredToShowThumbnails &&
                                    totalDownloads != 0) {
                                synchronized (mMutex) {
                                    mIsCancelled = true;
                                    mImageDownloaderReporter.reportCancelled(LiveTrickplayCancellationCause.
                                            THUMBNAIL_DOWNLOAD_FAILURE_THRESHOLD_EXCEEDED);
                                    notifyListeners(false, new TimeSpan(mDownloadTrackerStopwatch));
                                    stop();
                                    dispose();
                                }
                                return null;
                            } else if (!mIsReadyForConsumption && totalDownloads != 0) {
                                mIsReadyForConsumption = true;
                                notifyListeners(true, new TimeSpan(mDownloadTrackerStopwatch));
                            }
                            if (this == mLastBackwardDownloadLoop) {
                                mImageDownloaderReporter.reportFinished(new TimeSpan(mDownloadTrackerStopwatch),
                                        getImageDownloaderStrategy());
                            }
                            continue;
                        }
                        break;
                    default:
                        throw new IllegalStateException(String.format(Locale.ENGLISH,
                                "Unknown download direction: %s",
                                mImageDownloadAttribute));
                }

                // Only backward loops skip a chunk whose end lies past the window end, and they
                // move further back. Forward loops are held back only by the thumbnail timecode
                // check above.
                if (mImageDownloadAttribute.getDirection() == DownloadDirection.BACKWARD &&
                        !isChunkAvailable(mChunkIndex, mImageQualityLevel)) {
                    devf("ImageDownloader %s periodId: %s chunkIndex: %s not available yet, advancing.",
                            mImageDownloadAttribute,
                            mPeriodId,
                            mChunkIndex);
                    advanceToNextChunk();
                    continue;
                }

                // The URL is built from the base content URL, the level, the chunk index and the
                // period, not the thumbnail index. Several thumbnail positions of one chunk
                // therefore share a URL.
                final String downloadUrlString =
                        mImageStreamIndex.getImageUrl(mContentUrlSelector.getCurrentContentUrl().getUrl(), mImageQualityLevel,
                                (int) mChunkIndex, mPeriodId);

                // We want to avoid repeatedly downloading the same image while we wait for the period to change or in a
                // loop.
                if (!shouldDownloadDuplicateImage(downloadUrlString) && mDownloadedImageUrls.contains(downloadUrlString)) {
                    devf("ImageDownloader %s periodId: %s chunkIndex: %s already downloaded, advancing.",
                            mImageDownloadAttribute,
                            mPeriodId,
                            mChunkIndex);
                    advanceToNextChunk();
                    continue;
                }

                // Only process this chunk if it isn't already being downloaded.
                final String metricsId = String.format(Locale.ENGLISH, "%s-%s", mPeriodId, mChunkIndex);
                synchronized (mMutex) {
                    if (mInProgressDownloads.contains(metricsId)) {
                        devf("ImageDownloader %s periodId: %s chunkIndex: %s download already in-progress, advancing.",
                                mImageDownloadAttribute,
                                mPeriodId,
                                mChunkIndex);
                        advanceToNextChunk();
                        continue;
                    }
                    // Added under the same lock as the check, so no other loop can claim the key
                    // in between. It is removed after the download whatever the result.
                    mInProgressDownloads.add(metricsId);
                }
                // The callback receives the position and the trickplay manifest, and saves the
                // image when the download completes.
                final ImageDownloadSaveCallback imageDownloadSaveCallback =
                        new ImageDownloadSaveCallback(mImageFileManager,
                                mTrickplayManifest,
                                mManifestAvailabilityStartTimeMillis,
                                mImageDownloadAttribute,
                                mImageQualityLevel,
                                mChunkIndex,
                                mThumbnailIndex,
                                mPeriodId,
                                downloadUrlString,
                                mImageStreamIndex,
                                mImageHorizontalResolution,
                                mContentUrlSelector);

                final BasicDownloadRequest downloadRequest =
                        new BasicDownloadRequest(downloadUrlString,
                                imageDownloadSaveCallback,
                                mBlockingDownloadAdapter,
                                mImageDownloadTimeout.getTotalNanoSeconds(),
                                new DownloadRequestPriority(
                                        PriorityTier.AUXILIARY,
                                        mEstimatedSizeBytes,
                                        0),
                                true,
                                false);

                devf("ImageDownloader %s downloading: %s, periodId: %s, chunkIndex: %s",
                        mImageDownloadAttribute,
                        downloadUrlString,
                        mPeriodId,
                        mChunkIndex);

                // Submit download and wait for result.
                final BlockingDownloadResult result = mBlockingDownloadAdapter.submitRequestAndBlock(downloadRequest, false);
                synchronized (mMutex) {
                    mInProgressDownloads.remove(metricsId);
                }

                // Handle download results.
                switch (result.getType()) {
                    case SUCCESS:
                        mLoopDownloadCount++;
                        final DownloadStatistics downloadStatistics = result.getStatistics();
                        if (mReportLiveTrickplayAcquisition) {
                            mImageDownloaderReporter.getContentManagementEventBus().postEvent(
                                    new TrickPlayDownloadSuccessEvent(
                                            downloadUrlString,
                                            downloadStatistics,
                                            new LiveTrickplayInformationHolder(mChunkIndex, mImageQualityLevel)));
                        }
                        if (downloadStatistics != null) {
                            final long downloadSizeBytes = downloadStatistics.getBytesProcessed();
                            // Both the per-loop sums, used in stopLoop's log, and the shared
                            // medians, used in dispose's report, record the sample.
                            mLoopDownloadSizeBytes += downloadSizeBytes;
                            mMedianDownloadSizeBytes.addSample(downloadSizeBytes);
                            final long downloadTimeNanos = downloadStatistics.getTotalTimeInNanos();
                            mLoopDownloadTimeNanos += downloadTimeNanos;
                            mMedianDownloadTimeNanos.addSample(downloadTimeNanos);
                            final long downloadLatencyNanos = downloadStatistics.getLatencyInNanos();
                            mLoopDownloadLatencyNanos += downloadLatencyNanos;
                            mMedianDownloadLatencyNanos.addSample(downloadLatencyNanos);
                            // The next request's size hint becomes this image's size.
                            mEstimatedSizeBytes = (int) downloadSizeBytes;

                            devf("ImageDownloader %s download successful url: %s periodId: %s chunkIndex: %s"
                                            + " downloadSizeKB: %s downloadTimeMillis: %s downloadLatencyMillis: %s",
                                    mImageDownloadAttribute,
                                    downloadUrlString,
                                    mPeriodId,
                                    mChunkIndex,
                                    (long) BYTES.toKiloBytes(downloadSizeBytes),
                                    NANOSECONDS.toMillis(downloadTimeNanos),
                                    NANOSECONDS.toMillis(downloadLatencyNanos));
                        }
                        // If successful, we remember the url and advance to the next chunk.
                        mDownloadedImageUrls.add(downloadUrlString);
                        advanceToNextChunk();

                        // Make sure we trim the cache if it exceeded the defined max size.
                        trimIfMaxSizeExceeded();
                        break;
                    case FAILURE:
                        // Counts attempts on this chunk. The retry policy receives the count and
                        // decides between retrying after a delay and giving up on the chunk.
                        mRetryCount++;
                        if (mReportLiveTrickplayAcquisition) {
                            mImageDownloaderReporter.getContentManagementEventBus().postEvent(
                                    new TrickPlayDownloadErrorEvent(
                                            downloadUrlString,
                                            result.getException(),
                                            result.getStatistics(),
                                            new LiveTrickplayInformationHolder(mChunkIndex, mImageQualityLevel)));
                        }
                        if (mRetryPolicy.shouldRetryWithDownloadFailure(downloadUrlString,
                                result.getException(),
                                mRetryCount,
                                (int) mChunkIndex)) {
                            // The position is unchanged, so the next iteration revalidates and
                            // requests the same chunk again.
                            delay(mImageDownloadRetryDelay);
                        } else {
                            advanceToNextChunk();
                            // Only a chunk given up on counts as failed, so retried attempts do
                            // not lower the success rate.
                            mLoopFailedCount++;
                        }
                        break;
                    // A cancelled download neither advances nor counts as a failure. If stopLoop
                    // caused it, the cleared flag ends the loop. Otherwise the same chunk is
                    // requested again.
                    case CANCELLED:
                        mLoopCancelledCount++;
                        if (mReportLiveTrickplayAcquisition) {
                            mImageDownloaderReporter.getContentManagementEventBus().postEvent(
                                    new TrickPlayDownloadCancelledEvent(
                                            downloadUrlString,
                                            result.getStatistics(),
                                            new LiveTrickplayInformationHolder(mChunkIndex, mImageQualityLevel)));
                        }
                        devf("ImageDownloader %s download cancelled for: %s, periodId: %s, chunkIndex: %s",
                                mImageDownloadAttribute,
                                downloadUrlString,
                                mPeriodId,
                                mChunkIndex);
                        break;
                    default:
                        throw new IllegalStateException("ImageDownloader unexpected result type: " + result.getType());
                }
            }
            return null;
        }

        // Advancing to a new chunk where both thumbnailIndex and chunkIndex must be updated is done repeatedly advancing one
        // thumbnailIndex at a time until a new chunkIndex is encountered.
        private void advanceToNextChunk() {
            // Stops when a step lands in a new chunk, when the period changes, or when the level
            // has no thumbnails per chunk. The retry count and tick delay then apply to the new
            // position.
            while (advanceToNextThumbnail()) {
                // Do nothing, this will stop once chunkIndex has changed.
            }
            mRetryCount = 0;
            delay(mImageDownloadTickInterval);
        }

        // Advancing to a new thumbnailIndex allows for adjusting the time granularity using the DownloadGranularityInThumbnails.
        private boolean advanceToNextThumbnail() {
            // The step size comes from the attribute's granularity in thumbnails, given the
            // level's thumbnail length in seconds. Backward loops negate it.
            final int fileOffsetThumbnailSeconds = (int) TimeUnit.NANOSECONDS.toSeconds(mImageQualityLevel.getThumbnailDurationNanos());
            int downloadOffsetInThumbnails = mImageDownloadAttribute.getDownloadGranularityInThumbnails(fileOffsetThumbnailSeconds);

            // A quality level without thumbnails per chunk is a bad configuration. Stop advancing instead of computing
            // positions within an empty chunk.
            final int totalThumbnailPerChunk = mImageQualityLevel.getTotalThumbnailPerChunk();
            if (totalThumbnailPerChunk == 0) {
                warnf("Invalid Number of Thumbnail Per Chunk: " + totalThumbnailPerChunk);
                return false;
            }

            switch (mImageDownloadAttribute.getDirection()) {
                case FORWARD:
                    break;
                case BACKWARD:
                    downloadOffsetInThumbnails = -downloadOffsetInThumbnails;
                    break;
                default:
                    throw new IllegalStateException(String.format(Locale.ENGLISH,
                            "Unknown download direction: %s",
                            mImageDownloadAttribute.getDirection()));
            }

            final int oldThumbnailIndex = mThumbnailIndex;
            final long oldChunkIndex = mChunkIndex;

            // Wraps the thumbnail index into [0, total) and carries whole chunks with floor
            // division. Forward example: 10 per chunk, index 8, step 3 gives index 1 and chunk +1.
            // Backward example: index 1, step -3 gives -2 % 10 = -2, then 8, and floor(-0.2) = -1
            // chunk.
            mThumbnailIndex += downloadOffsetInThumbnails;
            mThumbnailIndex %= totalThumbnailPerChunk;
            mThumbnailIndex = mThumbnailIndex < 0 ? mThumbnailIndex + totalThumbnailPerChunk : mThumbnailIndex;
            mChunkIndex += Math.floor((double) (oldThumbnailIndex + downloadOffsetInThumbnails) / totalThumbnailPerChunk);

            devf("ImageDownloader %s advanceToNextThumbnail periodId: %s, chunkIndex: %s, thumbnailIndex: %s",
                    mImageDownloadAttribute,
                    mPeriodId,
                    mChunkIndex,
                    mThumbnailIndex);

            // A period change resets the position, and so does stepping before the first period.
            // Either way the caller's loop must stop even if the chunk index looks unchanged.
            if (updatePeriod()) {
                return false;
            } else {
                return mChunkIndex == oldChunkIndex;
            }
        }

        /**
         * Interruption is logged and swallowed, so a cancelled future's loop keeps running until
         * its own flag is cleared.
         */
        private void delay(final TimeSpan time) {
            if (time.isZero()) {
                return;
            }
            try {
                Thread.sleep(time.getTotalMilliseconds());
            } catch (final InterruptedException ex) {
                warnf("ImageDownloader %s interrupted during sleep, the downloader is likely being stopped, note: %s, periodId: %s"
                                + " chunkIndex: %s",
                        mImageDownloadAttribute,
                        ex,
                        mPeriodId,
                        mChunkIndex);
            }
        }

        // Determine if the period should be updated based on the current download time.
        private boolean updatePeriod() {
            // Looks up the period containing the current position's time. Null means the position
            // is before the first period. That returns true without changing anything, which ends
            // advanceToNextChunk's loop.
            final long downloadTimeNanos = mImageQualityLevel.getThumbnailTimeInNanos(mChunkIndex, mThumbnailIndex);
            final String periodId = mImageStreamIndex.getPeriodIdWithTimestampNanos(downloadTimeNanos);
            if (periodId == null) {
                devf("ImageDownloader %s went beyond the start of the first period", mImageDownloadAttribute);
                return true;
            }
            if (!periodId.equals(mPeriodId)) {
                // Update to the next period and calculate where in that period the next chunkIndex and thumbnailIndex is located
                devf("ImageDownloader %s before updating period, timestamp: %s periodId: %s chunkIndex: %s thumbnailIndex: %s ",
                        mImageDownloadAttribute,
                        downloadTimeNanos,
                        mPeriodId,
                        mChunkIndex,
                        mThumbnailIndex);

                mPeriodId = periodId;
                final ImageQualityLevelInterface[] sortedImageQualityLevels =
                        mImageStreamIndex.getSortedImageQualityLevels(periodId);
                // The new period's levels are filtered by the configured horizontal resolution.
                // Forward loops take the first remaining level, and backward loops pick by their
                // own granularity.
                final ImageQualityLevelInterface[] targetImageQualityLevels = ImageDownloadUtil.
                        filterImageQualities(sortedImageQualityLevels, mImageHorizontalResolution);

                switch (mImageDownloadAttribute.getDirection()) {
                    case FORWARD:
                        mImageQualityLevel = targetImageQualityLevels[0];
                        break;
                    case BACKWARD:
                        mImageQualityLevel = ImageDownloadUtil.selectQualityLevel(targetImageQualityLevels,
                                mImageDownloadAttribute.getDownloadGranularitySeconds());
                        break;
                    default:
                        throw new IllegalStateException(String.format(Locale.ENGLISH,
                                "Unknown download direction: %s",
                                mImageDownloadAttribute.getDirection()));
                }
                // The old time is converted into chunk and thumbnail indexes of the new level, so
                // the loop resumes at the same moment in the new period.
                mChunkIndex = mImageQualityLevel.getChunkIndexFromNanos(downloadTimeNanos);
                mThumbnailIndex = mImageQualityLevel.getThumbnailIndexFromNanos(downloadTimeNanos);
                devf("ImageDownloader %s after updating period, timestamp: %s periodId: %s chunkIndex: %s thumbnailIndex: %s ",
                        mImageDownloadAttribute,
                        downloadTimeNanos,
                        mPeriodId,
                        mChunkIndex,
                        mThumbnailIndex);
                return true;
            }
            return false;
        }

        /**
         * Changes the step used by later calls to advanceToNextThumbnail. The position the loop is
         * at is unchanged.
         */
        public void doubleGranularity() {
            mImageDownloadAttribute.doubleGranularityFactor();
            logf("ImageDownloader %s doubled download granularity.", mImageDownloadAttribute);
        }

        /**
         * Idempotent, so the totals are added to the outer counters only once per loop. Cancelling
         * the adapter lets a blocked download return, so the loop can see its cleared flag.
         */
        public void stopLoop() {
            if (!mIsRunning) {
                return;
            }
            mIsRunning = false;
            mBlockingDownloadAdapter.cancel();
            logf("ImageDownloader %s stopped aggregate stats totalDownloads: %s totalFailed: %s totalCancelled: %s totalDownloadSizeKB:"
                            + " %s totalDownloadTimeMillis: %s totalDownloadLatencyMillis: %s",
                    mImageDownloadAttribute,
                    mLoopDownloadCount,
                    mLoopFailedCount,
                    mLoopCancelledCount,
                    (long) BYTES.toKiloBytes(mLoopDownloadSizeBytes),
                    NANOSECONDS.toMillis(mLoopDownloadTimeNanos),
                    NANOSECONDS.toMillis(mLoopDownloadLatencyNanos));
            // These additions happen after the flag is cleared and are not under mMutex. dispose
            // reads the totals later, after stop().
            mDownloadCount += mLoopDownloadCount;
            mFailedCount += mLoopFailedCount;
            mCancelledCount += mLoopCancelledCount;
        }
    }
}
