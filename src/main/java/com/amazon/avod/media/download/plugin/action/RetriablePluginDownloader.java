package com.amazon.avod.media.download.plugin.action;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.DownloadData;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.util.ExponentialBackoff;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Plugin downloader that retries failed downloads.
 *
 */
public abstract class RetriablePluginDownloader extends ContentPluginActionGetFileFromURL {
    private final RetriablePluginDownloaderConfig mRetriablePluginDownloaderConfig;

    private final ExponentialBackoff mExponentialBackoff;

    /**
     * Constructor to initialize the download adapter, storage, and config
     * @param downloadService - download service to use
     */
    public RetriablePluginDownloader(DownloadService downloadService) {
        this(downloadService, RetriablePluginDownloaderConfig.getInstance());
    }

    /**
     * Constructor to initialize the download adapter, storage, and config
     * @param downloadService - download service to use
     * @param retriablePluginDownloaderConfig - config for retries
     */
    public RetriablePluginDownloader(@Nonnull DownloadService downloadService, @Nonnull RetriablePluginDownloaderConfig retriablePluginDownloaderConfig) {
        super(downloadService);
        Preconditions.checkNotNull(retriablePluginDownloaderConfig, "retriablePluginDownloaderConfig");
        this.mRetriablePluginDownloaderConfig = retriablePluginDownloaderConfig;
        this.mExponentialBackoff = new ExponentialBackoff(
                this.mRetriablePluginDownloaderConfig.getMinBackOffMillis().getTotalMilliseconds(),
                this.mRetriablePluginDownloaderConfig.getMaxBackOffMillis().getTotalMilliseconds(),
                this.mRetriablePluginDownloaderConfig.getBackOffGrowthFactor());
    }

    /**
     * Constructor to initialize the download adapter, storage, and config
     * @param blockingDownloadAdapter - adapter that perform the downloading. Can be mocked for testing.
     * @param diskStorage - disk storage for saving the content. Can be mocked for testing.
     * @param retriablePluginDownloaderConfig - config for retries
     */
    public RetriablePluginDownloader(@Nonnull final BlockingDownloadAdapter blockingDownloadAdapter,
            @Nonnull final DiskStorage diskStorage,
            @Nonnull RetriablePluginDownloaderConfig retriablePluginDownloaderConfig) {
        super(blockingDownloadAdapter, diskStorage);
        Preconditions.checkNotNull(retriablePluginDownloaderConfig, "retriablePluginDownloaderConfig");
        this.mRetriablePluginDownloaderConfig = retriablePluginDownloaderConfig;
        this.mExponentialBackoff = new ExponentialBackoff(
                this.mRetriablePluginDownloaderConfig.getMinBackOffMillis().getTotalMilliseconds(),
                this.mRetriablePluginDownloaderConfig.getMaxBackOffMillis().getTotalMilliseconds(),
                this.mRetriablePluginDownloaderConfig.getBackOffGrowthFactor());
    }

    /**
     * Downloads a file from given url string, with retry.
     * Assumes gzip compression will not be enabled.
     * @param localPath local save path
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @return the downloaded data
     */
    @Override
    public DownloadData<File> downloadFileDataFromURL(@Nonnull final File localPath,
                                                      @Nonnull final String urlString,
                                                      @Nonnull final TimeSpan timeout,
                                                      final int fileSize) {
        Preconditions.checkNotNull(localPath, "localPath");
        Preconditions.checkNotNull(urlString, "urlString");
        Preconditions.checkNotNull(timeout, "timeout");

        Stopwatch downloadStopwatch = Stopwatch.createStarted(Ticker.systemTicker());

        int retry = 0;
        // getNumRetries is the total number of attempts, not extra retries; with 3 there are at
        // most three downloads, and with 0 or less none happen and the method returns a null
        // result.
        while(retry++ < this.mRetriablePluginDownloaderConfig.getNumRetries()) {
            // Uses a higher priority tier than the base overloads, since callers of the retrying
            // path need the file.
            DownloadData<File> downloadData = downloadFileDataFromURL(localPath,
                                                                      urlString,
                                                                      timeout,
                                                                      fileSize,
                                                                      PriorityTier.AUXILIARY_REQUIRED);

            if (downloadData.getDownloadData() != null) {
                if (downloadStopwatch.isRunning()) {
                    downloadStopwatch.stop();
                }
                // Resetting makes the next call start again at the minimum delay instead of
                // growing from this call's delays.
                this.mExponentialBackoff.reset();
                PlayerDLog.logf("RetriablePluginDownloader returns success, attempts:%d, elapsedTimeMillis %d",
                                retry, downloadStopwatch.elapsed(TimeUnit.MILLISECONDS));
                return downloadData;
            } else {
                try {
                    // With backoff off, every wait is the fixed minimum delay, for example 500 ms
                    // each time if that is the configured minimum.
                    final long nextSleep = this.mRetriablePluginDownloaderConfig.isExponentialBackoffEnabled()
                                           ? this.mExponentialBackoff.nextBackoffMillis()
                                           : this.mRetriablePluginDownloaderConfig.getMinBackOffMillis().getTotalMilliseconds();
                    // The sleep also runs after the last failed attempt, adding one more delay
                    // before returning failure.
                    Thread.sleep(nextSleep);
                } catch (InterruptedException e) {
                    // An interrupt is logged, the interrupted flag is restored, and no further
                    // attempts are made.
                    PlayerDLog.exceptionf(e, "interrupted during exponential backoff, stopping retries");
                    Thread.currentThread().interrupt();
                    break;
                }
                PlayerDLog.warnf("RetriablePluginDownloader attempting download again, retry attempt:%d", retry);
            }
        }

        if (downloadStopwatch.isRunning()) {
            downloadStopwatch.stop();
        }
        this.mExponentialBackoff.reset();
        // Unlike the base class, the reported time is total wall time over all attempts and waits,
        // not one download's time.
        return new DownloadData<File>(null, downloadStopwatch.elapsed(TimeUnit.MILLISECONDS));
    }
}
