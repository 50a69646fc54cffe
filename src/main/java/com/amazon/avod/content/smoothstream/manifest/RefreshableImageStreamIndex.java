/*
 * Exposes the image-specific queries of a stream index whose underlying metadata can be replaced
 * when the manifest is refreshed. Each method takes the inherited read lock and reads the current
 * latest stream index through the image stream index interface. It forwards the call and releases
 * the lock in a finally block, so the lookup runs with the lock held and the lock is freed even if
 * the delegate throws.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.content.image.ImageQualityLevelInterface;
import com.amazon.avod.content.image.ImageStreamIndexInterface;
import com.amazon.avod.util.CastUtils;
import com.google.common.base.Preconditions;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * A potentially refreshable image stream index.  A refreshable {@link StreamIndex}'s metadata can
 * be replaced with new metadata from a refresh of a {@link Manifest}.
 */
public class RefreshableImageStreamIndex extends RefreshableStreamIndex implements ImageStreamIndexInterface {

    /**
     * Creates a refreshable StreamIndex.
     *
     * @param originalStreamIndex the original stream index
     */
    public RefreshableImageStreamIndex(@Nonnull final StreamIndex originalStreamIndex) {
        // checkNotNull returns its argument, so a null index fails here before the base
        // constructor sees it.
        super(Preconditions.checkNotNull(originalStreamIndex, "originalStreamIndex"));
    }

    /** {@inheritDoc} */
    @Override
    public Set<String> getAllPeriodIds() {
        readLock();
        try {
            // The latest index is read only after the lock is held, so the cast and the delegate
            // call act on one index.
            return CastUtils.castTo(mLatestStreamIndex, ImageStreamIndexInterface.class).getAllPeriodIds();
        } finally {
            unlock();
        }
    }

    /** {@inheritDoc} */
    @Override
    @Nonnull
    public String getImageUrl(@Nonnull final String periodId, @Nonnull final QualityLevel qualityLevel, final int streamIndex,
            @Nonnull final String imageThumbnailName) {
        readLock();
        try {
            // All four arguments go to the delegate unchanged; this wrapper adds no checks or URL
            // building of its own.
            return CastUtils.castTo(mLatestStreamIndex, ImageStreamIndexInterface.class)
                .getImageUrl(periodId, qualityLevel, streamIndex, imageThumbnailName);
        } finally {
            unlock();
        }
    }

    /** {@inheritDoc} */
    @Override
    public int getNumPeriods() {
        readLock();
        try {
            return CastUtils.castTo(mLatestStreamIndex, ImageStreamIndexInterface.class).getNumPeriods();
        } finally {
            unlock();
        }
    }

    /** {@inheritDoc} */
    @Override
    @Nonnull
    public String getPeriodIdWithTimestampNanos(final long presentationTimeNanoSeconds) {
        readLock();
        try {
            return CastUtils.castTo(mLatestStreamIndex, ImageStreamIndexInterface.class)
                .getPeriodIdWithTimestampNanos(presentationTimeNanoSeconds);
        } finally {
            unlock();
        }
    }

    /** {@inheritDoc} */
    @Override
    @Nonnull
    public ImageQualityLevelInterface[] getSortedImageQualityLevels(@Nonnull final String periodId) {
        readLock();
        try {
            // The array comes straight from the delegate; whether it is shared or copied depends
            // on that implementation.
            return CastUtils.castTo(mLatestStreamIndex, ImageStreamIndexInterface.class).getSortedImageQualityLevels(periodId);
        } finally {
            unlock();
        }
    }
}
