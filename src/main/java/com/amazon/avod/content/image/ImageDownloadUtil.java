package com.amazon.avod.content.image;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Utility functions for image downloader
 */
public final class ImageDownloadUtil {
    /**
     * Return filter imageQualities with given horizontal resolution
     *
     * @param imageQualities imageQuality list to be filtered
     * @param horizontalResolution width in pixels of thumbnail
     * @return filtered imageQualities, or the original ones when none match
     */
    public static ImageQualityLevelInterface[] filterImageQualities(
            final ImageQualityLevelInterface[] imageQualities,
            final int horizontalResolution) {
        // Null entries inside the array are dropped by the filter, but only when some entry
        // matches.
        Preconditions.checkNotNull(imageQualities, "imageQualities");

        final ImageQualityLevelInterface[] filteredImageQualities = Iterables.toArray(FluentIterable.from(Arrays.asList(imageQualities))
        .filter(imageQuality -> imageQuality != null && imageQuality.getThumbnailWidthInPixels() == horizontalResolution), ImageQualityLevelInterface.class);

        // when there is no imageQualityLevels with a given horizontalResolution, it will fallback to return original imageQualities to return something
        if (filteredImageQualities.length > 0) {
            return filteredImageQualities;
        }

        PlayerDLog.warnf("ImageDownloader none with horizontal resolution == %s, returning original imageQuality list", horizontalResolution);
        // Callers always get the input's own array back when nothing matches, never an empty one.
        return imageQualities;
    }

    /**
     * Return the last quality level with thumbnail duration <= maxDurationSeconds, or the first one if none
     *
     * @param qualityLevels stable and deliberately ordered/sorted image quality levels
     * @param maxDurationSeconds thumbnail duration limit
     * @return image quality
     */
    public static ImageQualityLevelInterface selectQualityLevel(
            final ImageQualityLevelInterface[] qualityLevels,
            final int maxDurationSeconds) {
        // An empty array fails here with an IllegalStateException rather than an index error
        // below.
        Preconditions.checkState(qualityLevels.length > 0, "qualityLevels cannot be empty");

        // Scans from the end so the last qualifying level wins; the result depends on the caller's
        // ordering.
        for (int pos = qualityLevels.length - 1; pos >= 0; pos--) {
            // Durations are truncated to whole seconds, so 2.9 s counts as 2 s against the limit.
            if (TimeUnit.NANOSECONDS.toSeconds(qualityLevels[pos].getThumbnailDurationNanos()) <= maxDurationSeconds) {
                return qualityLevels[pos];
            }
        }
        PlayerDLog.warnf("ImageDownloader none with thumbnail duration <= %s s, returning the first image quality level", maxDurationSeconds);
        // When no level's duration is within the limit, the first level is returned regardless of
        // its duration.
        return qualityLevels[0];
    }
}
