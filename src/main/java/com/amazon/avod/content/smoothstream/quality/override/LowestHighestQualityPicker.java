/*
 * Only the chunk index decides the answer; the suggested quality is ignored, and a negative index
 * counts as chunk 0.
 */
package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * Override ABR mode: switches between the lowest and the highest allowed video quality every
 * {@code bitrateSwitchInterval} chunks (lowest first).
 */
public class LowestHighestQualityPicker extends OverrideQualityPickerBase {
    private final int mBitrateSwitchInterval;

    public LowestHighestQualityPicker(final QualityLevelClamperFactory clamperFactory, final int bitrateSwitchInterval) {
        super(clamperFactory);
        // Values below 1 become 1, which keeps the division below from dividing by zero.
        mBitrateSwitchInterval = Math.max(1, bitrateSwitchInterval);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        final int chunkPosition = Math.max(state.getChunkIndex(), 0);
        // With an interval of 3, chunks 0-2 get the lowest, 3-5 the highest, and 6-8 the lowest
        // again.
        final boolean isLowestTurn = (chunkPosition / mBitrateSwitchInterval) % 2 == 0;
        return isLowestTurn
                ? mFilteredSortedVideoQualityLevels[0]
                : mFilteredSortedVideoQualityLevels[mFilteredSortedVideoQualityLevels.length - 1];
    }
}
