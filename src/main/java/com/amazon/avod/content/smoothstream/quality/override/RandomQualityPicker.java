package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

import java.util.Random;

/**
 * Selects a random quality within the allowed spectrum every n chunks based on the constraints set.
 */
public class RandomQualityPicker extends OverrideQualityPickerBase {

    private final Random mRandomGenerator = new Random();
    private int mLastQualityIndex = 0;

    /*
     * Pick a random bitrate every mBitrateSwitchInterval chunks
     */
    private final int mBitrateSwitchInterval; 

    public RandomQualityPicker(final QualityLevelClamperFactory clamperFactory, final int bitrateSwitchInterval) {
        super(clamperFactory);
        // Values below 1 become 1, which avoids modulo by zero and picks a new quality every
        // chunk.
        mBitrateSwitchInterval = Math.max(1, bitrateSwitchInterval);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        // Negative chunk indexes are treated as chunk 0, which triggers a new pick.
        final int chunkPosition = Math.max(state.getChunkIndex(), 0);
        // Guards the shared index so the pick and the read stay consistent across threads.
        synchronized (mRandomGenerator) {
            if ((chunkPosition % mBitrateSwitchInterval) == 0
                    || mLastQualityIndex >= mFilteredSortedVideoQualityLevels.length) {
                // The range is the filtered ladder, never empty after initialize; the index
                // persists until the next switch chunk or until the ladder no longer holds it.
                mLastQualityIndex = mRandomGenerator.nextInt(mFilteredSortedVideoQualityLevels.length);
            }
            return  mFilteredSortedVideoQualityLevels[mLastQualityIndex];
        }
    }
}
