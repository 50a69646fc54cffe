package com.amazon.avod.content.image;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Describes how far apart trickplay downloads are, in one direction, and how that spacing grows as
 * the factor doubles.
 */
public class ImageDownloadAttribute {
    private static final int DOUBLING_FACTOR = 2;
    private static final int ZERO = 0;
    private final DownloadDirection mDirection;
    private final int mDownloadGranularitySeconds;
    /**
     * Volatile so a doubling done on one thread is seen by readers on another; the
     * read-modify-write in doubleGranularityFactor is not atomic.
     */
    private volatile int mGranularityFactor = 1;

    /**
     * Constructor
     *
     * @param direction image download chunk direction
     * @param downloadGranularitySeconds amount in seconds between two downloads
     */
    public ImageDownloadAttribute(final DownloadDirection direction, final int downloadGranularitySeconds) {
        Preconditions.checkNotNull(direction, "downloadDirection");
        mDirection = direction;
        mDownloadGranularitySeconds = downloadGranularitySeconds;
    }

    /**
     * Double the granularity factor
     */
    public void doubleGranularityFactor() {
        // Each call doubles the thumbnail step: 1, 2, 4, 8 and so on; after 31 doublings the int
        // overflows.
        mGranularityFactor *= DOUBLING_FACTOR;
    }

    /**
     * Download direction
     *
     * @return download direction
     */
    public DownloadDirection getDirection() {
        return mDirection;
    }

    /**
     * Download granularity converted to a thumbnail count
     *
     * @param thumbnailDurationSeconds thumbnail duration in seconds
     * @return amount in thumbnails between two downloads
     */
    public int getDownloadGranularityInThumbnails(final int thumbnailDurationSeconds) {
        // A zero duration would divide by zero, so it yields a step of zero instead.
        if (thumbnailDurationSeconds == ZERO) {
            return ZERO;
        }
        // Integer division truncates before scaling: 10 s granularity with 3 s thumbnails and
        // factor 4 gives (10 / 3) * 4 = 12 thumbnails.
        return (mDownloadGranularitySeconds / thumbnailDurationSeconds) * mGranularityFactor;
    }

    /**
     * Download granularity
     *
     * @return amount in seconds between two downloads
     */
    public int getDownloadGranularitySeconds() {
        return mDownloadGranularitySeconds;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s:%s*%s", mDirection, mDownloadGranularitySeconds, mGranularityFactor);
    }
}
