/*
 * Replaces the candidate with the stream's lowest quality level when playback is in the normal
 * streaming state and buffered content is at or below a configured threshold. In every other case
 * the candidate passes through unchanged. The threshold is fixed at construction. The session
 * context saved by initialize is needed to find the consumption head whose quality levels are
 * looked up, so initialize must run before selectQuality reaches that lookup.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;

/**
 * Checks absolute buffered content, and returns the lowest quality if it is too low.
 */
public class PanicModeBitrateSelectionComponent implements StreamingBitrateSelectionComponent {

    /**
     * The comparison is inclusive, so a buffer exactly equal to this value still triggers the drop
     * to the lowest level.
     */
    private final long mBufferDurationThresholdInNanoseconds;
    private ContentSessionContext mContext;

    public PanicModeBitrateSelectionComponent(final SmoothStreamingHeuristicConfig config) {
        mBufferDurationThresholdInNanoseconds = config.getPanicModeBufferThresholdInNanos();
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        mContext = sessionContext;
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state,
                                      final QualityLevel candidate) {
        // Only drop to the lowest quality while streaming normally with little buffered content
        if (state.getStreamingState() != StreamingState.NORMAL
                || state.getBufferedContentInNanos() > mBufferDurationThresholdInNanoseconds) {
            return candidate;
        }

        final QualityLevel[] qualityLevels = state.getStream().getSortedQualityLevels(
                mContext.getState().getConsumptionHead(
                        state.getStream().getIndex())
        );

        // Index 0 is taken as the lowest level, which relies on the returned array being sorted in
        // ascending order.
        return qualityLevels[0];
    }
}
