package com.amazon.avod.content.image;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Retry policy for ImageDownloader, it will decide whether to retry or not
 */
public class ImageDownloadRetryPolicy {
    private final ImageDownloadAttribute mImageDownloadAttribute;
    private final ImageDownloaderReporter mImageDownloaderReporter;
    private final ImageDownloaderConfig mConfig;
    private final int mImageDownloadMaxRetryCount;
    /**
     * Constructor
     *
     * @param attribute image download attribute
     * @param reporter image downloader reporter
     */
    public ImageDownloadRetryPolicy(
            final ImageDownloadAttribute attribute,
            final ImageDownloaderReporter reporter) {
        this(attribute, reporter, ImageDownloaderConfig.getInstance());
    }

    /**
     * Decide whether to retry after a download failure
     * @param description exception description
     * @param cause failure exception
     * @param retryCount current retry count
     * @param chunkIndex chunk index
     * @return whether to retry or not
     */
    public boolean shouldRetryWithDownloadFailure(final String description,
            final Exception cause, final int retryCount, final int chunkIndex) {
        // The check is inclusive, so with a max of 3 the counts 0 to 3 retry and 4 gives up.
        if (retryCount <= mImageDownloadMaxRetryCount) {
            PlayerDLog.warnf("ImageDownloader %s download failed for: %s, failure cause: %s, retry count: %s, chunkIndex: %s retrying after a delay",
                    mImageDownloadAttribute,
                    description,
                    cause,
                    retryCount,
                    chunkIndex);
            return true;
        }
        // Only a final failure is sent to the reporter; retried failures are only logged.
        final String errorMessage = String.format(Locale.ENGLISH,
                "ImageDownloader %s download failed: %s, cause: %s, maxRetryCount hit: %s, chunkIndex: %s ",
                mImageDownloadAttribute, description, cause, retryCount, chunkIndex);
        PlayerDLog.warnf(errorMessage);
        mImageDownloaderReporter.reportError(errorMessage);
        return false;
    }

    /**
     * Constructor
     *
     * @param imageDownloadAttribute image download attribute
     * @param imageDownloaderReporter image downloader reporter
     * @param imageDownloaderConfig image downloader config
     */
    public ImageDownloadRetryPolicy(final ImageDownloadAttribute imageDownloadAttribute,
                                    final ImageDownloaderReporter imageDownloaderReporter,
                                    final ImageDownloaderConfig imageDownloaderConfig) {
        Preconditions.checkNotNull(imageDownloadAttribute, "imageDownloadAttribute");
        mImageDownloadAttribute = imageDownloadAttribute;

        Preconditions.checkNotNull(imageDownloaderReporter, "imageDownloaderReporter");
        mImageDownloaderReporter = imageDownloaderReporter;

        Preconditions.checkNotNull(imageDownloaderConfig, "imageDownloaderConfig");
        mConfig = imageDownloaderConfig;

        // The retry limit is fixed at construction from the direction, so later config changes
        // don't affect this policy.
        mImageDownloadMaxRetryCount = imageDownloadAttribute.getDirection() == DownloadDirection.FORWARD
                ? mConfig.getForwardImageDownloadMaxRetryCount() : mConfig.getBackwardImageDownloadMaxRetryCount();
    }
}
