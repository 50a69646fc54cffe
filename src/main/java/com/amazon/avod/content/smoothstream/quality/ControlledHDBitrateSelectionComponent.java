package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;

/**
 * Caps the bitrate at the lowest HD quality level until enough content has been buffered.
 */
public class ControlledHDBitrateSelectionComponent implements StreamingBitrateSelectionComponent {

    private final long mBufferedTimeRequiredToGoAboveLowestHDInNanoseconds;
    /**
     * Set in initialize() and never reset, so a second initialize() only ever keeps or lowers the
     * chosen level.
     */
    private VideoQualityLevel mLowestQualityLevelHD;

    /**
     * Creates an instance of this class.
     * 
     * @param heuristicsConfig
     *            the config to use. May not be {@code null}.
     */
    public ControlledHDBitrateSelectionComponent(final SmoothStreamingHeuristicConfig heuristicsConfig) {
        mBufferedTimeRequiredToGoAboveLowestHDInNanoseconds = heuristicsConfig.getBufferedTimeRequiredToGoAboveLowestHDInNanos();
    }

    /**
     * The lowest HD quality level, or {@code null} if there is no HD quality level.
     */
    public VideoQualityLevel getLowestHDQualityLevel() {
        return mLowestQualityLevelHD;
    }

    /** {@inheritDoc} */
    @Override
    public void initialize(final ContentSessionContext state) {
        final StreamIndex stream = state.getManifest().getVideoStream();
        // The levels come from the consumption head of the video stream, so the HD set reflects
        // that point in the stream.
        final QualityLevel[] qualityLevels = stream.getSortedQualityLevels(state.getState()
                .getConsumptionHead(stream.getIndex()));

        for (QualityLevel qualityLevel : qualityLevels) {
            // The cast assumes every level in the video stream is a VideoQualityLevel.
            final VideoQualityLevel level = (VideoQualityLevel) qualityLevel;

            // Keeps the HD level with the smallest bitrate, whatever order the array is in; on
            // equal bitrates the first one found wins.
            if (level.isHD() && (mLowestQualityLevelHD == null || mLowestQualityLevelHD.getBitrate() > level.getBitrate())) {
                mLowestQualityLevelHD = level;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel qualityLevel) {
        // Downgrades only a level above the lowest HD one while the buffer is under the threshold.
        // Lower levels pass through, and when there is no HD level nothing changes.
        return (getLowestHDQualityLevel() != null
                && state.getBufferedContentInNanos() < mBufferedTimeRequiredToGoAboveLowestHDInNanoseconds
                && qualityLevel.getBitrate() > getLowestHDQualityLevel().getBitrate())
                ? getLowestHDQualityLevel()
                : qualityLevel;
    }
}
