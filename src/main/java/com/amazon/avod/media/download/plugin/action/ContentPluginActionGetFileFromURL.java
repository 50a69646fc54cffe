package com.amazon.avod.media.download.plugin.action;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.DownloadData;
import com.amazon.avod.media.downloadservice.BasicDownloadRequest;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Helper base class to download a single url by a plugin. This action
 * can be used multiple times in a contentplugin if there are multiple
 * url that has to be downloaded.
 *
 */
public abstract class ContentPluginActionGetFileFromURL extends ContentFetcherPluginActionBase {

    /**
     * Download manifest with request that is not gzip compressed.
     */
    private static final boolean DISABLE_GZIP_COMPRESSION = true;

    private final BlockingDownloadAdapter mBlockingDownloadAdapter;
    private final DiskStorage mDiskStorage;

    /**
     * Constructor to initialize the download adapter and storage
     * @param downloadService - download service to use
     */
    public ContentPluginActionGetFileFromURL(final DownloadService downloadService) {
        this(new BlockingDownloadAdapter(downloadService), new DiskStorage());
    }

    /**
     * Constructor to initialize the download adapter and storage
     * @param blockingDownloadAdapter - adapter that perform the downloading. Can be mocked for testing.
     * @param diskStorage - disk storage for saving the content. Can be mocked for testing.
     */
    public ContentPluginActionGetFileFromURL(final BlockingDownloadAdapter blockingDownloadAdapter,
                                             final DiskStorage diskStorage) {
        this.mBlockingDownloadAdapter = blockingDownloadAdapter;
        this.mDiskStorage = diskStorage;
    }

    /*
     * Utility to extract download time from the blockingDownloadResult object.
     */
    private long getDownloadTime(final BlockingDownloadAdapter.BlockingDownloadResult blockingDownloadResult) {
        DownloadStatistics downloadStatistics = blockingDownloadResult.getStatistics();
        if (downloadStatistics != null) {
            // Converts by truncation, so for example 1,999,999 ns becomes 1 ms.
            return TimeUnit.MILLISECONDS.convert(downloadStatistics.getTotalTimeInNanos(), TimeUnit.NANOSECONDS);
        }
        // Callers see -1 as "time unknown", not as a real duration.
        return -1; //download statistics object was not available to extract download time.
    }


    /*
     * Downloads a file from given url string
     * @param saveCallback - Callback for what to do with downloaded data
     * @param urlString - the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @param enableGzipCompression - true if gzip compression must be enabled; false otherwise.
     * @return the blocking result of the download
     */
    private BlockingDownloadAdapter.BlockingDownloadResult performDownload(@Nonnull final SaveCallback saveCallback,
                                                                           @Nonnull final String urlString,
                                                                           @Nonnull final TimeSpan timeout,
                                                                           final int fileSize,
                                                                           final boolean enableGzipCompression,
                                                                           @Nonnull final PriorityTier requestPriorityTier) {
        Preconditions.checkNotNull(urlString);
        Preconditions.checkNotNull(timeout);
        // A size of zero or less throws IllegalStateException rather than
        // IllegalArgumentException, before any request is built.
        Preconditions.checkState(fileSize > 0);

        // The expected size feeds the request priority, so a rough but positive estimate still
        // orders requests within the tier.
        final DownloadRequestPriority downloadRequestPriority = new DownloadRequestPriority(requestPriorityTier, fileSize, 0);
        BasicDownloadRequest downloadRequest = new BasicDownloadRequest(urlString,
                saveCallback,
                mBlockingDownloadAdapter,
                timeout.getTotalNanoSeconds(),
                downloadRequestPriority,
                enableGzipCompression,
                true);
        // Blocks the calling thread until the download service reports success, failure or
        // timeout, so this must not run on a thread that has to stay responsive.
        return mBlockingDownloadAdapter.submitRequestAndBlock(downloadRequest, false);
    }


    /**
     * Downloads a file from given url string. By default, this utility does not enable Gzip compression.
     * @param localPath local save path
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @return the downloaded file
     */
    public DownloadData<File> downloadFileDataFromURL(@Nonnull final File localPath,
                                                      @Nonnull final String urlString,
                                                      @Nonnull final TimeSpan timeout,
                                                      final int fileSize) {
        // Gzip stays off and the lowest auxiliary tier is used; the retrying subclass overrides
        // this overload only.
        return downloadFileDataFromURL(localPath,
                urlString,
                timeout,
                fileSize,
                false,
                PriorityTier.AUXILIARY);
    }

    /**
     * Downloads a file from given url string. By default, this utility does not enable Gzip compression.
     * @param localPath local save path
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @param requestPriorityTier - the priority tier for download request.
     * @return the downloaded file
     */
    public DownloadData<File> downloadFileDataFromURL(@Nonnull final File localPath,
                                                      @Nonnull final String urlString,
                                                      @Nonnull final TimeSpan timeout,
                                                      final int fileSize,
                                                      @Nonnull final PriorityTier requestPriorityTier) {
        return downloadFileDataFromURL(localPath,
                urlString,
                timeout,
                fileSize,
                false,
                requestPriorityTier);
    }

    /**
     * Downloads a file from given url string
     * @param localPath local save path
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @param enableGzipCompression - true if gzip compression must be enabled; false otherwise.
     * @param requestPriorityTier - the priority tier for download request
     * @return the downloaded file
     */
    public DownloadData<File> downloadFileDataFromURL(@Nonnull final File localPath,
                                                      @Nonnull final String urlString,
                                                      @Nonnull final TimeSpan timeout,
                                                      final int fileSize,
                                                      final boolean enableGzipCompression,
                                                      @Nonnull final PriorityTier requestPriorityTier) {
        // The path is checked before the download so a null path fails fast instead of inside the
        // save callback on the download thread.
        Preconditions.checkNotNull(localPath, "localPath");
        SaveCallback saveCallback = new PluginFileSaveCallback(localPath);
        BlockingDownloadAdapter.BlockingDownloadResult downloadResult
                = performDownload(saveCallback, urlString, timeout, fileSize, enableGzipCompression, requestPriorityTier);
        if (downloadResult.isSuccess()) {
            PlayerDLog.logf("Completed the download of %s for %s",
                            getPluginContext().getTitleId(),
                            this);
            // The file is reported at the path given by the caller; the save callback has already
            // written it there by the time the blocking call returns success.
            return new DownloadData<File>(localPath, getDownloadTime(downloadResult));
        } else {
            PlayerDLog.errorf("Failed to download %s for %s due to %s",
                              getPluginContext().getTitleId(),
                              this,
                              downloadResult.getException());
            // A null payload is how callers detect failure; the elapsed time is still reported, or
            // -1 if no statistics exist.
            return new DownloadData<File>(null, getDownloadTime(downloadResult));
        }
    }

    /**
     * Downloads a file from given url string
     * @param localPath local save path
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @return the downloaded file
     * @deprecated use downloadFileDataFromURL instead.
     */
    @Deprecated
    public File downloadFromURL(@Nonnull final File localPath,
                                @Nonnull final String urlString,
                                @Nonnull final TimeSpan timeout,
                                final int fileSize) {
        // Keeps the old File-returning contract: null on failure, with the download time dropped.
        return downloadFileDataFromURL(localPath, urlString, timeout, fileSize, false, PriorityTier.AUXILIARY).getDownloadData();
    }

    /**
     * Downloads a file from given url string as a stream
     * @param urlString the url to download
     * @param timeout the timeout for the download
     * @param fileSize - the expected file size
     * @return the downloaded data
     */
    public DownloadData<InputStream> downloadFromURLAsStream(@Nonnull final String urlString,
                                                       @Nonnull final TimeSpan timeout,
                                                       final int fileSize) {
        // The whole response is held in memory, so this suits small files such as manifests, not
        // large media.
        InMemorySaveCallback saveCallback = new InMemorySaveCallback();
        BlockingDownloadAdapter.BlockingDownloadResult downloadResult
                = performDownload(saveCallback, urlString, timeout, fileSize, false, PriorityTier.AUXILIARY);

        if (downloadResult.isSuccess()) {
            PlayerDLog.logf("%s was buffered with sucess for %s.", getPluginContext().getTitleId(), this);
            // getInputStream is only non-null when save ran, which a successful result implies.
            return new DownloadData<>(saveCallback.getInputStream(), getDownloadTime(downloadResult));
        } else {
            PlayerDLog.errorf("Failed to download %s for %s", getPluginContext().getTitleId(), this);
            return new DownloadData<InputStream>(null, getDownloadTime(downloadResult));
        }
    }

    public void saveDownload(@Nonnull final File localPath,
                              @Nonnull final InputStream inputStream,
                              final int fileSize) throws MediaException {
        Preconditions.checkNotNull(localPath, "localPath");
        Preconditions.checkNotNull(inputStream, "inputStream");

        try {
            // Any IOException from disk storage is turned into a media error with a disk IO code,
            // so callers handle one exception type.
            mDiskStorage.putInputStream(localPath.getAbsolutePath(), inputStream, fileSize);
        } catch (IOException e) {
            throw GenericMediaException.wrapIfNeeded(e, StandardErrorCode.DISK_IO_ERROR);
        }
    }

    /**
     * Save callback to be invoked at the end of the download to save the file on disk
     */
    public class PluginFileSaveCallback implements SaveCallback {
        private final File mSavePath;

        public PluginFileSaveCallback(@Nonnull final File downloadSavePath) {
            this.mSavePath = downloadSavePath;
        }

        @Override
        public void save(@Nonnull final InputStream inputStream, final int fileSize) throws MediaException {
            // Delegates to the outer instance, so a subclass override of saveDownload also changes
            // where downloaded files go.
            saveDownload(mSavePath, inputStream, fileSize);
        }
    }

    /**
     * Save callback to be invoked at the end of the download to save the file in-memory.
     */
    public static class InMemorySaveCallback implements SaveCallback {
        private InputStream mInputStream;

        @Override
        public void save(
                @Nonnull final InputStream inputStream,
                final int fileSize) throws MediaException {
            try {
                // Reads the stream fully before the download service closes it; the copy stays
                // readable afterwards.
                mInputStream = new ByteArrayInputStream(ByteStreams.toByteArray(inputStream));
            } catch (IOException e) {
                throw GenericMediaException.wrapIfNeeded(e, StandardErrorCode.DISK_IO_ERROR);
            }
        }

        public InputStream getInputStream() {
            return mInputStream;
        }
    }
}
