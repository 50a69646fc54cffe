package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.util.PlayerDLog;

/**
 * Checks buffered content, and returns last selected quality if buffered content is in specified
 * range.
 */
public class StabilizingBitrateSelectionComponent implements StreamingBitrateSelectionComponent {

    private final SmoothStreamingHeuristicConfig mHeuristicConfig;

    public StabilizingBitrateSelectionComponent(final SmoothStreamingHeuristicConfig config) {
        mHeuristicConfig = config;
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        // no op
    }


    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel candidate) {

        // Without a previous quality there is nothing to hold, as on the first selection.
        if (state.getPreviousQuality() == null) {
            return candidate;
        }

        // A decrease is blocked when the buffer is at or above the no-downshift duration, and an
        // increase when it is at or below the no-upshift duration. If the upshift limit is at
        // least the downshift limit, both apply at once in that overlap.
        if (isRestrictedQualityDecrease(state.getBufferedContentInNanos(), state.getPreviousQuality(), candidate) ||
                isRestrictedQualityIncrease(state.getBufferedContentInNanos(), state.getPreviousQuality(), candidate)) {
            PlayerDLog.devf("Ignoring quality change to %d recommended by heuristic since there is %s nanoseconds buffered. Staying at quality %d.",
                    candidate.getBitrate(), state.getBufferedContentInNanos(), state.getPreviousQuality().getBitrate());
            return state.getPreviousQuality();
        }
        return candidate;

    }


    /**
     * Checks whether a quality decrease should be ignored because enough content is buffered.
     *
     * @param estimatedBufferContentCountNS buffered content in nanoseconds
     * @param currentSmoothStreamingQualityLevel current quality level
     * @param selectedSmoothStreamingQualityLevel newly selected quality level that we want to
     *                                            apply.
     * @return true when the selected quality is lower and the buffer is at or above the
     *         no-downshift duration, otherwise false
     */
    private boolean isRestrictedQualityDecrease(final long estimatedBufferContentCountNS,
            final QualityLevel currentSmoothStreamingQualityLevel,
            final QualityLevel selectedSmoothStreamingQualityLevel) {

        return estimatedBufferContentCountNS >=
                mHeuristicConfig.getNoDownshiftBufferDuration().getTotalNanoSeconds()
                && selectedSmoothStreamingQualityLevel.getBitrate() <
                    currentSmoothStreamingQualityLevel.getBitrate();
    }

    /**
     * Checks whether a quality increase should be ignored because too little content is buffered.
     *
     * @param estimatedBufferContentCountNS buffered content in nanoseconds
     * @param currentSmoothStreamingQualityLevel current quality level
     * @param selectedSmoothStreamingQualityLevel newly selected quality level that we want to apply
     * @return true when the selected quality is higher and the buffer is at or below the
     *         no-upshift duration, otherwise false
     */
    private boolean isRestrictedQualityIncrease(final long estimatedBufferContentCountNS,
            final QualityLevel currentSmoothStreamingQualityLevel,
            final QualityLevel selectedSmoothStreamingQualityLevel) {

        return estimatedBufferContentCountNS <=
                mHeuristicConfig.getNoUpshiftBufferDuration().getTotalNanoSeconds()
                && selectedSmoothStreamingQualityLevel.getBitrate() >
                    currentSmoothStreamingQualityLevel.getBitrate();
    }


}
