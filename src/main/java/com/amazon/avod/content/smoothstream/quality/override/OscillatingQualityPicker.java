package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * Override ABR mode: walks up the allowed video qualities one step every {@code bitrateSwitchInterval} chunks
 * and back down again, from the lowest to the highest and back.
 */
public class OscillatingQualityPicker extends OverrideQualityPickerBase {
    private final int mBitrateSwitchInterval;

    public OscillatingQualityPicker(final QualityLevelClamperFactory clamperFactory, final int bitrateSwitchInterval) {
        super(clamperFactory);
        // At least 1, so the division below never divides by zero or goes negative.
        mBitrateSwitchInterval = Math.max(1, bitrateSwitchInterval);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        // With an interval of 2, chunks 0 and 1 are step 0 and chunks 2 and 3 are step 1.
        return oscillate(mFilteredSortedVideoQualityLevels, Math.max(state.getChunkIndex(), 0) / mBitrateSwitchInterval);
    }

    /**
     * @return the level at that step of a walk up and down the levels (0, 1, .., n-1, n-2, .., 1, 0, 1, ..).
     */
    static QualityLevel oscillate(final QualityLevel[] levels, final int step) {
        // One level would give a period of 0, which the modulo cannot take.
        if (levels.length == 1) {
            return levels[0];
        }
        // With 3 levels the period is 4, so steps 0 to 4 give levels 0, 1, 2, 1, 0.
        final int period = 2 * (levels.length - 1);
        final int position = step % period;
        return levels[position < levels.length ? position : period - position];
    }
}
