package com.amazon.avod.playback.event;

import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.VideoResolution;
import com.google.common.base.Preconditions;

/**
 * Event that indicates information about the content being played has become available.
 */
public class PlaybackMetadataAvailableEvent {
    
    private final VideoResolution[] mAvailableResolutions;
    private final VideoQualityLevel[] mVideoQualityLevels;
    private final double mContentFramerateFps;
    
    /**
     * @param availableResolutions The array of resolutions supported by the vessel, non-null.
     * @param contentFramerateFps The frame rate of the video being played, in frames per second.
     * @param sortedVideoQualityLevels The array of available bit-rates, sorted by resolution, non-null.
     */
    public PlaybackMetadataAvailableEvent(final VideoResolution[] availableResolutions,
                                        final double contentFramerateFps,
                                        final VideoQualityLevel[] sortedVideoQualityLevels) {
        // The arrays are kept by reference, not copied, so changes the caller makes later are
        // visible through the getters.
        Preconditions.checkNotNull(availableResolutions, "availableResolutions");
        mAvailableResolutions = availableResolutions;
        // The frame rate is not validated; zero or negative values are stored as given.
        mContentFramerateFps = contentFramerateFps;
        // The sort order is not checked here; callers must pass the levels already sorted by
        // resolution.
        Preconditions.checkNotNull(sortedVideoQualityLevels, "sortedVideoQualityLevels");
        mVideoQualityLevels = sortedVideoQualityLevels;
    }
    
    /**
     * @return The array of resolutions supported by the platform, non-null.
     */
    public VideoResolution[] getAvailableResolutions() {
        return mAvailableResolutions;
    }
    
    /**
     * @return An array of {@link VideoQualityLevel} indicating the video qualities available for the given content, 
     * sorted by resolution, non-null. 
     */
    public VideoQualityLevel[] getSortedVideoQualityLevels() {
        return mVideoQualityLevels;
    }
    
    /**
     * @return The frame rate of the video being played, in frames per second.
     */
    public double getVideoFramerateFps() {
        return mContentFramerateFps;
    }
}
