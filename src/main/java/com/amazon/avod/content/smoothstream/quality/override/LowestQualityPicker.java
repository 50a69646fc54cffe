/*
 * Returns the first entry of the base class's filtered, sorted video level array on every call,
 * whatever the state or the quality suggested before it.
 */
package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * Override ABR mode: always the lowest allowed video quality.
 */
public class LowestQualityPicker extends OverrideQualityPickerBase {
    public LowestQualityPicker(final QualityLevelClamperFactory clamperFactory) {
        super(clamperFactory);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        // An empty array makes this index throw.
        return mFilteredSortedVideoQualityLevels[0];
    }
}
