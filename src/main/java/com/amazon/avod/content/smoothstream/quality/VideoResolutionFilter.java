package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.VideoResolution;

import java.util.LinkedList;

/**
 * A Helper class to abstract away the implementation details of how to filter
 * out duplicate quality levels, exposing a valid list of video resolutions based
 * on min and max quality constraints.
 */
public class VideoResolutionFilter {
    /**
     * Decides which quality levels are allowed; shared by every getResolutions call.
     */
    private final QualityLevelClamper mClamper;
    private final StreamIndex mStreamIndex;

    public VideoResolutionFilter(final QualityLevelClamper clamper, final StreamIndex videoStreamIndex) {
        mClamper = clamper;
        mStreamIndex = videoStreamIndex;
    }

    /**
     * A convenience method, behaves like getResolutions but uses all the quality levels in the stream
     * 
     * @see {@link #getResolutions(int)}
     * @return The quality ladder filtered and sorted
     */
    public VideoResolution[] getAllResolutions() {
        // Unlike the chunk overload, this ignores the chunk position and uses every level in the
        // stream.
        final QualityLevel[] sortedQualityLevels = mStreamIndex.getAllSortedQualityLevels();
        return getResolutions(sortedQualityLevels);
    }

    /**
     * Get the list of video resolutions (quality levels) in this manifest, for the current state
     * Filters out invalid quality levels according to the QualityLevelClamper
     * provided to this class and removes resolution pairs that appear more than once
     * 
     * @param chunkPosition The beginning of the chunk period we want the qualities for
     * @return The quality ladder filtered and sorted
     */
    public VideoResolution[] getResolutions(final int chunkPosition) {
        final QualityLevel[] qualityLevels = mStreamIndex.getSortedQualityLevels(chunkPosition);
        return getResolutions(qualityLevels);
    }

    /**
     * Keeps only levels the clamper accepts and drops a level whose max width and height equal the
     * previously kept one. Only adjacent duplicates are removed, so input must be sorted for the
     * result to be free of repeats; for example 1280x720, 1280x720, 960x540 yields two entries.
     * Every element is cast to VideoQualityLevel, so audio levels fail with ClassCastException.
     */
    public VideoResolution[] getResolutions(final QualityLevel[] sortedQualityLevels) {
        final LinkedList<VideoResolution> resolutions = new LinkedList<VideoResolution>();
        for (final QualityLevel qualityLevel : sortedQualityLevels) {
            final VideoQualityLevel videoQualityLevel = (VideoQualityLevel)qualityLevel;
            if (mClamper.isValidQualityLevel(videoQualityLevel)) {
                // Compares against the last kept resolution only, which is why sorted input
                // matters.
                if (resolutions.isEmpty() || 
                    resolutions.getLast().getWidth() != videoQualityLevel.getMaxWidth() || 
                    resolutions.getLast().getHeight() != videoQualityLevel.getMaxHeight()) {
                    resolutions.addLast(new VideoResolution(videoQualityLevel.getMaxWidth(), videoQualityLevel.getMaxHeight()));
                }
            }
        }
        // Empty input, or all levels rejected, gives an empty array rather than null.
        return resolutions.toArray(new VideoResolution[0]);
    }

}
