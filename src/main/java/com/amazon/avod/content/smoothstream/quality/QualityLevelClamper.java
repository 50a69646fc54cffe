/*
 * Computes the highest and lowest video quality levels from the manifest that lie inside all three
 * configured ranges: bitrate, larger dimension and smaller dimension. Any level outside those
 * ranges is then mapped onto one of these two. A global media quality config flag, read once in
 * the constructor, decides whether levels from every period are scanned or only those of period 0.
 * clampQualityLevel checks the upper bounds first, so a level that is above one bound and below
 * another resolves to the highest playable level.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.google.common.collect.Range;

/**
 * Clamps quality levels to configured bitrate and resolution bounds.
 */
public class QualityLevelClamper {
    private final Range<Integer> mBitrateRange;
    private final Range<Integer> mHorizontalResolutionRange;
    private final Range<Integer> mVerticalResolutionRange;

    /**
     * The last {@code QualityLevel} in sorted order that is within all configured bounds.
     */
    private final VideoQualityLevel mUpperVideoQuality;

    /**
     * The first {@code QualityLevel} in sorted order that is within all configured bounds.
     */
    private final VideoQualityLevel mLowerVideoQuality;

    /**
     * @param manifest the {@code Manifest} whose video stream quality levels are scanned.
     * @param bitrateRange allowed bitrate range
     * @param horizontalResolutionRange allowed range of the larger video dimension
     * @param verticalResolutionRange allowed range of the smaller video dimension
     */
    public QualityLevelClamper(final Manifest manifest,
                               final Range<Integer> bitrateRange,
                               final Range<Integer> horizontalResolutionRange,
                               final Range<Integer> verticalResolutionRange) {
        mBitrateRange = bitrateRange;
        mHorizontalResolutionRange = horizontalResolutionRange;
        mVerticalResolutionRange = verticalResolutionRange;

        final StreamIndex video = manifest.getVideoStream();

        final QualityLevel[] qualityLevels;
        // Chooses between the levels sorted across all periods and those of period 0 alone; both
        // bounds below are computed from whichever set is chosen here.
        if (MediaQualityConfig.INSTANCE.getScanAllPeriodsForHighestBitrate()) {
            qualityLevels = video.getAllSortedQualityLevels();
        } else {
            qualityLevels = video.getSortedQualityLevels(0);
        }

        // Scans from the top of the sorted array downward and stops at the first level inside
        // every range. If nothing qualifies, the loop ends without break and the variable holds
        // the last level visited, the one at index 0. An empty array leaves it null.
        VideoQualityLevel upperVideoQuality = null;
        for (int i = qualityLevels.length - 1; i >= 0; i--) {
            upperVideoQuality = (VideoQualityLevel) qualityLevels[i];
            if (mBitrateRange.contains(upperVideoQuality.getBitrate())
                    && mVerticalResolutionRange.contains(getNormalizedHeight(upperVideoQuality))
                    && mHorizontalResolutionRange.contains(getNormalizedWidth(upperVideoQuality))) {
                break;
            }
        }

        // Mirrors the upper scan, starting from the bottom. If no level matches, it ends on the
        // last element, the top level.
        VideoQualityLevel lowerVideoQuality = null;
        for (int i = 0; i < qualityLevels.length; i++) {
            lowerVideoQuality = (VideoQualityLevel) qualityLevels[i];
            if (mBitrateRange.contains(lowerVideoQuality.getBitrate())
                    && mVerticalResolutionRange.contains(getNormalizedHeight(lowerVideoQuality))
                    && mHorizontalResolutionRange.contains(getNormalizedWidth(lowerVideoQuality))) {
                break;
            }
        }

        mUpperVideoQuality = upperVideoQuality;
        mLowerVideoQuality = lowerVideoQuality;
    }

    /**
     * Uses the smaller of the two dimensions, so 1920x1080 and 1080x1920 both give 1080 and are
     * checked against the vertical range whatever the orientation.
     */
    private int getNormalizedHeight(final VideoQualityLevel videoQualityLevel) {
        return Math.min(videoQualityLevel.getMaxWidth(), videoQualityLevel.getMaxHeight());
    }

    /**
     * Uses the larger of the two dimensions, which is checked against the horizontal range; both
     * 1080x1920 and 1920x1080 give 1920.
     */
    private int getNormalizedWidth(final VideoQualityLevel videoQualityLevel) {
        return Math.max(videoQualityLevel.getMaxWidth(), videoQualityLevel.getMaxHeight());
    }

    /**
     * With a bitrate range of 500 to 4000, a 6000 level returns the highest playable level and a
     * 300 level returns the lowest. upperEndpoint and lowerEndpoint need bounded ranges, because
     * Guava throws IllegalStateException on a side that has no bound.
     */
    public VideoQualityLevel clampQualityLevel(final VideoQualityLevel qualityLevel) {
        if (getNormalizedHeight(qualityLevel) > mVerticalResolutionRange.upperEndpoint()
                || getNormalizedWidth(qualityLevel) > mHorizontalResolutionRange.upperEndpoint()
                || qualityLevel.getBitrate() > mBitrateRange.upperEndpoint()) {
            return getHighestPlayableQuality();
        } else if (getNormalizedHeight(qualityLevel) < mVerticalResolutionRange.lowerEndpoint()
                || getNormalizedWidth(qualityLevel) < mHorizontalResolutionRange.lowerEndpoint()
                || qualityLevel.getBitrate() < mBitrateRange.lowerEndpoint()) {
            return getLowestPlayableQuality();
        } else {
            return qualityLevel;
        }
    }

    public VideoQualityLevel getHighestPlayableQuality() {
        return mUpperVideoQuality;
    }

    public VideoQualityLevel getLowestPlayableQuality() {
        return mLowerVideoQuality;
    }

    /**
     * Range.contains honors whether each endpoint is open or closed.
     */
    public boolean isValidQualityLevel(final VideoQualityLevel qualityLevel) {
        return mHorizontalResolutionRange.contains(getNormalizedWidth(qualityLevel))
                && mVerticalResolutionRange.contains(getNormalizedHeight(qualityLevel))
                && mBitrateRange.contains(qualityLevel.getBitrate());
    }
}
